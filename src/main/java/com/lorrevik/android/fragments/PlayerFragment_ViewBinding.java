/*
 * Wires the views of the player screen's layout into a PlayerFragment and connects two of them to
 * click handlers. The constructor fills the fragment's fields by id from the inflated source. It
 * attaches listeners that call onClickBackPressed and onClickMoreButton on the fragment, and keeps
 * the two clicked views in its own fields. unbind() reverses all of this: it nulls every bound
 * field, then removes both listeners. It is valid once per instance; a repeated call throws before
 * touching any view.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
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

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class PlayerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings. It is null after unbind, and that null is what makes a second
   * unbind fail.
   */
  public PlayerFragment target;

  /**
   * Kept so unbind can remove the back button's listener. The fragment's own mBackButton field is
   * nulled separately.
   */
  public View backButtonView;

  /**
   * The more button has no field on the fragment. This reference is the only handle unbind has to
   * remove its listener.
   */
  public View moreButtonView;

  @UiThread
  public PlayerFragment_ViewBinding(final PlayerFragment target, View source) {
    this.target = target;

    // Reused for each view that needs a click listener, so the same local holds the back button
    // and then the more button.
    View view;
    target.mPlayerHeaderView = ViewBindingUtils.findRequiredViewAsType(source, R.id.player_header_view, "field 'mPlayerHeaderView'", PlayerHeaderView.class);
    target.mPlayerCollabView = ViewBindingUtils.findRequiredViewAsType(source, R.id.player_collab_view, "field 'mPlayerCollabView'", PlayerCollabView.class);
    target.mPlayerCaptionView = ViewBindingUtils.findRequiredViewAsType(source, R.id.player_caption_view, "field 'mPlayerCaptionView'", PlayerCaptionView.class);
    target.mPlayerGiftView = ViewBindingUtils.findRequiredViewAsType(source, R.id.player_gift_view, "field 'mPlayerGiftView'", PlayerGiftView.class);
    target.mPlayerApplauseView = ViewBindingUtils.findRequiredViewAsType(source, R.id.player_applause_view, "field 'mPlayerApplauseView'", PlayerApplauseView.class);
    target.mPlayerCommentView = ViewBindingUtils.findRequiredViewAsType(source, R.id.player_comment_view, "field 'mPlayerCommentView'", PlayerCommentView.class);
    target.mPlayerControllerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.player_controller_view, "field 'mPlayerControllerView'", PlayerControllerView.class);
    target.mPlayerOptionButtonsView = ViewBindingUtils.findRequiredViewAsType(source, R.id.player_option_buttons_view, "field 'mPlayerOptionButtonsView'", PlayerOptionButtonsView.class);
    // The gift tooltip and tooltip max-width views are bound as plain View, with no class check.
    target.mGiftTooltipView = ViewBindingUtils.findRequiredView(source, R.id.gift_tooltip_view, "field 'mGiftTooltipView'");
    target.mPlayerCollabButtonView = ViewBindingUtils.findRequiredViewAsType(source, R.id.player_collab_button_view, "field 'mPlayerCollabButtonView'", PlayerCollabButtonView.class);
    target.mPlayerBgmView = ViewBindingUtils.findRequiredViewAsType(source, R.id.player_bgm_view, "field 'mPlayerBgmView'", PlayerBgmView.class);
    target.mRootViews = ViewBindingUtils.findRequiredViewAsType(source, R.id.root_views, "field 'mRootViews'", ConstraintLayout.class);
    target.mScrollView = ViewBindingUtils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mStatusBarView = ViewBindingUtils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'mStatusBarView'", StatusBarView.class);
    // One lookup serves both the mBackButton field and the onClickBackPressed handler, so the
    // description names both. The same view is then cast for the field and used as the click
    // source.
    view = ViewBindingUtils.findRequiredView(source, R.id.back_button, "field 'mBackButton' and method 'onClickBackPressed'");
    // The cast happens after the lookup so the field gets a TextView while the untyped reference
    // is kept for the listener.
    target.mBackButton = ViewBindingUtils.castRequiredViewAsType(view, R.id.back_button, "field 'mBackButton'", TextView.class);
    backButtonView = view;
    // The anonymous listener captures the final target parameter. The view therefore holds a path
    // to the fragment until unbind clears the listener.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickBackPressed();
      }
    });
    target.mOverScrollLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.over_scroll_layout, "field 'mOverScrollLayout'", OverScrollLayout.class);
    target.mSnackbarView = ViewBindingUtils.findRequiredViewAsType(source, R.id.snackbar_layout, "field 'mSnackbarView'", CoordinatorLayout.class);
    target.mTooltipMaxWidthView = ViewBindingUtils.findRequiredView(source, R.id.tooltip_max_width_view, "field 'mTooltipMaxWidthView'");
    target.mTopAdContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.top_ad_container, "field 'mTopAdContainer'", FrameLayout.class);
    target.mSponsortext = ViewBindingUtils.findRequiredViewAsType(source, R.id.sponsortext, "field 'mSponsortext'", TextView.class);
    target.mPremiumDialogView = ViewBindingUtils.findRequiredViewAsType(source, R.id.induce_premium_dialog, "field 'mPremiumDialogView'", PremiumDialogView.class);
    target.mPlayerBottomHalfLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.player_bottom_half_layout, "field 'mPlayerBottomHalfLayout'", LinearLayout.class);
    target.lottieViewContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.lottie_view_container, "field 'lottieViewContainer'", ConstraintLayout.class);
    target.lottieView = ViewBindingUtils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieView'", LottieAnimationView.class);
    target.lottieMatchView = ViewBindingUtils.findRequiredViewAsType(source, R.id.lottie_match_view, "field 'lottieMatchView'", LottieAnimationView.class);
    // This id is bound only for its click handler, so no fragment field receives it.
    view = ViewBindingUtils.findRequiredView(source, R.id.more_button, "method 'onClickMoreButton'");
    moreButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        // Unlike the back button, this handler receives the clicked view, letting the fragment use
        // it, for example as an anchor.
        target.onClickMoreButton(clickedView);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    PlayerFragment target = this.target;
    // Clearing target first means that, on a second call, the throw happens before the null
    // listener views below are dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, so each assignment in the constructor
    // has a matching release here.
    target.mPlayerHeaderView = null;
    target.mPlayerCollabView = null;
    target.mPlayerCaptionView = null;
    target.mPlayerGiftView = null;
    target.mPlayerApplauseView = null;
    target.mPlayerCommentView = null;
    target.mPlayerControllerView = null;
    target.mPlayerOptionButtonsView = null;
    target.mGiftTooltipView = null;
    target.mPlayerCollabButtonView = null;
    target.mPlayerBgmView = null;
    target.mRootViews = null;
    target.mScrollView = null;
    target.mStatusBarView = null;
    target.mBackButton = null;
    target.mOverScrollLayout = null;
    target.mSnackbarView = null;
    target.mTooltipMaxWidthView = null;
    target.mTopAdContainer = null;
    target.mSponsortext = null;
    target.mPremiumDialogView = null;
    target.mPlayerBottomHalfLayout = null;
    target.lottieViewContainer = null;
    target.lottieView = null;
    target.lottieMatchView = null;

    // Removing the listeners drops the views' references to the captured fragment. The held views
    // are then released too.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    moreButtonView.setOnClickListener(null);
    moreButtonView = null;
  }
}
