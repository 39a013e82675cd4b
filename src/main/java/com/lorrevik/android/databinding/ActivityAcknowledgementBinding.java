/*
 * Declares a data-binding holder for R.layout.activity_acknowledgement with four view fields. Its
 * static inflate and bind overloads pass DataBindingUtil's default binding component unless one is
 * given. Actual inflation and binding are left to ViewDataBinding.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;

/**
 * Abstract, so callers obtain instances through the inflate and bind methods below rather than by
 * calling the constructor.
 */
public abstract class ActivityAcknowledgementBinding extends ViewDataBinding {
  @NonNull
  public final KenBurnsView image;

  @NonNull
  public final TextView licenses;

  @NonNull
  public final TextView nanaLogo;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Hands the binding component, root and count of local fields to ViewDataBinding before storing
   * the four views.
   */
  public ActivityAcknowledgementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KenBurnsView image, TextView licenses, TextView nanaLogo, StatusBarView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.licenses = licenses;
    this.nanaLogo = nanaLogo;
    this.statusBarView = statusBarView;
  }

  @NonNull
  public static ActivityAcknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityAcknowledgementBinding>inflateInternal(inflater, R.layout.activity_acknowledgement, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload behaves like the deprecated one below
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAcknowledgementBinding>inflateInternal(inflater, R.layout.activity_acknowledgement, root, attachToRoot, bindingComponent);
  }

  public static ActivityAcknowledgementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcknowledgementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding's bind returns the base type for the given layout ID, hence the cast to this
    // class.
    return (ActivityAcknowledgementBinding)bind(bindingComponent, view, R.layout.activity_acknowledgement);
  }
}
