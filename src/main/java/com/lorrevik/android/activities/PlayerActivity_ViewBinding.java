/*
 * Binds PlayerActivity's view fields to views found under a root view, wires two click handlers,
 * and undoes both on unbind. The constructor looks up each view by id, checks or casts it to the
 * field's type, and stores it on the target. The two clickable views are also kept in this
 * object's own fields so unbind can detach their listeners later. unbind may run only once: it
 * clears the target reference first, then nulls every bound field, then removes both listeners.
 */
package com.lorrevik.android.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.OverScrollLayout;
import com.lorrevik.android.custom.PlayerApplauseView;
import com.lorrevik.android.custom.PlayerCaptionView;
import com.lorrevik.android.custom.PlayerCollabView;
import com.lorrevik.android.custom.PlayerCommentView;
import com.lorrevik.android.custom.PlayerHeaderView;
import com.lorrevik.android.custom.PlayerRecommendView;
import com.lorrevik.android.custom.StatusBarView;

public class PlayerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  private PlayerActivity target;

  /**
   * The back button view, kept so unbind can remove its click listener.
   */
  private View view2131755284;

  /**
   * The collaborator button view, kept for the same reason as view2131755284.
   */
  private View view2131755291;

  @UiThread
  public PlayerActivity_ViewBinding(PlayerActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.mPlayerHeaderView = Utils.findRequiredViewAsType(source, R.id.player_header_view, "field 'mPlayerHeaderView'", PlayerHeaderView.class);
    target.mPlayerCollabView = Utils.findRequiredViewAsType(source, R.id.player_collaborator_view, "field 'mPlayerCollabView'", PlayerCollabView.class);
    target.mPlayerCaptionView = Utils.findRequiredViewAsType(source, R.id.player_caption_view, "field 'mPlayerCaptionView'", PlayerCaptionView.class);
    target.mPlayerApplauseView = Utils.findRequiredViewAsType(source, R.id.player_applause_view, "field 'mPlayerApplauseView'", PlayerApplauseView.class);
    target.mPlayerCommentView = Utils.findRequiredViewAsType(source, R.id.player_comment_view, "field 'mPlayerCommentView'", PlayerCommentView.class);
    target.mPlayerRecommendView = Utils.findRequiredViewAsType(source, R.id.player_recommend_view, "field 'mPlayerRecommendView'", PlayerRecommendView.class);
    target.mAllViews = Utils.findRequiredViewAsType(source, R.id.allview, "field 'mAllViews'", RelativeLayout.class);
    // Found as a plain View first so one reference can be cast into the field, stored for unbind,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.mCollaboButton, "field 'mCollaboButton' and method 'onClickCollaboButton'");
    target.mCollaboButton = Utils.castView(view, R.id.mCollaboButton, "field 'mCollaboButton'", ImageButton.class);
    view2131755291 = view;
    // The anonymous listener captures the final target parameter, so it holds the activity until
    // unbind sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCollaboButton();
      }
    });
    target.mArtwork = Utils.findRequiredViewAsType(source, R.id.songArtwork, "field 'mArtwork'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mStatusBarView = Utils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'mStatusBarView'", StatusBarView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mBackButton' and method 'onClickBackPressed'");
    target.mBackButton = Utils.castView(view, R.id.toolbar_back, "field 'mBackButton'", TextView.class);
    view2131755284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBackPressed();
      }
    });
    target.mSongArtworkScrollView = Utils.findRequiredViewAsType(source, R.id.artworkScrollView, "field 'mSongArtworkScrollView'", ScrollView.class);
    target.mOverScrollLayout = Utils.findRequiredViewAsType(source, R.id.overScrollLayout, "field 'mOverScrollLayout'", OverScrollLayout.class);
    target.mSnackbarView = Utils.findRequiredViewAsType(source, R.id.snackbar_layout, "field 'mSnackbarView'", CoordinatorLayout.class);
    // These two are bound without a type check, so any view with these ids is accepted.
    target.mTooltipView = Utils.findRequiredView(source, R.id.tooltip_view, "field 'mTooltipView'");
    target.mTooltipMaxWidthView = Utils.findRequiredView(source, R.id.tooltip_max_width, "field 'mTooltipMaxWidthView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerActivity target = this.target;
    // A second call fails here instead of reaching the listener removals below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    target.mPlayerHeaderView = null;
    target.mPlayerCollabView = null;
    target.mPlayerCaptionView = null;
    target.mPlayerApplauseView = null;
    target.mPlayerCommentView = null;
    target.mPlayerRecommendView = null;
    target.mAllViews = null;
    target.mCollaboButton = null;
    target.mArtwork = null;
    target.mScrollView = null;
    target.mStatusBarView = null;
    target.mToolbar = null;
    target.mBackButton = null;
    target.mSongArtworkScrollView = null;
    target.mOverScrollLayout = null;
    target.mSnackbarView = null;
    target.mTooltipView = null;
    target.mTooltipMaxWidthView = null;

    // Removing the listeners drops their captured references to the activity.
    view2131755291.setOnClickListener(null);
    view2131755291 = null;
    view2131755284.setOnClickListener(null);
    view2131755284 = null;
  }
}
