/*
 * Makes an auto-complete text view replace only part of its text when a suggestion is picked.
 * replaceText reads the start and end from the adapter's SuggestionFilter and replaces just that
 * range, so the text outside it stays. The adapter must be a SuggestionArrayAdapter whose filter
 * is a SuggestionFilter, or the casts throw ClassCastException. If the range no longer fits the
 * text, the error is logged when AppLogger allows and the text is left unchanged.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.appsflyer.R;

import unnamed.AppLogger;
import unnamed.SuggestionArrayAdapter;

public class HashTagAutoCompleteTextView extends AppCompatAutoCompleteTextView {

	public HashTagAutoCompleteTextView(Context context) {
		this(context, null);
	}

	public HashTagAutoCompleteTextView(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.autoCompleteTextViewStyle);
	}

	public HashTagAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override public void replaceText(CharSequence text) {
		clearComposingText();
		final SuggestionArrayAdapter.SuggestionFilter filter = (SuggestionArrayAdapter.SuggestionFilter) ((SuggestionArrayAdapter) getAdapter()).getFilter();
		Editable raw_text = getText();
		try {
			raw_text.replace(filter.start, filter.end, text);
		} catch (IndexOutOfBoundsException e) {
			if (AppLogger.shouldLog(e)) {
				AppLogger.error(TAG, e.getMessage());
			}
		}
	}

	public static final String TAG = HashTagAutoCompleteTextView.class.getName();
}
