/*
 * Connects a PlayerCollabButtonView to its bar. It fills the target's eight view fields from
 * source by id, then wires one touch listener and five click listeners that forward to the
 * target's handlers. Each view that gets a listener is also kept in a field here so unbind can
 * remove that listener. unbind nulls the target's view fields, then detaches every listener, and
 * can run only once per binding.
 */
package com.lorrevik.android.custom;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrevik.android.data.R;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class PlayerCollabButtonView_ViewBinding implements Unbinder {
  public PlayerCollabButtonView target;

  public View rootView;

  public View applauseLayoutView;

  public View commentLayoutView;

  public View collabButtonView;

  public View collabLaterView;

  public View pointMenuView;

  /**
   * ClickableViewAccessibility is suppressed because the root gets a touch listener with no
   * matching performClick call.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public PlayerCollabButtonView_ViewBinding(final PlayerCollabButtonView target, View source) {
    this.target = target;

    View view;
    view = ViewBindingUtils.findRequiredView(source, R.id.root_view, "field 'mRootView' and method 'onTouch'");
    target.mRootView = ViewBindingUtils.castView(view, R.id.root_view, "field 'mRootView'", ConstraintLayout.class);
    rootView = view;
    // The result comes from PlayerCollabButtonView.onTouch, which returns true, so the root
    // consumes every touch it receives.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    // The Lottie applause view is only stored; applause taps are caught by applause_layout
    // instead.
    target.mApplauseButton = ViewBindingUtils.findRequiredViewAsType(source, R.id.applause_button, "field 'mApplauseButton'", LottieAnimationView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.applause_layout, "field 'mApplauseLayout' and method 'onClickApplause'");
    target.mApplauseLayout = ViewBindingUtils.castView(view, R.id.applause_layout, "field 'mApplauseLayout'", ImageView.class);
    applauseLayoutView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApplause(v);
      }
    });
    target.applauseCountText = ViewBindingUtils.findRequiredViewAsType(source, R.id.applause_count_text, "field 'applauseCountText'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.comment_layout, "field 'commentLayout' and method 'onClickComment'");
    target.commentLayout = ViewBindingUtils.castView(view, R.id.comment_layout, "field 'commentLayout'", ConstraintLayout.class);
    commentLayoutView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickComment();
      }
    });
    target.commentCountText = ViewBindingUtils.findRequiredViewAsType(source, R.id.comment_count_text, "field 'commentCountText'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.collab_button, "field 'mCollabButtonLayout' and method 'onClickCollabButton'");
    target.mCollabButtonLayout = ViewBindingUtils.castView(view, R.id.collab_button, "field 'mCollabButtonLayout'", LinearLayout.class);
    collabButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCollabButton(v);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.collab_later_button, "field 'mCollabLaterButtonLayout' and method 'onClickCollabLaterButton'");
    target.mCollabLaterButtonLayout = ViewBindingUtils.castView(view, R.id.collab_later_button, "field 'mCollabLaterButtonLayout'", ImageView.class);
    collabLaterView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCollabLaterButton(v);
      }
    });
    // point_menu has no field on the target; it is looked up only to attach the onClickPointMenu
    // listener and is kept in pointMenuView for unbind.
    view = ViewBindingUtils.findRequiredView(source, R.id.point_menu, "method 'onClickPointMenu'");
    pointMenuView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPointMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerCollabButtonView target = this.target;
    // A second unbind throws; PlayerCollabButtonView avoids that by nulling its unbinder after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mApplauseButton = null;
    target.mApplauseLayout = null;
    target.applauseCountText = null;
    target.commentLayout = null;
    target.commentCountText = null;
    target.mCollabButtonLayout = null;
    target.mCollabLaterButtonLayout = null;

    // Each stored view loses its listener and then its reference, so neither the views nor the
    // listener closures, which capture the target, stay reachable through this binding.
    rootView.setOnTouchListener(null);
    rootView = null;
    applauseLayoutView.setOnClickListener(null);
    applauseLayoutView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    collabButtonView.setOnClickListener(null);
    collabButtonView = null;
    collabLaterView.setOnClickListener(null);
    collabLaterView = null;
    pointMenuView.setOnClickListener(null);
    pointMenuView = null;
  }
}
