/*
 * Binds the post suggest layout, a RelativeLayout root with a border view and a title text view.
 * inflate creates the tree from the app's layout resource, and bind looks up both children. If
 * either is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class CardLayoutPostSuggestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class under id border satisfies bind.
   */
  @NonNull
  public final View border;

  @NonNull
  public final TextView title;

  private CardLayoutPostSuggestBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.border = border;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutPostSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutPostSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified app R because the imported R is a different
    // class.
    View root = inflater.inflate(com.lorrevik.android.R.layout.card_layout_post_suggest, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutPostSuggestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The border id is also taken from the fully qualified app R.
      id = com.lorrevik.android.R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found; a root of another
      // type throws ClassCastException here.
      return new CardLayoutPostSuggestBinding((RelativeLayout) rootView, border, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
