/*
 * Binds NewsItemView's fields to views found by id in source and routes clicks on four of them to
 * the matching NewsItemView methods. The constructor does the lookups and casts and keeps each
 * clickable view, so unbind can later clear both the target's fields and the click listeners.
 * unbind may run once; a second call throws.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class NewsItemView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private NewsItemView target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners.
   */
  private View viewBtnFollow;

  private View viewBtnUnfollow;

  private View viewContainer;

  private View viewItemUserImage;

  @UiThread
  public NewsItemView_ViewBinding(final NewsItemView target, View source) {
    this.target = target;

    View view;
    // The text argument names the bound field or method for ViewBindingUtils.
    target.mImgProfile = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_profile, "field 'mImgProfile'", ImageView.class);
    target.mTxtContent = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_content, "field 'mTxtContent'", TextView.class);
    target.mImgEventType = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_event_type, "field 'mImgEventType'", ImageView.class);
    // Views with click handlers are fetched as plain View first, so the same reference can get the
    // listener and be stored for unbind, then cast for the field.
    view = ViewBindingUtils.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'onClickFollow'");
    target.mBtnFollow = ViewBindingUtils.castView(view, R.id.btn_follow, "field 'mBtnFollow'", FrameLayout.class);
    viewBtnFollow = view;
    // Each ViewClickListener forwards to the target captured as the constructor parameter, not to
    // this.target, so nulling that field in unbind does not by itself stop the calls.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFollow();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.btn_unfollow, "field 'mBtnUnfollow' and method 'onClickUnFollow'");
    target.mBtnUnfollow = ViewBindingUtils.castView(view, R.id.btn_unfollow, "field 'mBtnUnfollow'", FrameLayout.class);
    viewBtnUnfollow = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUnFollow();
      }
    });
    target.mLayoutFollowUnfollow = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_follow_unfollow, "field 'mLayoutFollowUnfollow'", FrameLayout.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.container, "field 'mContainer' and method 'onClickItem'");
    target.mContainer = ViewBindingUtils.castView(view, R.id.container, "field 'mContainer'", FrameLayout.class);
    viewContainer = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
    target.mGiftIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.gift_icon, "field 'mGiftIcon'", ImageView.class);
    // item_user_image is looked up only for its click; it has no field on the target, and the
    // tapped view is passed on.
    view = ViewBindingUtils.findRequiredView(source, R.id.item_user_image, "method 'onClickItemUserImage'");
    viewItemUserImage = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItemUserImage(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsItemView target = this.target;
    // Throws if the bindings were already cleared, so unbind works once per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields releases the bound views; later use of them on the target will
    // see null.
    target.mImgProfile = null;
    target.mTxtContent = null;
    target.mImgEventType = null;
    target.mBtnFollow = null;
    target.mBtnUnfollow = null;
    target.mLayoutFollowUnfollow = null;
    target.mContainer = null;
    target.mGiftIcon = null;

    // Listeners are removed before the stored references are dropped; after this, taps on these
    // views no longer reach the target.
    viewBtnFollow.setOnClickListener(null);
    viewBtnFollow = null;
    viewBtnUnfollow.setOnClickListener(null);
    viewBtnUnfollow = null;
    viewContainer.setOnClickListener(null);
    viewContainer = null;
    viewItemUserImage.setOnClickListener(null);
    viewItemUserImage = null;
  }
}
