/*
 * Connects LoginActivity's fields to views in a layout and routes clicks to its handler methods.
 * The constructor looks up each required view in source by id, casts it to the field's type and
 * stores it in the activity, then attaches click listeners that call onEmailButtonClick,
 * onFacebookButtonClick, onTwitterButtonClick and onResetPasswordClick. The clickable views are
 * also kept here so unbind can detach their listeners after clearing the activity's fields.
 */
package com.lorrevik.android.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.amazon.device.ads.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  public LoginActivity target;

  public View viewBtnLogin;

  public View viewBtnFacebookLogin;

  public View viewBtnTwitterLogin;

  /**
   * Kept only here: the reset-password view has a click handler but no field in the activity, so
   * this is the one reference unbind can use.
   */
  public View viewResetPassword;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEmailText = ViewBindingUtils.findRequiredViewAsType(source, R.id.email, "field 'mEmailText'", EditText.class);
    target.mPasswordText = ViewBindingUtils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordText'", EditText.class);
    // The description string names the field and the method tied to this id.
    view = ViewBindingUtils.findRequiredView(source, R.id.btnLogin, "field 'mBtnLogin' and method 'onEmailButtonClick'");
    target.mBtnLogin = ViewBindingUtils.castRequiredView(view, R.id.btnLogin, "field 'mBtnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onEmailButtonClick(view);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.btnFacebookLogin, "field 'mBtnFacebookLogin' and method 'onFacebookButtonClick'");
    target.mBtnFacebookLogin = ViewBindingUtils.castRequiredView(view, R.id.btnFacebookLogin, "field 'mBtnFacebookLogin'", LinearLayout.class);
    viewBtnFacebookLogin = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onFacebookButtonClick(view);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.btnTwitterLogin, "field 'mBtnTwitterLogin' and method 'onTwitterButtonClick'");
    target.mBtnTwitterLogin = ViewBindingUtils.castRequiredView(view, R.id.btnTwitterLogin, "field 'mBtnTwitterLogin'", LinearLayout.class);
    viewBtnTwitterLogin = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onTwitterButtonClick(view);
      }
    });
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTwitterInsideLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.twitter_inside_layout, "field 'mTwitterInsideLayout'", LinearLayout.class);
    target.mFacebookInsideLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.facebook_inside_layout, "field 'mFacebookInsideLayout'", LinearLayout.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.resetPassword, "method 'onResetPasswordClick'");
    viewResetPassword = view;
    // onResetPasswordClick takes no parameter, so the clicked view is not passed on.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onResetPasswordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails at once instead of calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later call hits the check above.
    this.target = null;

    target.mEmailText = null;
    target.mPasswordText = null;
    target.mBtnLogin = null;
    target.mBtnFacebookLogin = null;
    target.mBtnTwitterLogin = null;
    target.mToolbar = null;
    target.mTwitterInsideLayout = null;
    target.mFacebookInsideLayout = null;

    // Removing the listeners drops the anonymous click listeners, which hold target, from the
    // views.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnFacebookLogin.setOnClickListener(null);
    viewBtnFacebookLogin = null;
    viewBtnTwitterLogin.setOnClickListener(null);
    viewBtnTwitterLogin = null;
    viewResetPassword.setOnClickListener(null);
    viewResetPassword = null;
  }
}
