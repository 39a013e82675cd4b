/*
 * Comment input that can carry one coloured prefix at the start of its text: either a reply marker
 * or an attached-sound marker. Each setter removes the other kind first, so both are never set
 * together. The setters insert the prefix and record it in a field. The text watcher drops that
 * field and notifies the listener once the user edits the prefix away, and getBodyText strips
 * whichever prefix is still recorded.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.lorrevik.android.R;

import java.util.regex.Pattern;

/**
 * Custom EditText view for Community Comment screen
 */

public class CommunityCommentEditText extends AppCompatEditText {
    /**
     * Reply prefix currently at the start of the text, formatted as ">>name ", or null when none
     * is active.
     */
    @Nullable private String mReplyScreenName = null;
    /**
     * Attached-sound prefix, formatted as "<id/text>" plus a newline, or null when none is active.
     */
    @Nullable private String mAttachedSoundText = null;
    @Nullable private OnViewInteractionListener mListener = null;

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Once the text no longer starts with the recorded prefix, the user has edited into
            // it. If the text is exactly the prefix minus its last character, as when ">>bob "
            // becomes ">>bob", the whole text is cleared. Otherwise only the colour spans are
            // removed and the remaining characters stay as plain text.
            if (mReplyScreenName != null && !editable.toString().startsWith(mReplyScreenName)) {
                if (editable.toString().equals(mReplyScreenName.substring(0, mReplyScreenName.length() - 1))) {
                    setText("");
                } else {
                    ForegroundColorSpan[] spans = getText().getSpans(0, getText().length(), ForegroundColorSpan.class);
                    for (ForegroundColorSpan span : spans) {
                        getText().removeSpan(span);
                    }
                }
                mReplyScreenName = null;
                if (mListener != null) {
                    mListener.onClearReplyScreenName();
                }
            }

            // Same handling for the sound prefix; for example "<7/Rain>\n" reduced to "<7/Rain>"
            // clears the field.
            if (mAttachedSoundText != null && !editable.toString().startsWith(mAttachedSoundText)) {
                if (editable.toString().equals(mAttachedSoundText.substring(0, mAttachedSoundText.length() - 1))) {
                    setText("");
                } else {
                    ForegroundColorSpan[] spans = getText().getSpans(0, getText().length(), ForegroundColorSpan.class);
                    for (ForegroundColorSpan span : spans) {
                        getText().removeSpan(span);
                    }
                }
                mAttachedSoundText = null;
                if (mListener != null) {
                    mListener.onClearAttachSoundText();
                }
            }
        }
    };

    public CommunityCommentEditText(Context context) {
        super(context);
        init();
    }

    public CommunityCommentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommunityCommentEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            addTextChangedListener(mTextWatcher);
        }
    }

    /**
     * Removes the first literal occurrence of each recorded prefix, then trims the rest.
     * Pattern.quote keeps regex characters in a name from being interpreted. For example ">>bob
     * hello " gives "hello".
     */
    public String getBodyText() {
        String body = getText().toString();
        if (body.isEmpty()) {
            body = "";
        } else {
            if (mReplyScreenName != null && body.contains(mReplyScreenName)) {
                body = body.replaceFirst(Pattern.quote(mReplyScreenName), "").trim();
            }
            if (mAttachedSoundText != null && body.contains(mAttachedSoundText)) {
                body = body.replaceFirst(Pattern.quote(mAttachedSoundText), "").trim();
            }
        }
        return body;
    }

    public void setAttachSoundText(@NonNull String attachedSoundId, @NonNull String attachedSoundText) {
        // The watcher is detached while old prefixes are removed, so these programmatic edits do
        // not trigger its clearing logic or listener callbacks.
        removeTextChangedListener(mTextWatcher);
        if (mReplyScreenName != null) {
            setText(getText().toString().replaceFirst(Pattern.quote(mReplyScreenName), ""));
            mReplyScreenName = null;
        }
        if (mAttachedSoundText != null) {
            setText(getText().toString().replaceFirst(Pattern.quote(mAttachedSoundText), ""));
        }
        addTextChangedListener(mTextWatcher);

        // The field is set before setText, so the watcher sees text starting with the new prefix
        // and leaves it alone. For example, id "12" and text "Rain" give "<12/Rain>\n".
        mAttachedSoundText = String.format("<%s/%s>\n", attachedSoundId, attachedSoundText);
        Spannable spanmText = new SpannableString(mAttachedSoundText + getText());
        // Only the prefix range is coloured. SPAN_POINT_MARK is the exclusive-exclusive mode, so
        // text typed at either edge of the prefix stays uncoloured.
        spanmText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.red_dd316e)), 0, mAttachedSoundText.length(), Spanned.SPAN_POINT_MARK);
        setText(spanmText);
        setSelection(getText().length());
        requestFocus();
    }

    public void setListener(@Nullable OnViewInteractionListener listener) {
        this.mListener = listener;
    }

    /**
     * Mirrors setAttachSoundText: with the watcher detached it removes any sound prefix and the
     * old reply prefix, then prepends ">>name ", so "bob" becomes ">>bob ".
     */
    public void setReplyScreenName(@NonNull String screenName) {
        removeTextChangedListener(mTextWatcher);
        if (mAttachedSoundText != null) {
            setText(getText().toString().replaceFirst(Pattern.quote(mAttachedSoundText), ""));
            mAttachedSoundText = null;
        }
        if (mReplyScreenName != null) {
            setText(getText().toString().replaceFirst(Pattern.quote(mReplyScreenName), ""));
        }
        addTextChangedListener(mTextWatcher);
        mReplyScreenName = String.format(">>%s ", screenName);
        Spannable spanmText = new SpannableString(mReplyScreenName + getText());
        spanmText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.red_dd316e)), 0, mReplyScreenName.length(), Spanned.SPAN_POINT_MARK);
        setText(spanmText);
        setSelection(getText().length());
        requestFocus();
    }

    /**
     * Callbacks come only from the text watcher, when the user edits a prefix away, and never from
     * the setters.
     */
    public interface OnViewInteractionListener {
        void onClearReplyScreenName();
        void onClearAttachSoundText();
    }
}
