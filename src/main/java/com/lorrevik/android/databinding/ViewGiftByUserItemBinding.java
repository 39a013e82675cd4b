/*
 * Binds the list item layout view_gift_by_user_item: a ConstraintLayout root holding follow and
 * unfollow FrameLayout buttons, profile, rank and number containers, a profile image, a support
 * image, a follow/unfollow ConstraintLayout and number, rank, content and name text. inflate
 * builds the tree and hands the root to bind, which resolves twelve child ids one by one and
 * throws on the first missing one, so a binding is only returned when the layout has every view.
 * The root appears twice, as rootView behind getRoot and as itemLayoutContainer.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class ViewGiftByUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnFollow;

  @NonNull
  public final FrameLayout btnUnfollow;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final FrameLayout imgProfileContainer;

  @NonNull
  public final FrameLayout imgRankContainer;

  @NonNull
  public final ImageView imgSupportAdSender;

  @NonNull
  public final ConstraintLayout itemLayoutContainer;

  @NonNull
  public final ConstraintLayout layoutFollowUnfollow;

  @NonNull
  public final FrameLayout numberContainer;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName;

  /**
   * Takes every view already resolved by bind; being private, it is reachable only from bind, so
   * no instance exists with a missing view.
   */
  private ViewGiftByUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnFollow, @NonNull FrameLayout btnUnfollow,
      @NonNull ImageView imgProfile, @NonNull FrameLayout imgProfileContainer,
      @NonNull FrameLayout imgRankContainer, @NonNull ImageView imgSupportAdSender,
      @NonNull ConstraintLayout itemLayoutContainer, @NonNull ConstraintLayout layoutFollowUnfollow,
      @NonNull FrameLayout numberContainer, @NonNull AppCompatTextView numberText,
      @NonNull TextView rankText, @NonNull TextView txtContent, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnUnfollow = btnUnfollow;
    this.imgProfile = imgProfile;
    this.imgProfileContainer = imgProfileContainer;
    this.imgRankContainer = imgRankContainer;
    this.imgSupportAdSender = imgSupportAdSender;
    this.itemLayoutContainer = itemLayoutContainer;
    this.layoutFollowUnfollow = layoutFollowUnfollow;
    this.numberContainer = numberContainer;
    this.numberText = numberText;
    this.rankText = rankText;
    this.txtContent = txtContent;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftByUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until it is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftByUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, lets the inflater create layout params for the root; attachToRoot
    // stays false so the addView below decides attachment, and a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_gift_by_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftByUserItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_follow;
      // btn_follow resolves to a FrameLayout here, so the view with that id must be a FrameLayout
      // or subclass; another type throws ClassCastException rather than the missing-view
      // exception.
      FrameLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_unfollow;
      FrameLayout btnUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfollow == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgProfileContainer;
      FrameLayout imgProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileContainer == null) {
        break missingId;
      }

      id = R.id.imgRankContainer;
      FrameLayout imgRankContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgRankContainer == null) {
        break missingId;
      }

      id = R.id.imgSupportAdSender;
      ImageView imgSupportAdSender = ViewBindings.findChildViewById(rootView, id);
      if (imgSupportAdSender == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast and stored as itemLayoutContainer, so this step
      // cannot break out; a root of another type throws ClassCastException instead.
      ConstraintLayout itemLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_follow_unfollow;
      ConstraintLayout layoutFollowUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowUnfollow == null) {
        break missingId;
      }

      id = R.id.numberContainer;
      FrameLayout numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.numberText;
      // numberText is typed AppCompatTextView, so the view with this id must be one or a subclass;
      // a plain TextView here would throw ClassCastException on assignment.
      AppCompatTextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.rankText;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ViewGiftByUserItemBinding((ConstraintLayout) rootView, btnFollow, btnUnfollow,
          imgProfile, imgProfileContainer, imgRankContainer, imgSupportAdSender, itemLayoutContainer,
          layoutFollowUnfollow, numberContainer, numberText, rankText, txtContent, txtName);
    }
    // Worked case: if numberContainer and rankText are both absent, the checks pass btn_follow
    // through layout_follow_unfollow, stop at numberContainer, and the message names that id's
    // resource; rankText is never checked.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
