/*
 * Binds views from a CommunityDetailFragment's layout into the fragment's fields and wires six
 * click handlers, and unbind undoes both. The constructor looks up each view in source by resource
 * id and stores it on target. For each clickable view it also keeps the View in a private field,
 * so the listener can be detached later. Each listener calls the fragment passed to the
 * constructor rather than going through this.target, so unbind must remove the listeners as well
 * as null the fields. unbind may run only once; a second call throws IllegalStateException.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.facebook.ads.R;
import com.lorrevik.android.common.custom.StatusBarView;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class CommunityDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as its already-cleared
   * marker.
   */
  private CommunityDetailFragment target;

  /**
   * Each view field below is set once in the constructor, holds a click listener and is cleared in
   * unbind.
   */
  private View sendChatButtonRippleView;

  private View openDrawerButtonRippleView;

  private View joinButtonView;

  /**
   * This view and the next two are bound only to a click method and have no matching field on the
   * fragment, so this reference is the only one the binding keeps.
   */
  private View applausedSoundListView;

  private View playlistView;

  private View soundListView;

  public CommunityDetailFragment_ViewBinding(final CommunityDetailFragment target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener: the view is looked up once
    // untyped, then cast into the field, so the same instance receives the listener.
    View view;
    target.mPostMySound = ViewBindingUtils.findRequiredViewAsType(source, 2131297117, "field 'mPostMySound'", TextView.class);
    target.mPostPlaylistSound = ViewBindingUtils.findRequiredViewAsType(source, 2131297242, "field 'mPostPlaylistSound'", TextView.class);
    target.mPostApplauseSound = ViewBindingUtils.findRequiredViewAsType(source, 2131296372, "field 'mPostApplauseSound'", TextView.class);
    // The description names both the field and the method, because this single lookup serves both
    // bindings.
    view = ViewBindingUtils.findRequiredView(source, 2131297357, "field 'mSendChatButtonRipple' and method 'onClickSendButton'");
    target.mSendChatButtonRipple = ViewBindingUtils.castView(view, 2131297357, "field 'mSendChatButtonRipple'", FrameLayout.class);
    sendChatButtonRippleView = view;
    // The anonymous listener reads the final constructor parameter target, so it keeps calling the
    // fragment even after this.target is nulled; only the setOnClickListener(null) calls in unbind
    // stop it.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendButton();
      }
    });
    target.mSendChatButton = ViewBindingUtils.findRequiredViewAsType(source, 2131297442, "field 'mSendChatButton'", TextView.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, 2131296467, "field 'mRecyclerView'", RecyclerView.class);
    target.mChatCommentBox = ViewBindingUtils.findRequiredViewAsType(source, 2131296675, "field 'mChatCommentBox'", EditText.class);
    view = ViewBindingUtils.findRequiredView(source, 2131297353, "field 'mOpenDrawerButtonRipple' and method 'onClickDrawerButton'");
    target.mOpenDrawerButtonRipple = ViewBindingUtils.castView(view, 2131297353, "field 'mOpenDrawerButtonRipple'", FrameLayout.class);
    openDrawerButtonRippleView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDrawerButton();
      }
    });
    target.mOpenDrawerButton = ViewBindingUtils.findRequiredViewAsType(source, 2131297170, "field 'mOpenDrawerButton'", TextView.class);
    target.mPostLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131297258, "field 'mPostLayout'", LinearLayout.class);
    target.mJoinText = ViewBindingUtils.findRequiredViewAsType(source, 2131296943, "field 'mJoinText'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, 2131296942, "field 'mJoinButton' and method 'onClickJoinButton'");
    target.mJoinButton = ViewBindingUtils.castView(view, 2131296942, "field 'mJoinButton'", Button.class);
    joinButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickJoinButton();
      }
    });
    target.mCommunityImage = ViewBindingUtils.findRequiredViewAsType(source, 2131296864, "field 'mCommunityImage'", ImageView.class);
    target.mStatusBarView = ViewBindingUtils.findRequiredViewAsType(source, 2131297509, "field 'mStatusBarView'", StatusBarView.class);
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131297524, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSnackbarView = ViewBindingUtils.findRequiredViewAsType(source, 2131297473, "field 'mSnackbarView'", CoordinatorLayout.class);
    // No type argument is given here, so mDropShadowView is assigned as a plain View without a
    // cast.
    target.mDropShadowView = ViewBindingUtils.findRequiredView(source, 2131296654, "field 'mDropShadowView'");
    target.mDrawerContent = ViewBindingUtils.findRequiredViewAsType(source, 2131296653, "field 'mDrawerContent'", LinearLayout.class);
    target.mAllView = ViewBindingUtils.findRequiredViewAsType(source, 2131296348, "field 'mAllView'", LinearLayout.class);
    // Method-only binding: the view is not stored on the fragment, only in this binding's private
    // field, for unbind.
    view = ViewBindingUtils.findRequiredView(source, 2131296380, "method 'onClickSelectApplausedSoundList'");
    applausedSoundListView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectApplausedSoundList();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, 2131297245, "method 'onClickSelectPlaylist'");
    playlistView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectPlaylist();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, 2131297118, "method 'onClickSelectSoundList'");
    soundListView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectSoundList();
      }
    });
  }

  @Override
  public void unbind() {
    CommunityDetailFragment target = this.target;
    // Guards against a second unbind: the first call nulled target, so repeating it throws here
    // instead of hitting the already-null view fields below with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding drops its reference to the fragment; the
    // local copy is still used for the resets below.
    this.target = null;

    target.mPostMySound = null;
    target.mPostPlaylistSound = null;
    target.mPostApplauseSound = null;
    target.mSendChatButtonRipple = null;
    target.mSendChatButton = null;
    target.mRecyclerView = null;
    target.mChatCommentBox = null;
    target.mOpenDrawerButtonRipple = null;
    target.mOpenDrawerButton = null;
    target.mPostLayout = null;
    target.mJoinText = null;
    target.mJoinButton = null;
    target.mCommunityImage = null;
    target.mStatusBarView = null;
    target.mToolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mSnackbarView = null;
    target.mDropShadowView = null;
    target.mDrawerContent = null;
    target.mAllView = null;

    // Removing each listener matters because the listeners reference the fragment directly;
    // nulling the field alone would leave the view able to call into a fragment whose view fields
    // are now null.
    sendChatButtonRippleView.setOnClickListener(null);
    sendChatButtonRippleView = null;
    openDrawerButtonRippleView.setOnClickListener(null);
    openDrawerButtonRippleView = null;
    joinButtonView.setOnClickListener(null);
    joinButtonView = null;
    applausedSoundListView.setOnClickListener(null);
    applausedSoundListView = null;
    playlistView.setOnClickListener(null);
    playlistView = null;
    soundListView.setOnClickListener(null);
    soundListView = null;
  }
}
