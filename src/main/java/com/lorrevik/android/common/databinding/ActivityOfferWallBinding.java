/*
 * Binds the offer-wall layout to typed references: the root LinearLayout plus a FrameLayout, a
 * StatusBarView and a Toolbar found by id. Both inflate overloads inflate the layout and hand the
 * result to bind. bind looks up each required child and builds the instance only when all three
 * exist. A missing child stops construction with a NullPointerException naming the absent id, so
 * the layout and these fields must change together.
 */
package com.lorrevik.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.common.R;
import com.lorrevik.android.common.custom.StatusBarView;

public final class ActivityOfferWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOfferWallBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull StatusBarView statusBarView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then attaches by hand, so the returned root is the layout's own
    // root and never the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_offer_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferWallBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was missing;
    // only a full match reaches the return.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOfferWallBinding((LinearLayout) rootView, container, statusBarView,
          toolbar);
    }
    // Reached only through a break; the resource name makes the message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
