/*
 * Declares the data-binding type for the search-key dialog layout, exposes its
 * SearchKeyNumberPicker, and offers static ways to bind or inflate it. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass the layout id to the library's bind or inflateInternal and cast the result to this type.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.SearchKeyNumberPicker;

public abstract class DialogSearchKeyBinding extends ViewDataBinding {
  @NonNull
  public final SearchKeyNumberPicker selectKeyPicker;

  /**
   * _localFieldCount tells the library how many observable fields the subclass tracks.
   */
  public DialogSearchKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchKeyNumberPicker selectKeyPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectKeyPicker = selectKeyPicker;
  }

  public static DialogSearchKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout to a subclass of this type.
    return (DialogSearchKeyBinding)bind(component, view, R.layout.dialog_search_key);
  }

  @Deprecated
  @NonNull
  public static DialogSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSearchKeyBinding)inflateInternal(inflater, R.layout.dialog_search_key, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view comes back unattached.
    return (DialogSearchKeyBinding)inflateInternal(inflater, R.layout.dialog_search_key, null, false, component);
  }
}
