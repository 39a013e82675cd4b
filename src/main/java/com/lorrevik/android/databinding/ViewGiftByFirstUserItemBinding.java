/*
 * Binds the list item layout view_gift_by_first_user_item, whose ConstraintLayout root holds
 * follow and unfollow text buttons, two images, a follow/unfollow ConstraintLayout and two text
 * fields. inflate builds the tree and passes its root to bind, which looks up seven child ids in a
 * fixed order and stops at the first one absent, throwing a NullPointerException that names it.
 * The root is exposed both through getRoot and as itemLayoutContainer, two names for one object.
 * All fields are final and non-null once construction succeeds.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class ViewGiftByFirstUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnUnfollow;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ConstraintLayout itemLayoutContainer;

  @NonNull
  public final ConstraintLayout layoutFollowUnfollow;

  @NonNull
  public final TextView txtFirstUser;

  @NonNull
  public final TextView txtName;

  private ViewGiftByFirstUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFollow, @NonNull TextView btnUnfollow, @NonNull ImageView firstIcon,
      @NonNull ImageView imgProfile, @NonNull ConstraintLayout itemLayoutContainer,
      @NonNull ConstraintLayout layoutFollowUnfollow, @NonNull TextView txtFirstUser,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnUnfollow = btnUnfollow;
    this.firstIcon = firstIcon;
    this.imgProfile = imgProfile;
    this.itemLayoutContainer = itemLayoutContainer;
    this.layoutFollowUnfollow = layoutFollowUnfollow;
    this.txtFirstUser = txtFirstUser;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftByFirstUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a container and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftByFirstUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gift_by_first_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftByFirstUserItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_follow;
      // The lookup result is typed by the variable, so a view with this id that is not a TextView
      // throws ClassCastException rather than taking the missing-id path.
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_unfollow;
      TextView btnUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfollow == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // itemLayoutContainer is the root, not a looked-up child, so it has no null check; the cast
      // throws ClassCastException if the root is not a ConstraintLayout, even after the four
      // earlier lookups succeeded.
      ConstraintLayout itemLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_follow_unfollow;
      ConstraintLayout layoutFollowUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowUnfollow == null) {
        break missingId;
      }

      id = R.id.txtFirstUser;
      TextView txtFirstUser = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstUser == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ViewGiftByFirstUserItemBinding((ConstraintLayout) rootView, btnFollow,
          btnUnfollow, firstIcon, imgProfile, itemLayoutContainer, layoutFollowUnfollow,
          txtFirstUser, txtName);
    }
    // Example: if imgProfile and txtName are both absent, the checks stop at imgProfile, so id
    // holds R.id.imgProfile and the message names that resource; txtName is never looked up.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
