/*
 * Declares the data-binding base for the app rater dialog, with five child views as final fields
 * plus a bindable view model slot. A concrete subclass fills that slot through setViewmodel. The
 * static inflate and bind overloads fall back to the default binding component when none is given.
 * They then defer to ViewDataBinding, which inflates or binds the dialog_app_rater layout and
 * returns the concrete subclass cast to this type.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

import unnamed.RateUsViewModel;

public abstract class DialogAppRaterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootContainer;

  @NonNull
  public final RelativeLayout negativeButton;

  @NonNull
  public final RelativeLayout ositiveButton;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read by getViewmodel and written by the subclass's setViewmodel; it stays null until a view
   * model is set.
   */
  @Bindable
  public RateUsViewModel mViewmodel;

  public DialogAppRaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootContainer, RelativeLayout negativeButton, RelativeLayout ositiveButton,
      TextView txtMessage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootContainer = llRootContainer;
    this.negativeButton = negativeButton;
    this.ositiveButton = ositiveButton;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation in this package stores the value, marks it dirty and requests a rebind so
   * the button click listeners follow the new model.
   */
  public abstract void setViewmodel(@Nullable RateUsViewModel viewmodel);

  @Nullable
  public RateUsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DialogAppRaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppRaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppRaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create; root and attachToRoot are
    // forwarded unchanged.
    return ViewDataBinding.<DialogAppRaterBinding>inflateInternal(inflater, R.layout.dialog_app_rater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAppRaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAppRaterBinding>inflateInternal(inflater, R.layout.dialog_app_rater, null, false, component);
  }

  public static DialogAppRaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppRaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_app_rater, so the binding created for it
    // is of this type.
    return (DialogAppRaterBinding)bind(component, view, R.layout.dialog_app_rater);
  }
}
