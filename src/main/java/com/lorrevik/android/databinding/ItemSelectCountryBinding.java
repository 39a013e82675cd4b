/*
 * Declares typed fields for the country-selection item's FrameLayout container and country-name
 * TextView. It also provides static entry points that inflate that layout or bind an existing view
 * to return an instance. The shorter overloads supply the default binding component, and the
 * deprecated ones take it explicitly and pass the layout id to the data binding inflater.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public abstract class ItemSelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView countryName;

  /**
   * _localFieldCount is the number of observables the concrete binding tracks; the views arrive
   * already resolved from the inflated tree.
   */
  public ItemSelectCountryBinding(java.lang.Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView countryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.countryName = countryName;
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSelectCountryBinding>inflateInternal(
        inflater, R.layout.item_select_country, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent, so the returned root is not attached to any container.
    return ViewDataBinding.<ItemSelectCountryBinding>inflateInternal(
        inflater, R.layout.item_select_country, null, false, bindingComponent);
  }

  public static ItemSelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCountryBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    // view must be the root of an inflated country-selection layout for this cast to hold.
    return (ItemSelectCountryBinding)bind(bindingComponent, view, R.layout.item_select_country);
  }
}
