/*
 * Abstract binding for the item_unknown layout, with no view fields and no variables. Callers get
 * instances through the static inflate and bind factories, which resolve R.layout.item_unknown
 * through ViewDataBinding and cast the result. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.lorrevik.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.R;

public abstract class ItemUnknownBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root and observed-field count to ViewDataBinding.
   */
  public ItemUnknownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemUnknownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnknownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_unknown.
    return (ItemUnknownBinding)bind(component, view, R.layout.item_unknown);
  }

  @Deprecated
  @NonNull
  public static ItemUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return (ItemUnknownBinding)inflateInternal(inflater, R.layout.item_unknown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (ItemUnknownBinding)inflateInternal(inflater, R.layout.item_unknown, null, false, component);
  }
}
