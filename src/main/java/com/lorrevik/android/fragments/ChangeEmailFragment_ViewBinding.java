/*
 * Connects a ChangeEmailFragment to its inflated layout: the constructor looks up each required
 * view in source by id, stores it in the fragment's fields, and attaches focus and click listeners
 * that forward events to fragment methods. The four views that got listeners are also kept here so
 * unbind can detach them. unbind can succeed once; after it the fragment's view fields are null,
 * the listeners are gone, and a second call throws.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.PasswordEditText;

public class ChangeEmailFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment, and null after unbind, which doubles as the marker
   * that the bindings were already cleared.
   */
  private ChangeEmailFragment target;

  /**
   * Kept only so unbind can remove the listeners set on them; each anonymous listener captures
   * target, so leaving them attached would keep the fragment reachable from its views.
   */
  private View editPasswordView;
  private View editNewEmailView;
  private View editConfirmEmailView;
  private View resetPasswordLabelView;

  @UiThread
  public ChangeEmailFragment_ViewBinding(final ChangeEmailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.mAllView = Utils.findRequiredViewAsType(source, R.id.allview, "field 'mAllView'", LinearLayout.class);

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);

    target.mEditCurrentEmail = Utils.findRequiredViewAsType(source, R.id.edit_current_email, "field 'mEditCurrentEmail'", EditText.class);

    target.mLabelPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mLabelPassword'", TextView.class);

    // Looked up untyped first because the same view both fills a field and gets a listener;
    // castView then checks that it is a PasswordEditText.
    View view = Utils.findRequiredView(source, R.id.edit_password, "field 'mEditPassword' and method 'onPasswordFocusChange'");
    target.mEditPassword = Utils.castView(view, R.id.edit_password, "field 'mEditPassword'", PasswordEditText.class);
    editPasswordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Passes the view and its new focus state straight to the fragment, where p1 is true on
        // gaining focus.
        target.onPasswordFocusChange(p0, p1);
      }
    });

    target.mLabelNewEmail = Utils.findRequiredViewAsType(source, R.id.new_email, "field 'mLabelNewEmail'", TextView.class);

    view = Utils.findRequiredView(source, R.id.edit_new_email, "field 'mEditNewEmail' and method 'onNewEmailFocusChange'");
    target.mEditNewEmail = Utils.castView(view, R.id.edit_new_email, "field 'mEditNewEmail'", EditText.class);
    editNewEmailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onNewEmailFocusChange(p0, p1);
      }
    });

    view = Utils.findRequiredView(source, R.id.edit_confirm_email, "field 'mEditConfirmEmail' and method 'onConfirmEmailFocusChange'");
    target.mEditConfirmEmail = Utils.castView(view, R.id.edit_confirm_email, "field 'mEditConfirmEmail'", EditText.class);
    editConfirmEmailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onConfirmEmailFocusChange(p0, p1);
      }
    });

    // This view has no field on the fragment, only a click handler, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.reset_password_label, "method 'navigateToResetPasswordActivity'");
    resetPasswordLabelView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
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
    ChangeEmailFragment target = this.target;
    // A second unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that the check above fails on every later call.
    this.target = null;

    target.mAllView = null;
    target.mToolbar = null;
    target.mEditCurrentEmail = null;
    target.mLabelPassword = null;
    target.mEditPassword = null;
    target.mLabelNewEmail = null;
    target.mEditNewEmail = null;
    target.mEditConfirmEmail = null;

    // Listeners are removed before the references are dropped; each of these views is non-null
    // here because the constructor sets all four or throws.
    editPasswordView.setOnFocusChangeListener(null);
    editPasswordView = null;
    editNewEmailView.setOnFocusChangeListener(null);
    editNewEmailView = null;
    editConfirmEmailView.setOnFocusChangeListener(null);
    editConfirmEmailView = null;
    resetPasswordLabelView.setOnClickListener(null);
    resetPasswordLabelView = null;
  }
}
