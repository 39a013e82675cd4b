/*
 * Binds the six @BindView fields of InputCountryFragment. The constructor looks each view up by id
 * in the inflated layout and stores it in the matching public field; unbind releases them.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;

import unnamed.ViewBindingUtils;

public class InputCountryFragment_ViewBinding implements Unbinder {
  public InputCountryFragment target;

  @UiThread
  public InputCountryFragment_ViewBinding(InputCountryFragment target, View source) {
    this.target = target;

    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLayoutSelectedUserCountry = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_selected_user_country, "field 'mLayoutSelectedUserCountry'", FrameLayout.class);
    target.mTextSelectedUserCountry = ViewBindingUtils.findRequiredViewAsType(source, R.id.text_selected_user_country, "field 'mTextSelectedUserCountry'", TextView.class);
    target.mButtonDecide = ViewBindingUtils.findRequiredViewAsType(source, R.id.button_decide, "field 'mButtonDecide'", Button.class);
    target.mStatusBarView = ViewBindingUtils.findRequiredViewAsType(source, R.id.statusBar, "field 'mStatusBarView'", StatusBarView.class);
    // The inflated layout must contain a view with the id fragment_input_country; it is looked up
    // like the others.
    target.mContentLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.fragment_input_country, "field 'mContentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    InputCountryFragment target = this.target;
    // Calling unbind twice throws: target is cleared before the fields, so the second call finds
    // it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled, so the fragment holds no views of a destroyed layout; code that
    // reads them afterwards sees null.
    target.mToolbar = null;
    target.mLayoutSelectedUserCountry = null;
    target.mTextSelectedUserCountry = null;
    target.mButtonDecide = null;
    target.mStatusBarView = null;
    target.mContentLayout = null;
  }
}
