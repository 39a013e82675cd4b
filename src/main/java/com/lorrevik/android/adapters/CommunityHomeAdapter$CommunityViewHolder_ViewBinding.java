/*
 * Binds a community row holder's view fields to the views in its inflated layout and sends taps on
 * the container view to the holder's containerClicked method. The constructor looks up each view
 * by id in the source view and stores it on the target holder. unbind reverses this by clearing
 * every stored view and detaching the click listener. The binding can be unbound once only.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class CommunityHomeAdapter$CommunityViewHolder_ViewBinding implements Unbinder {
  public CommunityHomeAdapter.CommunityViewHolder target;

  /**
   * Kept in this object rather than on the holder, because only its click is bound and unbind
   * needs it to remove the listener.
   */
  public View containerView;

  @UiThread
  public CommunityHomeAdapter$CommunityViewHolder_ViewBinding(
      final CommunityHomeAdapter.CommunityViewHolder target, View source) {
    this.target = target;

    target.mImgProfilePic = ViewBindingUtils.findViewAsType(source, R.id.imgProfilePic, "field 'mImgProfilePic'", ImageView.class);
    target.mTxtCommunityName = ViewBindingUtils.findViewAsType(source, R.id.txtCommunityName, "field 'mTxtCommunityName'", TextView.class);
    target.mTxtCreateDate = ViewBindingUtils.findViewAsType(source, R.id.txtCreateDate, "field 'mTxtCreateDate'", TextView.class);
    target.mTxtMemberCount = ViewBindingUtils.findViewAsType(source, R.id.txtMemberCount, "field 'mTxtMemberCount'", TextView.class);
    target.mTxtMessageCount = ViewBindingUtils.findViewAsType(source, R.id.txtMessageCount, "field 'mTxtMessageCount'", TextView.class);
    target.mTxtUserImage = ViewBindingUtils.findViewAsType(source, R.id.txtUserImage, "field 'mTxtUserImage'", TextView.class);
    target.mTxtBubbleImage = ViewBindingUtils.findViewAsType(source, R.id.txtBubbleImage, "field 'mTxtBubbleImage'", TextView.class);
    target.mTxtUnreadCount = ViewBindingUtils.findViewAsType(source, R.id.txtUnReadCount, "field 'mTxtUnreadCount'", TextView.class);
    containerView = ViewBindingUtils.findView(source, R.id.containerView, "method 'containerClicked'");
    // The anonymous listener captures the final target parameter, so it keeps calling the same
    // holder even after unbind has cleared the target field.
    containerView.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View clickedView) {
        target.containerClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityHomeAdapter.CommunityViewHolder target = this.target;
    // The first call clears target, so a second unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgProfilePic = null;
    target.mTxtCommunityName = null;
    target.mTxtCreateDate = null;
    target.mTxtMemberCount = null;
    target.mTxtMessageCount = null;
    target.mTxtUserImage = null;
    target.mTxtBubbleImage = null;
    target.mTxtUnreadCount = null;

    // Removing the listener drops the listener's reference to the holder. Clearing the field then
    // lets the container view be released.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
