/*
 * Holds typed references to the activity_publish_rtmp layout: a ConstraintLayout root, a
 * FrameLayout container and a StatusBarView. inflate creates the tree detached and calls bind,
 * which finds each required child by id in a fixed order. bind returns a binding only when both
 * children exist, otherwise it throws naming the first id not found.
 */
package com.lorrevik.android.party.databinding;

import com.lorrevik.android.party.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.common.custom.StatusBarView;

public final class ActivityPublishRtmpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StatusBarView statusBarView;

  private ActivityPublishRtmpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull StatusBarView statusBarView) {
    this.rootView = rootView;
    this.container = container;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishRtmpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishRtmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached even when a parent is given; attaching happens next by hand. That
    // keeps root as the layout's own root for bind. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_publish_rtmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishRtmpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Lookups run in order, so if both views are missing, the error names container because it
      // is checked first. status_bar_view is reported only when container was found.
      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout root is some other
      // view type.
      return new ActivityPublishRtmpBinding((ConstraintLayout) rootView, container, statusBarView);
    }
    // id holds the last lookup attempted, which is the one that came back null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
