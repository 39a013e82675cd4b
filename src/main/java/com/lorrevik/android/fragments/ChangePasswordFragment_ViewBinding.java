/*
 * Binds a ChangePasswordFragment to its layout and is the Unbinder that ButterKnife.bind returns
 * to the fragment. The constructor resolves the toolbar, root layout, labels and three password
 * fields by id into the fragment's fields, and installs listeners that forward focus changes on
 * the password fields and clicks on reset_password to the fragment's handlers. The views carrying
 * listeners are remembered here; unbind nulls the fragment fields, detaches those listeners and
 * can succeed only once.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.PasswordEditText;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private ChangePasswordFragment target;

  /**
   * Kept only for unbind, which must clear the listeners these views hold, since each listener
   * captures the fragment.
   */
  private View editCurrentPasswordView;
  private View editNewPasswordView;
  private View editConfirmPasswordView;
  private View resetPasswordView;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    // Throws if the toolbar id is absent from source or its view is not a Toolbar; the quoted text
    // becomes part of that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);

    target.mAllView = Utils.findRequiredViewAsType(source, R.id.allview, "field 'mAllView'", LinearLayout.class);

    target.mLabelCurrentPassword = Utils.findRequiredViewAsType(source, R.id.current_password, "field 'mLabelCurrentPassword'", TextView.class);

    // Found without a type first so the same view can be both cast into the field and given the
    // focus listener.
    View view = Utils.findRequiredView(source, R.id.edit_current_password, "field 'mEditCurrentPassword' and method 'onCurrentPassFocusChange'");
    target.mEditCurrentPassword = Utils.castView(view, R.id.edit_current_password, "field 'mEditCurrentPassword'", PasswordEditText.class);
    editCurrentPasswordView = view;
    // Forwarding keeps the highlight logic in the fragment; p1 is true when the view gains focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onCurrentPassFocusChange(p0, p1);
      }
    });

    target.mLabelNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mLabelNewPassword'", TextView.class);

    view = Utils.findRequiredView(source, R.id.edit_new_password, "field 'mEditNewPassword' and method 'onNewPassFocusChange'");
    target.mEditNewPassword = Utils.castView(view, R.id.edit_new_password, "field 'mEditNewPassword'", PasswordEditText.class);
    editNewPasswordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onNewPassFocusChange(p0, p1);
      }
    });

    view = Utils.findRequiredView(source, R.id.edit_confirm_password, "field 'mEditConfirmPassword' and method 'onConfirmPassFocusChange'");
    target.mEditConfirmPassword = Utils.castView(view, R.id.edit_confirm_password, "field 'mEditConfirmPassword'", PasswordEditText.class);
    editConfirmPasswordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onConfirmPassFocusChange(p0, p1);
      }
    });

    // reset_password needs only a click handler, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.reset_password, "method 'navigateToResetPasswordActivity'");
    resetPasswordView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToResetPasswordActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // Reached on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the fragment outlive its view hierarchy without holding on to the views.
    target.mToolbar = null;
    target.mAllView = null;
    target.mLabelCurrentPassword = null;
    target.mEditCurrentPassword = null;
    target.mLabelNewPassword = null;
    target.mEditNewPassword = null;
    target.mEditConfirmPassword = null;

    // Detaching the listeners breaks the path from each view back to the fragment; these fields
    // are non-null because the constructor sets all four or throws.
    editCurrentPasswordView.setOnFocusChangeListener(null);
    editCurrentPasswordView = null;
    editNewPasswordView.setOnFocusChangeListener(null);
    editNewPasswordView = null;
    editConfirmPasswordView.setOnFocusChangeListener(null);
    editConfirmPasswordView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
  }
}
