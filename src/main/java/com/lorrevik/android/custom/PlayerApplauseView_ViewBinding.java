/*
 * Connects a PlayerApplauseView to the children of its inflated layout. The constructor looks each
 * child up by id in source, stores it in the view's public fields, and attaches listeners that
 * call the view's click and touch methods. The views that received listeners are kept in fields
 * here so unbind can detach them. ButterKnife.bind(this) on the view creates this object and
 * returns it as the Unbinder that the view calls on detach. unbind may run only once per instance.
 */
package com.lorrevik.android.custom;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class PlayerApplauseView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  public PlayerApplauseView target;

  /**
   * This field and the three after it each hold a view that received a listener, so unbind can
   * remove that listener.
   */
  public View emptyViewClickTarget;

  public View applauseButtonTarget;

  public View screenTarget;

  public View touchTarget;

  /**
   * ClickableViewAccessibility is suppressed because a touch listener is set on the selector view
   * below.
   */
  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public PlayerApplauseView_ViewBinding(PlayerApplauseView target, View source) {
    this.target = target;

    View view;
    // The empty-state text is both a bound field and a click source, so it is looked up once as a
    // plain View and then cast for the field.
    view = ViewBindingUtils.findRequiredView(source, R.id.applause_empty_view, "field 'mApplauseEmptyView' and method 'onClickApplauseScreen'");
    target.mApplauseEmptyView = ViewBindingUtils.castView(view, R.id.applause_empty_view, "field 'mApplauseEmptyView'", TextView.class);
    emptyViewClickTarget = view;
    // Tapping the empty-state text opens the applause screen through the view's guarded handler.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApplauseScreen();
      }
    });
    target.mApplauseUserView1 = ViewBindingUtils.findRequiredViewAsType(source, R.id.applause_user_view_1, "field 'mApplauseUserView1'", ImageView.class);
    target.mApplauseUserView2 = ViewBindingUtils.findRequiredViewAsType(source, R.id.applause_user_view_2, "field 'mApplauseUserView2'", ImageView.class);
    target.mApplauseUserView3 = ViewBindingUtils.findRequiredViewAsType(source, R.id.applause_user_view_3, "field 'mApplauseUserView3'", ImageView.class);
    target.mApplauseUserView4 = ViewBindingUtils.findRequiredViewAsType(source, R.id.applause_user_view_4, "field 'mApplauseUserView4'", ImageView.class);
    target.mApplauseUserView5 = ViewBindingUtils.findRequiredViewAsType(source, R.id.applause_user_view_5, "field 'mApplauseUserView5'", ImageView.class);
    target.mApplauseUserView6 = ViewBindingUtils.findRequiredViewAsType(source, R.id.applause_user_view_6, "field 'mApplauseUserView6'", ImageView.class);
    target.mApplauseSeeMoreView = ViewBindingUtils.findRequiredViewAsType(source, R.id.applause_see_more_view, "field 'mApplauseSeeMoreView'", ImageView.class);
    target.mApplauseLabel = ViewBindingUtils.findRequiredViewAsType(source, R.id.applause_label, "field 'mApplauseLabel'", TextView.class);
    target.mApplauseButtonIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.card_applause_button_icon, "field 'mApplauseButtonIcon'", ImageView.class);
    target.mApplauseButtonLabel = ViewBindingUtils.findRequiredViewAsType(source, R.id.card_applause_button_label, "field 'mApplauseButtonLabel'", TextView.class);
    // The button layout is handled the same way as the empty text: it fills a field and also
    // routes clicks to onClickApplauseButton.
    view = ViewBindingUtils.findRequiredView(source, R.id.layout_applause_button, "field 'mApplauseButtonLayout' and method 'onClickApplauseButton'");
    target.mApplauseButtonLayout = ViewBindingUtils.castView(view, R.id.layout_applause_button, "field 'mApplauseButtonLayout'", RelativeLayout.class);
    applauseButtonTarget = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApplauseButton();
      }
    });
    // see_more_view fills no field in the target; it only routes clicks to the same method as the
    // empty text.
    view = ViewBindingUtils.findRequiredView(source, R.id.see_more_view, "method 'onClickApplauseScreen'");
    screenTarget = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApplauseScreen();
      }
    });
    // The listener returns the view's result unchanged. When the count is 0 that result is true,
    // which consumes the touch before the selector's click can fire.
    view = ViewBindingUtils.findRequiredView(source, R.id.selector_player_applause_view, "method 'onTouch'");
    touchTarget = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerApplauseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated call fail at the check above.
    this.target = null;

    // From here the view's fields are null, which is why its helpers skip null slots or check for
    // a null unbinder.
    target.mApplauseEmptyView = null;
    target.mApplauseUserView1 = null;
    target.mApplauseUserView2 = null;
    target.mApplauseUserView3 = null;
    target.mApplauseUserView4 = null;
    target.mApplauseUserView5 = null;
    target.mApplauseUserView6 = null;
    target.mApplauseSeeMoreView = null;
    target.mApplauseLabel = null;
    target.mApplauseButtonIcon = null;
    target.mApplauseButtonLabel = null;
    target.mApplauseButtonLayout = null;

    // Removing the listeners stops clicks on these children from reaching a view whose fields are
    // now null.
    emptyViewClickTarget.setOnClickListener(null);
    emptyViewClickTarget = null;
    applauseButtonTarget.setOnClickListener(null);
    applauseButtonTarget = null;
    screenTarget.setOnClickListener(null);
    screenTarget = null;
    touchTarget.setOnTouchListener(null);
    touchTarget = null;
  }
}
