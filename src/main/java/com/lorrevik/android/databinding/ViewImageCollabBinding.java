/*
 * Binds the layout view_image_collab, a ConstraintLayout root holding three ImageViews:
 * collab_image, user_icon_background_image and user_icon_image. inflate builds the tree from that
 * layout and passes its root to bind, which checks the three ids in that order and returns a
 * binding with all of them, or throws a NullPointerException naming the first one absent. The root
 * is reachable only through getRoot.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class ViewImageCollabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collabImage;

  @NonNull
  public final ImageView userIconBackgroundImage;

  @NonNull
  public final ImageView userIconImage;

  private ViewImageCollabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collabImage, @NonNull ImageView userIconBackgroundImage,
      @NonNull ImageView userIconImage) {
    this.rootView = rootView;
    this.collabImage = collabImage;
    this.userIconBackgroundImage = userIconBackgroundImage;
    this.userIconImage = userIconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageCollabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageCollabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; it only provides layout params, and attachment is done by the separate
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_image_collab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageCollabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.collab_image;
      ImageView collabImage = ViewBindings.findChildViewById(rootView, id);
      if (collabImage == null) {
        break missingId;
      }

      id = R.id.user_icon_background_image;
      ImageView userIconBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (userIconBackgroundImage == null) {
        break missingId;
      }

      id = R.id.user_icon_image;
      ImageView userIconImage = ViewBindings.findChildViewById(rootView, id);
      if (userIconImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // after all three lookups have already passed.
      return new ViewImageCollabBinding((ConstraintLayout) rootView, collabImage,
          userIconBackgroundImage, userIconImage);
    }
    // With only user_icon_image missing, id was last set to R.id.user_icon_image, so the message
    // names that view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
