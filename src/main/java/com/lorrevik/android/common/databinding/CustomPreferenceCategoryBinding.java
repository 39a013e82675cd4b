/*
 * Binds the custom_preference_category layout, whose root view is itself a TextView, so the root
 * and title fields hold the same view. Each inflate overload inflates without attaching, adds the
 * view to the parent if asked, and hands it to bind.
 */
package com.lorrevik.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrevik.android.common.R;

public final class CustomPreferenceCategoryBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private CustomPreferenceCategoryBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout parameters;
    // attaching happens below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_preference_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPreferenceCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the title is the root itself; a root that is not a TextView
    // makes this cast throw ClassCastException.
    TextView title = (TextView) rootView;

    return new CustomPreferenceCategoryBinding((TextView) rootView, title);
  }
}
