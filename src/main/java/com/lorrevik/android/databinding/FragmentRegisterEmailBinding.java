/*
 * Declares the data-binding view holder for the email registration form. It holds final references
 * to three EditText inputs, their labels, the surrounding layouts, the status bar view and the
 * toolbar, plus a bindable RegisterEmailViewModel. Instances come from the static bind or inflate
 * methods, which resolve fragment_register_email through ViewDataBinding and cast to this type;
 * the default-component overloads delegate to the ones that take a component. The view model is
 * supplied after creation through the abstract setViewmodel and read back through getViewmodel.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.registeremail.RegisterEmailViewModel;

public abstract class FragmentRegisterEmailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText emailConfirm;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailLabelConfirm;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Marked as a bindable property for the layout's expressions; it stays null until a view model
   * is assigned.
   */
  @Bindable
  public RegisterEmailViewModel mViewmodel;

  /**
   * Views arrive already resolved, and the constructor only stores them after passing the
   * component, root and local field count to ViewDataBinding.
   */
  public FragmentRegisterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EditText email, EditText emailConfirm, TextView emailLabel,
      TextView emailLabelConfirm, EditText password, TextView passwordLabel,
      LinearLayout passwordLayout, StatusBarView statusBarView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.email = email;
    this.emailConfirm = emailConfirm;
    this.emailLabel = emailLabel;
    this.emailLabelConfirm = emailLabelConfirm;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.passwordLayout = passwordLayout;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete subclass chooses how the value is stored and which bindings are
   * refreshed.
   */
  public abstract void setViewmodel(@Nullable RegisterEmailViewModel viewmodel);

  @Nullable
  public RegisterEmailViewModel getViewmodel() {
    // Returns the field directly, so the result is null before any view model has been set.
    return mViewmodel;
  }

  public static FragmentRegisterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterEmailBinding)bind(component, view, R.layout.fragment_register_email);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRegisterEmailBinding)inflateInternal(inflater, R.layout.fragment_register_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and an attach flag of false, so the hierarchy comes back unattached. The
    // plain inflater overload reaches the inflater through this path.
    return (FragmentRegisterEmailBinding)inflateInternal(inflater, R.layout.fragment_register_email, null, false, component);
  }
}
