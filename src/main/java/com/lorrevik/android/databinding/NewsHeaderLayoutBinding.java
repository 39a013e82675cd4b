/*
 * View binding for news_header_layout that holds the LinearLayout root and a required TextView
 * with id section_text. inflate inflates without attaching, adds the root to parent only when
 * attachToParent is true, then calls bind. bind finds the text view and returns the holder, or
 * throws an exception that names the missing id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class NewsHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectionText;

  private NewsHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView sectionText) {
    this.rootView = rootView;
    this.sectionText = sectionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.news_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If section_text is missing, the break skips construction and reaches the throw with id still
    // set to that view's id.
    missingId: {
      id = R.id.section_text;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new NewsHeaderLayoutBinding((LinearLayout) rootView, sectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
