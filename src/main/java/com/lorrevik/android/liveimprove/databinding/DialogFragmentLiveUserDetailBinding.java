/*
 * Binds the views of the live user detail dialog layout to typed fields. inflate creates the
 * layout and passes its root to bind. bind looks up the thirteen required children in order and
 * throws on the first one that is absent. A returned instance therefore has every field non-null,
 * and since the fields are final they never change.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.liveimprove.R;

public final class DialogFragmentLiveUserDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blockButton;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final FrameLayout followLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView followerCountText;

  @NonNull
  public final TextView followerText;

  @NonNull
  public final CoordinatorLayout snackbarLayout;

  @NonNull
  public final FrameLayout switchToListenerLayout;

  @NonNull
  public final TextView userCaptionText;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * ConstraintLayout helper that is never drawn; changing its position moves the views constrained
   * to it.
   */
  @NonNull
  public final Guideline verticalGuidelineCenter;

  /**
   * Only bind calls this, after every lookup has succeeded; no checks are repeated here.
   */
  private DialogFragmentLiveUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blockButton, @NonNull TextView followButton,
      @NonNull TextView followCountText, @NonNull FrameLayout followLayout,
      @NonNull TextView followText, @NonNull TextView followerCountText,
      @NonNull TextView followerText, @NonNull CoordinatorLayout snackbarLayout,
      @NonNull FrameLayout switchToListenerLayout, @NonNull TextView userCaptionText,
      @NonNull ImageView userIcon, @NonNull TextView userName,
      @NonNull Guideline verticalGuidelineCenter) {
    this.rootView = rootView;
    this.blockButton = blockButton;
    this.followButton = followButton;
    this.followCountText = followCountText;
    this.followLayout = followLayout;
    this.followText = followText;
    this.followerCountText = followerCountText;
    this.followerText = followerText;
    this.snackbarLayout = snackbarLayout;
    this.switchToListenerLayout = switchToListenerLayout;
    this.userCaptionText = userCaptionText;
    this.userIcon = userIcon;
    this.userName = userName;
    this.verticalGuidelineCenter = verticalGuidelineCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLiveUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLiveUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attachToRoot is false so
    // the returned view is this layout's root, and addView attaches it when asked. Passing
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_fragment_live_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLiveUserDetailBinding bind(@NonNull View rootView) {
    // id holds the first child that could not be found, for the error message.
    int id;
    // Any failed lookup breaks here with id still holding that view's id; for example, if only
    // user_name is missing, all earlier lookups pass, id is R.id.user_name, and the message ends
    // in id/user_name.
    missingId: {
      id = R.id.block_button;
      ImageView blockButton = ViewBindings.findChildViewById(rootView, id);
      if (blockButton == null) {
        break missingId;
      }

      id = R.id.follow_button;
      TextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.follow_count_text;
      TextView followCountText = ViewBindings.findChildViewById(rootView, id);
      if (followCountText == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      FrameLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.follower_count_text;
      TextView followerCountText = ViewBindings.findChildViewById(rootView, id);
      if (followerCountText == null) {
        break missingId;
      }

      id = R.id.follower_text;
      TextView followerText = ViewBindings.findChildViewById(rootView, id);
      if (followerText == null) {
        break missingId;
      }

      id = R.id.snackbar_layout;
      CoordinatorLayout snackbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackbarLayout == null) {
        break missingId;
      }

      id = R.id.switch_to_listener_layout;
      FrameLayout switchToListenerLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchToListenerLayout == null) {
        break missingId;
      }

      id = R.id.user_caption_text;
      TextView userCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (userCaptionText == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_center;
      // The guideline is looked up like any other child, so a layout without this id cannot be
      // bound.
      Guideline verticalGuidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineCenter == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new DialogFragmentLiveUserDetailBinding((ConstraintLayout) rootView, blockButton,
          followButton, followCountText, followLayout, followText, followerCountText, followerText,
          snackbarLayout, switchToListenerLayout, userCaptionText, userIcon, userName,
          verticalGuidelineCenter);
    }
    // Builds the error from the resource name rather than the raw integer, which alone would not
    // identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
