/*
 * Holds typed references to the views of the include_player_collab_button_view_with_ratio layout,
 * whose views sit directly inside a parent ViewGroup rather than under a root of their own.
 * inflate adds the layout's views into the given parent and then binds against that parent, so
 * getRoot() returns the parent itself. bind checks ten required views by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrevik.android.R;

import java.util.Objects;

public final class IncludePlayerCollabButtonViewWithRatioBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind was called on; after inflate it is the
   * parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView applauseCountText;

  @NonNull
  public final LinearLayout collabButton;

  /**
   * Found by id like the other children, so it is a view of its own and not the object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout collabButtonRootView;

  @NonNull
  public final ImageView collabLaterButton;

  @NonNull
  public final ImageView commentCountImage;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final LottieAnimationView playerApplauseButton;

  @NonNull
  public final ImageView playerApplauseLayout;

  @NonNull
  public final ConstraintLayout playerCommentLayout;

  @NonNull
  public final LinearLayout pointMenuButton;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private IncludePlayerCollabButtonViewWithRatioBinding(@NonNull View rootView,
      @NonNull TextView applauseCountText, @NonNull LinearLayout collabButton,
      @NonNull ConstraintLayout collabButtonRootView, @NonNull ImageView collabLaterButton,
      @NonNull ImageView commentCountImage, @NonNull TextView commentCountText,
      @NonNull LottieAnimationView playerApplauseButton, @NonNull ImageView playerApplauseLayout,
      @NonNull ConstraintLayout playerCommentLayout, @NonNull LinearLayout pointMenuButton) {
    this.rootView = rootView;
    this.applauseCountText = applauseCountText;
    this.collabButton = collabButton;
    this.collabButtonRootView = collabButtonRootView;
    this.collabLaterButton = collabLaterButton;
    this.commentCountImage = commentCountImage;
    this.commentCountText = commentCountText;
    this.playerApplauseButton = playerApplauseButton;
    this.playerApplauseLayout = playerApplauseLayout;
    this.playerCommentLayout = playerCommentLayout;
    this.pointMenuButton = pointMenuButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only overload, and it needs a parent, since the layout's views are added straight into
   * that parent.
   */
  @NonNull
  public static IncludePlayerCollabButtonViewWithRatioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the returned view is not used.
    inflater.inflate(R.layout.include_player_collab_button_view_with_ratio, parent);
    // Binding against parent, not the inflated content, is what makes getRoot() return parent.
    return bind(parent);
  }

  /**
   * Any View is accepted as root, since no cast is applied; a missing child ends in a
   * NullPointerException naming its id, not a null return.
   */
  @NonNull
  public static IncludePlayerCollabButtonViewWithRatioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. The first
    // missing view in this order is the one reported: with both collab_button and
    // point_menu_button absent, the message names collab_button.
    missingId: {
      id = R.id.applause_count_text;
      TextView applauseCountText = ViewBindings.findChildViewById(rootView, id);
      if (applauseCountText == null) {
        break missingId;
      }

      id = R.id.collab_button;
      LinearLayout collabButton = ViewBindings.findChildViewById(rootView, id);
      if (collabButton == null) {
        break missingId;
      }

      id = R.id.collab_button_root_view;
      ConstraintLayout collabButtonRootView = ViewBindings.findChildViewById(rootView, id);
      if (collabButtonRootView == null) {
        break missingId;
      }

      id = R.id.collab_later_button;
      ImageView collabLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (collabLaterButton == null) {
        break missingId;
      }

      id = R.id.comment_count_image;
      ImageView commentCountImage = ViewBindings.findChildViewById(rootView, id);
      if (commentCountImage == null) {
        break missingId;
      }

      id = R.id.comment_count_text;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.player_applause_button;
      LottieAnimationView playerApplauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playerApplauseButton == null) {
        break missingId;
      }

      id = R.id.player_applause_layout;
      ImageView playerApplauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerApplauseLayout == null) {
        break missingId;
      }

      id = R.id.player_comment_layout;
      ConstraintLayout playerCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerCommentLayout == null) {
        break missingId;
      }

      id = R.id.point_menu_button;
      LinearLayout pointMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (pointMenuButton == null) {
        break missingId;
      }

      return new IncludePlayerCollabButtonViewWithRatioBinding(rootView, applauseCountText,
          collabButton, collabButtonRootView, collabLaterButton, commentCountImage,
          commentCountText, playerApplauseButton, playerApplauseLayout, playerCommentLayout,
          pointMenuButton);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
