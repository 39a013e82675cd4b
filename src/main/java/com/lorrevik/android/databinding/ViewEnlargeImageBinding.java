/*
 * Binds the enlarge-image layout. Inflation leads to bind, which finds the blur view and the user
 * icon by id and throws naming the first one that is absent. The root itself serves as both the
 * private root and the public container field, so it must be a FrameLayout.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.BlurView;

public final class ViewEnlargeImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView userIcon;

  private ViewEnlargeImageBinding(@NonNull FrameLayout rootView, @NonNull BlurView blurView,
      @NonNull FrameLayout container, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.container = container;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnlargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnlargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, which throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_enlarge_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnlargeImageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view just looked up, which the code after the block reports as
    // missing.
    missingId: {
      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // No lookup is done for the container: it is the root cast to FrameLayout, so a root of any
      // other type throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new ViewEnlargeImageBinding((FrameLayout) rootView, blurView, container, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
