/*
 * Holds typed references into a user list item: the profile image, name and content texts, and the
 * follow and unfollow buttons with their containers. Callers inflate the layout or bind an
 * existing FrameLayout root; both paths run bind, which resolves every child once. The fields then
 * stay valid for as long as the holder is kept.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class ViewUserItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnFollow;

  @NonNull
  public final FrameLayout btnUnfollow;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final FrameLayout itemLayoutContainer;

  @NonNull
  public final FrameLayout layoutFollowUnfollow;

  @NonNull
  public final RelativeLayout layoutNameContainer;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName;

  private ViewUserItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnFollow,
      @NonNull FrameLayout btnUnfollow, @NonNull ImageView imgProfile,
      @NonNull FrameLayout itemLayoutContainer, @NonNull FrameLayout layoutFollowUnfollow,
      @NonNull RelativeLayout layoutNameContainer, @NonNull TextView txtContent,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnUnfollow = btnUnfollow;
    this.imgProfile = imgProfile;
    this.itemLayoutContainer = itemLayoutContainer;
    this.layoutFollowUnfollow = layoutFollowUnfollow;
    this.layoutNameContainer = layoutNameContainer;
    this.txtContent = txtContent;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the root is added to the parent separately, and
    // only on request.
    View root = inflater.inflate(R.layout.view_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserItemBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each lookup, so if any child is missing, the exception below names
    // the first one not found. The order of lookups decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.btn_follow;
      FrameLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_unfollow;
      FrameLayout btnUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfollow == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The item container is the root itself rather than a child lookup, so it has no id check.
      // This field and getRoot return the same FrameLayout, and changes made through either one
      // affect the other.
      FrameLayout itemLayoutContainer = (FrameLayout) rootView;

      id = R.id.layout_follow_unfollow;
      FrameLayout layoutFollowUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowUnfollow == null) {
        break missingId;
      }

      id = R.id.layout_name_container;
      RelativeLayout layoutNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameContainer == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so a root that is not a FrameLayout
      // fails at the earlier cast above.
      return new ViewUserItemBinding((FrameLayout) rootView, btnFollow, btnUnfollow, imgProfile,
          itemLayoutContainer, layoutFollowUnfollow, layoutNameContainer, txtContent, txtName);
    }
    // The lookup turns the numeric id into its resource name, which makes the message name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
