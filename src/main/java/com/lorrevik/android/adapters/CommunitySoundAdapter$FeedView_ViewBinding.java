/*
 * Wires a feed card's view holder to its layout. The constructor looks up each required child view
 * of the inflated card, casts it and stores it in the holder's fields. It also attaches a click
 * listener to the card container that forwards to the holder's containerClicked, and keeps that
 * container so unbind can later detach the listener. unbind must come after construction and only
 * once; it nulls every field the constructor set.
 */
package com.lorrevik.android.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class CommunitySoundAdapter$FeedView_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CommunitySoundAdapter.FeedView target;

  /**
   * The card container that received the click listener, kept only so unbind can remove that
   * listener again.
   */
  private View view2131755369;

  @UiThread
  public CommunitySoundAdapter$FeedView_ViewBinding(final CommunitySoundAdapter.FeedView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the source view or the view has another type. A
    // layout missing any of these views therefore fails at bind time rather than later in the
    // adapter.
    target.mImgProfilePic = Utils.findRequiredViewAsType(source, R.id.imgProfilePic, "field 'mImgProfilePic'", ImageView.class);
    target.mImgPartId = Utils.findRequiredViewAsType(source, R.id.imgPartId, "field 'mImgPartId'", ImageView.class);
    target.mImgApplause = Utils.findRequiredViewAsType(source, R.id.applause_ic, "field 'mImgApplause'", ImageView.class);
    target.mTxtSongTile = Utils.findRequiredViewAsType(source, R.id.txtSongTile, "field 'mTxtSongTile'", TextView.class);
    target.mTxtCaption = Utils.findRequiredViewAsType(source, R.id.txtSongDescription, "field 'mTxtCaption'", TextView.class);
    target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'mTxtUserName'", TextView.class);
    target.mTxtCollabCount = Utils.findRequiredViewAsType(source, R.id.txtCommentCount, "field 'mTxtCollabCount'", TextView.class);
    target.mTxtTimeline = Utils.findRequiredViewAsType(source, R.id.txtTimeline, "field 'mTxtTimeline'", TextView.class);
    target.mTxtApplauseCount = Utils.findRequiredViewAsType(source, R.id.feed_item_applause, "field 'mTxtApplauseCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_layout_container, "method 'containerClicked'");
    view2131755369 = view;
    // The debouncing listener drops repeated clicks that arrive in the same frame, so a quick
    // double tap reaches containerClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.containerClicked(clickedView);
      }
    });
    // All five lookups are required and therefore non-null, so the list always holds five views in
    // id order 00 to 04; the adapter indexes slots 0 to 4 on that basis.
    target.mLstCollabImages = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.roundedImageView00, "field 'mLstCollabImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.roundedImageView01, "field 'mLstCollabImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.roundedImageView02, "field 'mLstCollabImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.roundedImageView03, "field 'mLstCollabImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.roundedImageView04, "field 'mLstCollabImages'", ImageView.class));
    target.mLstCollabPartIdImages = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.imgCollabPartId0, "field 'mLstCollabPartIdImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgCollabPartId1, "field 'mLstCollabPartIdImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgCollabPartId2, "field 'mLstCollabPartIdImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgCollabPartId3, "field 'mLstCollabPartIdImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgCollabPartId4, "field 'mLstCollabPartIdImages'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunitySoundAdapter.FeedView target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgProfilePic = null;
    target.mImgPartId = null;
    target.mImgApplause = null;
    target.mTxtSongTile = null;
    target.mTxtCaption = null;
    target.mTxtUserName = null;
    target.mTxtCollabCount = null;
    target.mTxtTimeline = null;
    target.mTxtApplauseCount = null;
    target.mLstCollabImages = null;
    target.mLstCollabPartIdImages = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    view2131755369.setOnClickListener(null);
    view2131755369 = null;
  }
}
