/*
 * Connects EditEffectView's four view fields and two click handlers to the inflated layout, and
 * undoes this in unbind. The constructor looks up each view by id with a description of the field
 * or method it serves and assigns it to the target's public field. Listeners on the cancel and
 * done buttons forward clicks to the target's handler methods. The two button views are kept so
 * that unbind can detach their listeners; unbind works only once.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.amazon.device.ads.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class EditEffectView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public EditEffectView target;

  /**
   * Held only so unbind can remove the button's click listener.
   */
  public View viewButtonCancel;

  public View viewButtonComplete;

  @UiThread
  public EditEffectView_ViewBinding(final EditEffectView target, View source) {
    this.target = target;

    View view;
    target.mEffectName = ViewBindingUtils.findRequiredViewAsType(source, R.id.effect_name, "field 'mEffectName'", TextView.class);
    target.mSeekBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.mLayoutButtonCompleteAndCancel = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_button_complete_and_cancel, "field 'mLayoutButtonCompleteAndCancel'", LinearLayout.class);
    target.mEffectImage = ViewBindingUtils.findRequiredViewAsType(source, R.id.effect_image, "field 'mEffectImage'", ImageView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.btn_cancel, "method 'onClickButtonCancel'");
    viewButtonCancel = view;
    // The listener captures the constructor's final target parameter, not the field, so it does
    // not depend on this.target.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickButtonCancel();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.btn_done, "method 'onClickButtonComplete'");
    viewButtonComplete = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickButtonComplete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEffectView target = this.target;
    // Clearing target before the other steps makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEffectName = null;
    target.mSeekBar = null;
    target.mLayoutButtonCompleteAndCancel = null;
    target.mEffectImage = null;

    // Removing the listeners drops their references to the target view.
    viewButtonCancel.setOnClickListener(null);
    viewButtonCancel = null;
    viewButtonComplete.setOnClickListener(null);
    viewButtonComplete = null;
  }
}
