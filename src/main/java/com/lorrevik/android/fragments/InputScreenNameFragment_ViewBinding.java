/*
 * Wires an InputScreenNameFragment to its layout. The constructor resolves each required view by
 * id into the fragment's fields and routes confirm clicks to onConfirmClick. unbind clears the
 * fields, detaches the listener and nulls target. A null target marks the binding as released, so
 * a second unbind throws.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.StatusBarView;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class InputScreenNameFragment_ViewBinding implements Unbinder {
  public InputScreenNameFragment target;

  /**
   * Stored so that unbind can remove the click listener from the button.
   */
  public View confirmButtonView;

  @UiThread
  public InputScreenNameFragment_ViewBinding(InputScreenNameFragment target, View source) {
    this.target = target;

    View view;
    target.mScreenName = ViewBindingUtils.findRequiredViewAsType(source, R.id.screen_name, "field 'mScreenName'", EditText.class);
    // One lookup feeds both the button field and the click listener; the description names both
    // uses in case the view is missing.
    view = ViewBindingUtils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmButton' and method 'onConfirmClick'");
    target.mConfirmButton = ViewBindingUtils.castView(view, R.id.confirm_btn, "field 'mConfirmButton'", Button.class);
    confirmButtonView = view;
    // The listener captures the constructor parameter rather than the field, so only detaching it
    // in unbind ends its reference to the fragment.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmClick();
      }
    });
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStatusBarView = ViewBindingUtils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBarView'", StatusBarView.class);
    target.mContentLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_content, "field 'mContentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputScreenNameFragment target = this.target;
    // A repeated unbind fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScreenName = null;
    target.mConfirmButton = null;
    target.mToolbar = null;
    target.mStatusBarView = null;
    target.mContentLayout = null;

    // Removes the listener so clicks after unbinding no longer call into the fragment.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
