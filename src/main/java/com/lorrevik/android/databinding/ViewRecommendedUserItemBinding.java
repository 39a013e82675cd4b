/*
 * Binds the views of view_recommended_user_item: a checkbox, a profile image, a name text, a
 * second name text and a follow FrameLayout, all under a ConstraintLayout root. The inflate
 * overloads create the layout and pass its root to bind. bind finds each child by id, stopping at
 * the first one missing, and throws a NullPointerException that names it. The root is also exposed
 * as itemLayoutContainer.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class ViewRecommendedUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ConstraintLayout itemLayoutContainer;

  @NonNull
  public final FrameLayout twitterFollowContainer;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTwitterName;

  private ViewRecommendedUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView imgProfile,
      @NonNull ConstraintLayout itemLayoutContainer, @NonNull FrameLayout twitterFollowContainer,
      @NonNull TextView txtName, @NonNull TextView txtTwitterName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgProfile = imgProfile;
    this.itemLayoutContainer = itemLayoutContainer;
    this.twitterFollowContainer = twitterFollowContainer;
    this.txtName = txtName;
    this.txtTwitterName = txtTwitterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendedUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendedUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the new view itself, not the parent. When
    // attachToParent is true the parent is dereferenced, so it must be non-null then.
    View root = inflater.inflate(R.layout.view_recommended_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendedUserItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; id always holds the last id tried.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // Not looked up by id: the container is the root view itself, so itemLayoutContainer and
      // rootView are the same object. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout itemLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.twitter_follow_container;
      FrameLayout twitterFollowContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (twitterFollowContainer == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_twitter_name;
      TextView txtTwitterName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTwitterName == null) {
        break missingId;
      }

      return new ViewRecommendedUserItemBinding((ConstraintLayout) rootView, checkbox, imgProfile,
          itemLayoutContainer, twitterFollowContainer, txtName, txtTwitterName);
    }
    // For example, if txt_name is absent, the break happens with id set to R.id.txt_name and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
