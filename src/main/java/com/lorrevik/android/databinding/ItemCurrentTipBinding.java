/*
 * Declares the tip and tipLabel text views of the item_current_tip layout and the ways to obtain a
 * bound instance. The inflate overloads all reach ViewDataBinding.inflateInternal with that
 * layout, and bind reaches ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class ItemCurrentTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tipLabel;

  /**
   * The subclass passes the views it found and the number of observable fields it watches.
   */
  public ItemCurrentTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tip, TextView tipLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
    this.tipLabel = tipLabel;
  }

  @NonNull
  public static ItemCurrentTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached view with no parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_current_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCurrentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_current_tip, null, false, component);
  }

  public static ItemCurrentTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrentTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to have ViewDataBinding produce the binding for the view, which is then
    // cast to this type.
    return (ItemCurrentTipBinding)bind(component, view, R.layout.item_current_tip);
  }
}
