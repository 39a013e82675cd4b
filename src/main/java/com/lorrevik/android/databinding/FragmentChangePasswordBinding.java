/*
 * Exposes the change-password layout's views and its ChangePasswordViewModel through an abstract
 * binding that a concrete subclass completes. An instance comes from inflating the
 * fragment_change_password layout or from binding a view already inflated from it. Both routes
 * pass through ViewDataBinding with that layout id. The twelve-odd view references are final and
 * set once by the constructor. The view model lives in a mutable field that the subclass maintains
 * through setViewmodel.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.changepassword.ChangePasswordViewModel;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.StatusBarView;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allview;

  @NonNull
  public final TextView currentPassword;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editCurrentPassword;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final TextView newPassword;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final FrameLayout resetPassword;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ChangePasswordViewModel mViewmodel;

  /**
   * Receives the views in the order the subclass located them. The base constructor must run first
   * because ViewDataBinding sets up the root and its observer table there.
   */
  public FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allview, TextView currentPassword,
      EditText editConfirmPassword, EditText editCurrentPassword, EditText editNewPassword,
      TextView newPassword, NanaProgressBar progressBar, FrameLayout resetPassword,
      StatusBarView statusBarView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allview = allview;
    this.currentPassword = currentPassword;
    this.editConfirmPassword = editConfirmPassword;
    this.editCurrentPassword = editCurrentPassword;
    this.editNewPassword = editNewPassword;
    this.newPassword = newPassword;
    this.progressBar = progressBar;
    this.resetPassword = resetPassword;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Nullable
  public ChangePasswordViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The subclass implements this, and the argument may be null to clear the model.
   */
  public abstract void setViewmodel(@Nullable ChangePasswordViewModel viewmodel);

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with an explicit component and returns its binding. root is only
    // attached to when attachToRoot is true.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for root and false for attaching, so the view comes back detached.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component, producing a
    // detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view by naming the layout it came from, then casts to
    // this class.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    // The usual entry point when a view was inflated without going through inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
