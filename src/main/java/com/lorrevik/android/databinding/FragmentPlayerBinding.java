/*
 * Binds the views of the fragment_player layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up each required child by ID in a fixed order and calls the private constructor
 * only after all of them are found. Any absent child stops the lookups and raises a
 * NullPointerException naming that ID, so a returned binding never holds a null view. The root is
 * cast to ConstraintLayout and kept twice, as rootView_ for getRoot and as the public rootView
 * field.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.common.premiumdialog.PremiumDialogView;
import com.lorrevik.android.custom.OverScrollLayout;
import com.lorrevik.android.custom.PlayerApplauseView;
import com.lorrevik.android.custom.PlayerBgmView;
import com.lorrevik.android.custom.PlayerCaptionView;
import com.lorrevik.android.custom.PlayerCollabButtonView;
import com.lorrevik.android.custom.PlayerCollabView;
import com.lorrevik.android.custom.PlayerCommentView;
import com.lorrevik.android.custom.PlayerControllerView;
import com.lorrevik.android.custom.PlayerGiftView;
import com.lorrevik.android.custom.PlayerHeaderView;
import com.lorrevik.android.custom.PlayerOptionButtonsView;

public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot; it is the same object as the public rootView field,
   * because bind passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View dummyView;

  @NonNull
  public final View giftTooltipView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PremiumDialogView inducePremiumDialog;

  /**
   * lottieMatchView and lottieView share a type and differ only by ID, so the XML IDs alone decide
   * which animation view each field gets.
   */
  @NonNull
  public final LottieAnimationView lottieMatchView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout lottieViewContainer;

  @NonNull
  public final OverScrollLayout overScrollLayout;

  @NonNull
  public final PlayerApplauseView playerApplauseView;

  @NonNull
  public final PlayerBgmView playerBgmView;

  @NonNull
  public final LinearLayout playerBottomHalfLayout;

  @NonNull
  public final PlayerOptionButtonsView playerButtonsView;

  @NonNull
  public final View playerButtonsViewBottomLine;

  @NonNull
  public final PlayerCaptionView playerCaptionView;

  @NonNull
  public final PlayerCollabButtonView playerCollabButtonView;

  @NonNull
  public final PlayerCollabView playerCollaboratorView;

  @NonNull
  public final PlayerCommentView playerCommentView;

  @NonNull
  public final PlayerControllerView playerControllerView;

  @NonNull
  public final PlayerGiftView playerGiftView;

  @NonNull
  public final PlayerHeaderView playerHeaderView;

  @NonNull
  public final FrameLayout playerMoreButton;

  /**
   * Not looked up by ID like the other fields: bind fills it with the cast layout root itself, so
   * it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CoordinatorLayout snackbarLayout;

  @NonNull
  public final TextView sponsorText;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final StatusBarView statusBarViewDummy;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final View toolbarView;

  @NonNull
  public final View tooltipMaxWidth;

  @NonNull
  public final FrameLayout topAdContainer;

  @NonNull
  public final RelativeLayout topAdParentView;

  private FragmentPlayerBinding(@NonNull ConstraintLayout rootView_, @NonNull AppBarLayout appBar,
      @NonNull View dummyView, @NonNull View giftTooltipView, @NonNull Guideline guideline,
      @NonNull PremiumDialogView inducePremiumDialog, @NonNull LottieAnimationView lottieMatchView,
      @NonNull LottieAnimationView lottieView, @NonNull ConstraintLayout lottieViewContainer,
      @NonNull OverScrollLayout overScrollLayout, @NonNull PlayerApplauseView playerApplauseView,
      @NonNull PlayerBgmView playerBgmView, @NonNull LinearLayout playerBottomHalfLayout,
      @NonNull PlayerOptionButtonsView playerButtonsView, @NonNull View playerButtonsViewBottomLine,
      @NonNull PlayerCaptionView playerCaptionView,
      @NonNull PlayerCollabButtonView playerCollabButtonView,
      @NonNull PlayerCollabView playerCollaboratorView,
      @NonNull PlayerCommentView playerCommentView,
      @NonNull PlayerControllerView playerControllerView, @NonNull PlayerGiftView playerGiftView,
      @NonNull PlayerHeaderView playerHeaderView, @NonNull FrameLayout playerMoreButton,
      @NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull CoordinatorLayout snackbarLayout, @NonNull TextView sponsorText,
      @NonNull StatusBarView statusBarView, @NonNull StatusBarView statusBarViewDummy,
      @NonNull TextView toolbarBack, @NonNull View toolbarView, @NonNull View tooltipMaxWidth,
      @NonNull FrameLayout topAdContainer, @NonNull RelativeLayout topAdParentView) {
    this.rootView_ = rootView_;
    this.appBar = appBar;
    this.dummyView = dummyView;
    this.giftTooltipView = giftTooltipView;
    this.guideline = guideline;
    this.inducePremiumDialog = inducePremiumDialog;
    this.lottieMatchView = lottieMatchView;
    this.lottieView = lottieView;
    this.lottieViewContainer = lottieViewContainer;
    this.overScrollLayout = overScrollLayout;
    this.playerApplauseView = playerApplauseView;
    this.playerBgmView = playerBgmView;
    this.playerBottomHalfLayout = playerBottomHalfLayout;
    this.playerButtonsView = playerButtonsView;
    this.playerButtonsViewBottomLine = playerButtonsViewBottomLine;
    this.playerCaptionView = playerCaptionView;
    this.playerCollabButtonView = playerCollabButtonView;
    this.playerCollaboratorView = playerCollaboratorView;
    this.playerCommentView = playerCommentView;
    this.playerControllerView = playerControllerView;
    this.playerGiftView = playerGiftView;
    this.playerHeaderView = playerHeaderView;
    this.playerMoreButton = playerMoreButton;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.snackbarLayout = snackbarLayout;
    this.sponsorText = sponsorText;
    this.statusBarView = statusBarView;
    this.statusBarViewDummy = statusBarViewDummy;
    this.toolbarBack = toolbarBack;
    this.toolbarView = toolbarView;
    this.tooltipMaxWidth = tooltipMaxWidth;
    this.topAdContainer = topAdContainer;
    this.topAdParentView = topAdParentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the cast layout root, not the parent given to inflate, even when attachToParent was
    // true.
    return rootView_;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // and bind needs that root. A non-null parent still supplies layout params for the root.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw NullPointerException here if the inflated layout lacks one of the
    // required children.
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step assigns it before searching, so when a
    // break leaves the block it still names the view that was not found.
    int id;
    // Labeled block used as a single failure exit: a failed lookup breaks out, skips the
    // constructor call and falls through to the exception below. Lookups run in field order and
    // stop at the first miss, so only one ID is reported; with both guideline and playerBgmView
    // absent, the message names guideline.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when no view carries the ID. The result is cast to the declared type, so a view of another
      // class under this ID fails with ClassCastException rather than a null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Snake_case IDs such as dummy_view map to camelCase fields; callers use the field name,
      // while the XML must declare the ID as written here.
      id = R.id.dummy_view;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.giftTooltipView;
      View giftTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (giftTooltipView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.inducePremiumDialog;
      PremiumDialogView inducePremiumDialog = ViewBindings.findChildViewById(rootView, id);
      if (inducePremiumDialog == null) {
        break missingId;
      }

      id = R.id.lottieMatchView;
      LottieAnimationView lottieMatchView = ViewBindings.findChildViewById(rootView, id);
      if (lottieMatchView == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.lottieViewContainer;
      ConstraintLayout lottieViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewContainer == null) {
        break missingId;
      }

      id = R.id.overScrollLayout;
      OverScrollLayout overScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (overScrollLayout == null) {
        break missingId;
      }

      id = R.id.playerApplauseView;
      PlayerApplauseView playerApplauseView = ViewBindings.findChildViewById(rootView, id);
      if (playerApplauseView == null) {
        break missingId;
      }

      id = R.id.playerBgmView;
      PlayerBgmView playerBgmView = ViewBindings.findChildViewById(rootView, id);
      if (playerBgmView == null) {
        break missingId;
      }

      id = R.id.playerBottomHalfLayout;
      LinearLayout playerBottomHalfLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerBottomHalfLayout == null) {
        break missingId;
      }

      id = R.id.playerButtonsView;
      PlayerOptionButtonsView playerButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (playerButtonsView == null) {
        break missingId;
      }

      id = R.id.playerButtonsViewBottomLine;
      View playerButtonsViewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (playerButtonsViewBottomLine == null) {
        break missingId;
      }

      id = R.id.playerCaptionView;
      PlayerCaptionView playerCaptionView = ViewBindings.findChildViewById(rootView, id);
      if (playerCaptionView == null) {
        break missingId;
      }

      id = R.id.playerCollabButtonView;
      PlayerCollabButtonView playerCollabButtonView = ViewBindings.findChildViewById(rootView, id);
      if (playerCollabButtonView == null) {
        break missingId;
      }

      id = R.id.playerCollaboratorView;
      PlayerCollabView playerCollaboratorView = ViewBindings.findChildViewById(rootView, id);
      if (playerCollaboratorView == null) {
        break missingId;
      }

      id = R.id.playerCommentView;
      PlayerCommentView playerCommentView = ViewBindings.findChildViewById(rootView, id);
      if (playerCommentView == null) {
        break missingId;
      }

      id = R.id.playerControllerView;
      PlayerControllerView playerControllerView = ViewBindings.findChildViewById(rootView, id);
      if (playerControllerView == null) {
        break missingId;
      }

      id = R.id.playerGiftView;
      PlayerGiftView playerGiftView = ViewBindings.findChildViewById(rootView, id);
      if (playerGiftView == null) {
        break missingId;
      }

      id = R.id.playerHeaderView;
      PlayerHeaderView playerHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (playerHeaderView == null) {
        break missingId;
      }

      id = R.id.playerMoreButton;
      FrameLayout playerMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (playerMoreButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run. Those lookups keep searching
      // from the uncast rootView parameter.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.snackbarLayout;
      CoordinatorLayout snackbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackbarLayout == null) {
        break missingId;
      }

      id = R.id.sponsorText;
      TextView sponsorText = ViewBindings.findChildViewById(rootView, id);
      if (sponsorText == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // statusBarView and statusBarViewDummy share a type and are told apart only by ID, so
      // swapping the IDs in the XML would bind each field to the other view without any error.
      id = R.id.statusBarViewDummy;
      StatusBarView statusBarViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (statusBarViewDummy == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      TextView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tooltipMaxWidth;
      View tooltipMaxWidth = ViewBindings.findChildViewById(rootView, id);
      if (tooltipMaxWidth == null) {
        break missingId;
      }

      id = R.id.top_ad_container;
      FrameLayout topAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (topAdContainer == null) {
        break missingId;
      }

      id = R.id.top_ad_parent_view;
      RelativeLayout topAdParentView = ViewBindings.findChildViewById(rootView, id);
      if (topAdParentView == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public rootView field.
      return new FragmentPlayerBinding(rootView_, appBar, dummyView, giftTooltipView, guideline,
          inducePremiumDialog, lottieMatchView, lottieView, lottieViewContainer, overScrollLayout,
          playerApplauseView, playerBgmView, playerBottomHalfLayout, playerButtonsView,
          playerButtonsViewBottomLine, playerCaptionView, playerCollabButtonView,
          playerCollaboratorView, playerCommentView, playerControllerView, playerGiftView,
          playerHeaderView, playerMoreButton, rootView_, scrollView, snackbarLayout, sponsorText,
          statusBarView, statusBarViewDummy, toolbarBack, toolbarView, tooltipMaxWidth,
          topAdContainer, topAdParentView);
    }
    // Reached only through a break. getResourceName returns "package:type/entry", for example
    // "com.lorrevik.android:id/appBar" when appBar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull contract, so the failure surfaces at bind time and code
    // using the fields never meets a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
