/*
 * Binds the news item layout, whose root is a FrameLayout, to ten typed views: follow and unfollow
 * buttons, a profile image and its layout, event-type and gift icons, the content text and several
 * containers. inflate creates view_news_item detached, optionally adds it to the parent, and then
 * binds the new root. bind resolves nine children by id in a fixed order and throws on the first
 * one missing. itemLayoutContainer is never searched for, because it is the root itself.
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

public final class ViewNewsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnFollow;

  @NonNull
  public final FrameLayout btnUnfollow;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView imgEventType;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final FrameLayout imgProfileLayout;

  /**
   * Always the same FrameLayout instance as rootView, because bind fills both fields from the one
   * root view.
   */
  @NonNull
  public final FrameLayout itemLayoutContainer;

  @NonNull
  public final FrameLayout layoutFollowUnfollow;

  @NonNull
  public final TextView txtContent;

  private ViewNewsItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnFollow,
      @NonNull FrameLayout btnUnfollow, @NonNull RelativeLayout buttonContainer,
      @NonNull ImageView giftIcon, @NonNull ImageView imgEventType, @NonNull ImageView imgProfile,
      @NonNull FrameLayout imgProfileLayout, @NonNull FrameLayout itemLayoutContainer,
      @NonNull FrameLayout layoutFollowUnfollow, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnUnfollow = btnUnfollow;
    this.buttonContainer = buttonContainer;
    this.giftIcon = giftIcon;
    this.imgEventType = imgEventType;
    this.imgProfile = imgProfile;
    this.imgProfileLayout = imgProfileLayout;
    this.itemLayoutContainer = itemLayoutContainer;
    this.layoutFollowUnfollow = layoutFollowUnfollow;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent-derived layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_news_item, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      id = R.id.button_container;
      RelativeLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.img_event_type;
      ImageView imgEventType = ViewBindings.findChildViewById(rootView, id);
      if (imgEventType == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_profile_layout;
      FrameLayout imgProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileLayout == null) {
        break missingId;
      }

      // No lookup and no id update happen here; the container is the root cast to FrameLayout, so
      // a missing-id error can never name it, and id still holds img_profile_layout's value.
      FrameLayout itemLayoutContainer = (FrameLayout) rootView;

      id = R.id.layout_follow_unfollow;
      FrameLayout layoutFollowUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowUnfollow == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field, so rootView and
      // itemLayoutContainer end up referring to one object.
      return new ViewNewsItemBinding((FrameLayout) rootView, btnFollow, btnUnfollow, buttonContainer,
          giftIcon, imgEventType, imgProfile, imgProfileLayout, itemLayoutContainer,
          layoutFollowUnfollow, txtContent);
    }
    // Example: with layout_follow_unfollow absent, the seven earlier lookups pass and the root
    // cast succeeds, id equals R.id.layout_follow_unfollow, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
