/*
 * Gives typed access to three required child views of a layout rooted in a RelativeLayout. Both
 * inflate overloads end in bind, which looks up each id under the root in a fixed order and builds
 * the binding only when all three are found; otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class ViewPlayerCollabUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView collabImg;

  @NonNull
  public final FrameLayout collabImgLayout;

  @NonNull
  public final ImageView partImage;

  private ViewPlayerCollabUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView collabImg, @NonNull FrameLayout collabImgLayout,
      @NonNull ImageView partImage) {
    this.rootView = rootView;
    this.collabImg = collabImg;
    this.collabImgLayout = collabImgLayout;
    this.partImage = partImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerCollabUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerCollabUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the layout's own root rather than parent, so bind
    // sees the RelativeLayout; attaching, when asked for, is done afterward by hand.
    View root = inflater.inflate(R.layout.view_player_collab_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerCollabUserBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view not found.
    int id;
    missingId: {
      id = R.id.collabImg;
      ImageView collabImg = ViewBindings.findChildViewById(rootView, id);
      if (collabImg == null) {
        break missingId;
      }

      id = R.id.collabImgLayout;
      FrameLayout collabImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (collabImgLayout == null) {
        break missingId;
      }

      id = R.id.partImage;
      ImageView partImage = ViewBindings.findChildViewById(rootView, id);
      if (partImage == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ViewPlayerCollabUserBinding((RelativeLayout) rootView, collabImg, collabImgLayout,
          partImage);
    }
    // Example: if collabImg and collabImgLayout are found but partImage is not, id still holds
    // R.id.partImage and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
