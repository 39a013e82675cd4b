/*
 * Binds the custom bottom tab layout: inflate builds the tree under a FrameLayout root and bind
 * finds the two required TextViews, news_counter and tab. bind returns a binding only if both
 * exist, and otherwise throws naming the first missing id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class CustomBottomTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView newsCounter;

  @NonNull
  public final TextView tab;

  private CustomBottomTabBinding(@NonNull FrameLayout rootView, @NonNull TextView newsCounter,
      @NonNull TextView tab) {
    this.rootView = rootView;
    this.newsCounter = newsCounter;
    this.tab = tab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, when non-null, only gives the root its layout params.
    View root = inflater.inflate(R.layout.custom_bottom_tab, parent, false);
    // True needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomTabBinding bind(@NonNull View rootView) {
    int id;
    // news_counter is checked first, so if both views are missing the message names news_counter.
    missingId: {
      id = R.id.news_counter;
      TextView newsCounter = ViewBindings.findChildViewById(rootView, id);
      if (newsCounter == null) {
        break missingId;
      }

      id = R.id.tab;
      TextView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new CustomBottomTabBinding((FrameLayout) rootView, newsCounter, tab);
    }
    // Only a break reaches this line; getResourceName turns id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
