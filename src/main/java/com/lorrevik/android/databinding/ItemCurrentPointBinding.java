/*
 * Declares the four text views of the item_current_point layout as public fields, along with the
 * ways to obtain a bound instance. The inflate overloads converge on
 * ViewDataBinding.inflateInternal with that layout, and bind converges on ViewDataBinding.bind.
 * Overloads without a component argument use DataBindingUtil's default component.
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

import com.lorrevik.android.R;

public abstract class ItemCurrentPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView point;

  @NonNull
  public final TextView pointGetTextView;

  @NonNull
  public final TextView pointLabel;

  @NonNull
  public final TextView purchaseButton;

  /**
   * The subclass passes views it has already found, in the order point, pointGetTextView,
   * pointLabel, purchaseButton; passing them in a different order would put the wrong view behind
   * each field.
   */
  public ItemCurrentPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView point, TextView pointGetTextView, TextView pointLabel, TextView purchaseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.point = point;
    this.pointGetTextView = pointGetTextView;
    this.pointLabel = pointLabel;
    this.purchaseButton = purchaseButton;
  }

  @NonNull
  public static ItemCurrentPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_current_point, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCurrentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_current_point, null, false, component);
  }

  public static ItemCurrentPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrentPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding create the binding for this layout, which is then cast to
    // this type.
    return (ItemCurrentPointBinding)bind(component, view, R.layout.item_current_point);
  }
}
