/*
 * Connects a RegisterEmailFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's type, stores it in the fragment, and attaches listeners that
 * forward focus and text changes to the fragment's handler methods. The views that carry
 * listeners, and their text watchers, are kept in fields so that unbind can later detach exactly
 * those listeners. unbind may run only once: it clears the fragment's fields and the listeners,
 * and a second call throws.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.CustomEditText;

public class RegisterEmailFragment_ViewBinding implements Unbinder {
  private RegisterEmailFragment target;

  private View emailView;
  private TextWatcher emailTextWatcher;
  private View emailConfirmView;
  private TextWatcher emailConfirmTextWatcher;
  private View passwordView;

  @UiThread
  public RegisterEmailFragment_ViewBinding(final RegisterEmailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // description string names the field in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEmailLabel = Utils.findRequiredViewAsType(source, R.id.email_label, "field 'mEmailLabel'", TextView.class);
    // The email view serves one field and two handlers. It is looked up once, cast for the field,
    // and kept as emailView for unbinding.
    view = Utils.findRequiredView(source, R.id.email, "field 'mEmail', method 'onEmailFocusChange', and method 'onEmailTextChanged'");
    target.mEmail = Utils.castView(view, R.id.email, "field 'mEmail'", CustomEditText.class);
    emailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onEmailFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards the event. The text is cast to Editable to match the handler's
    // parameter, and the other two callbacks are left empty.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTextChanged(
          Utils.castParam(p0, "onTextChanged", 0, "onEmailTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    target.mEmailLabelConfirm = Utils.findRequiredViewAsType(source, R.id.email_label_confirm, "field 'mEmailLabelConfirm'", TextView.class);
    // The confirm field is wired the same way as the email field, with its own view and watcher
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.email_confirm, "field 'mEmailConfirm', method 'onConfirmEmailFocusChange', and method 'onConfirmEmailTextChanged'");
    target.mEmailConfirm = Utils.castView(view, R.id.email_confirm, "field 'mEmailConfirm'", CustomEditText.class);
    emailConfirmView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onConfirmEmailFocusChange(p0, p1);
      }
    });
    emailConfirmTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onConfirmEmailTextChanged(
          Utils.castParam(p0, "onTextChanged", 0, "onConfirmEmailTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(emailConfirmTextWatcher);
    target.mPasswordLabel = Utils.findRequiredViewAsType(source, R.id.password_label, "field 'mPasswordLabel'", TextView.class);
    // The password view gets only a focus listener, so unbind has no watcher to remove for it.
    view = Utils.findRequiredView(source, R.id.password, "field 'mPassword' and method 'onPasswordFocusChange'");
    target.mPassword = Utils.castView(view, R.id.password, "field 'mPassword'", CustomEditText.class);
    passwordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPasswordFocusChange(p0, p1);
      }
    });
    target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'mPasswordLayout'", LinearLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterEmailFragment target = this.target;
    // The target field also records the bound state. Null means unbind has already run, so a
    // second call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEmailLabel = null;
    target.mEmail = null;
    target.mEmailLabelConfirm = null;
    target.mEmailConfirm = null;
    target.mPasswordLabel = null;
    target.mPassword = null;
    target.mPasswordLayout = null;
    target.mContainer = null;

    // Listeners are removed from the views themselves, so later focus or text events on these
    // views no longer call into the fragment.
    emailView.setOnFocusChangeListener(null);
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    emailConfirmView.setOnFocusChangeListener(null);
    ((TextView) emailConfirmView).removeTextChangedListener(emailConfirmTextWatcher);
    emailConfirmTextWatcher = null;
    emailConfirmView = null;
    passwordView.setOnFocusChangeListener(null);
    passwordView = null;
  }
}
