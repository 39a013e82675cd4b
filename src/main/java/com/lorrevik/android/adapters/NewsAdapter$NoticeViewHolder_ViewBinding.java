/*
 * Wires a NewsAdapter.NoticeViewHolder to its notice row for ButterKnife. The constructor fills
 * the holder's image, text and layout fields from ids in source, then attaches listeners that call
 * back into the holder: clicks on frame_container and on itemClickView both go to onClickItem, and
 * touches on the newsItemView view go to onTouchProgressMask. unbind reverses this by nulling the
 * holder fields and detaching each listener it set.
 */
package com.lorrevik.android.adapters;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class NewsAdapter$NoticeViewHolder_ViewBinding implements Unbinder {
  public NewsAdapter.NoticeViewHolder target;

  /**
   * Views that carry a listener are kept on this binding so unbind can detach their listeners
   * later; itemClickView and touchMaskView have no matching field on the holder at all.
   */
  public View containerView;

  public View itemClickView;

  public View touchMaskView;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public NewsAdapter$NoticeViewHolder_ViewBinding(final NewsAdapter.NoticeViewHolder target,
      View source) {
    this.target = target;

    target.mImgProfile = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_profile, "field 'mImgProfile'", ImageView.class);
    target.mTxtContent = ViewBindingUtils.findRequiredViewAsType(source, R.id.text_content, "field 'mTxtContent'", TextView.class);
    target.mImgEventType = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_event_type, "field 'mImgEventType'", ImageView.class);
    target.mLayoutFollowUnfollow = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_follow_unfollow, "field 'mLayoutFollowUnfollow'", FrameLayout.class);
    // frame_container is fetched as a plain View so it can take the click listener, then cast to
    // FrameLayout for the holder's mContainer field.
    containerView = ViewBindingUtils.findRequiredView(source, R.id.frame_container, "field 'mContainer' and method 'onClickItem'");
    target.mContainer = ViewBindingUtils.castView(containerView, R.id.frame_container, "field 'mContainer'", FrameLayout.class);
    containerView.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    itemClickView = ViewBindingUtils.findRequiredView(source, R.id.itemClickView, "method 'onClickItem'");
    itemClickView.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    // The listener returns the holder's result unchanged; onTouchProgressMask returns true, so
    // each touch on this view counts as handled.
    touchMaskView = ViewBindingUtils.findRequiredView(source, R.id.newsItemView, "method 'onTouchProgressMask'");
    touchMaskView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchProgressMask(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.NoticeViewHolder target = this.target;
    // Nulling target before anything else makes a second unbind throw here rather than touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgProfile = null;
    target.mTxtContent = null;
    target.mImgEventType = null;
    target.mLayoutFollowUnfollow = null;
    target.mContainer = null;

    // Each listener is removed before its view field is dropped, so the views stop holding
    // listeners that still reference target.
    containerView.setOnClickListener(null);
    containerView = null;
    itemClickView.setOnClickListener(null);
    itemClickView = null;
    touchMaskView.setOnTouchListener(null);
    touchMaskView = null;
  }
}
