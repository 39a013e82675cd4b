/*
 * Exposes the views of the fragment_first_run_reset_password layout as final fields and pairs them
 * with a FirstRunResetPasswordFragmentViewModel slot that subclasses bind to. The static inflate
 * and bind methods all funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The shorter variants add DataBindingUtil.getDefaultComponent(). Model changes
 * are meant to go through the abstract setViewModel so the subclass can schedule a rebind, while
 * getViewModel only reads the stored field.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.fragments.viewmodel.FirstRunResetPasswordFragmentViewModel;

public abstract class FragmentFirstRunResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout icArrowContainer;

  @NonNull
  public final EditText inputMailAddress;

  @NonNull
  public final TextView labelMailAddress;

  @NonNull
  public final TextView labelResetPassword;

  @NonNull
  public final View mailDivider;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView submitButton;

  /**
   * The subclass reads this field on every rebind. A direct assignment runs no code and marks
   * nothing dirty, so use setViewModel instead.
   */
  @Bindable
  public FirstRunResetPasswordFragmentViewModel mViewModel;

  /**
   * The subclass passes in views it has already located. _localFieldCount passes through as the
   * number of observables that subclass watches.
   */
  public FragmentFirstRunResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, FrameLayout icArrowContainer,
      EditText inputMailAddress, TextView labelMailAddress, TextView labelResetPassword,
      View mailDivider, TextView reportText, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icArrowContainer = icArrowContainer;
    this.inputMailAddress = inputMailAddress;
    this.labelMailAddress = labelMailAddress;
    this.labelResetPassword = labelResetPassword;
    this.mailDivider = mailDivider;
    this.reportText = reportText;
    this.submitButton = submitButton;
  }

  /**
   * The Impl class stores the model, flags it dirty, notifies property id 20 and schedules a
   * rebind. A null model is accepted and clears the click listeners on the next rebind.
   */
  public abstract void setViewModel(@Nullable FirstRunResetPasswordFragmentViewModel viewModel);

  @Nullable
  public FirstRunResetPasswordFragmentViewModel getViewModel() {
    // Returns whatever was last stored, or null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentFirstRunResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and its XML layout parameters are
    // not applied by a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirstRunResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstRunResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id decides which binding class the library instantiates, so the generic type
    // must match it.
    return ViewDataBinding.<FragmentFirstRunResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_first_run_reset_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFirstRunResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstRunResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_first_run_reset_password, null, false, component);
  }

  public static FragmentFirstRunResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstRunResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout so that the binding found for it matches the
    // cast.
    return (FragmentFirstRunResetPasswordBinding)bind(component, view, R.layout.fragment_first_run_reset_password);
  }
}
