/*
 * Wraps the item_consumable_utadama_empty layout, exposing its picture placeholder and name text
 * as typed fields. Unlike the other item bindings, it declares no bindable variable, so callers
 * only create it with the static factories and reach the views directly.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.R;

public abstract class ItemConsumableUtadamaEmptyBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View userImage;

  @NonNull
  public final TextView userName;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ItemConsumableUtadamaEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImage = userImage;
    this.userName = userName;
  }

  /**
   * Adds DataBindingUtil's default component and forwards to the overload that inflates.
   */
  @NonNull
  public static ItemConsumableUtadamaEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsumableUtadamaEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumableUtadamaEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsumableUtadamaEmptyBinding>inflateInternal(inflater, R.layout.item_consumable_utadama_empty, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must insert the returned root.
   */
  @NonNull
  @Deprecated
  public static ItemConsumableUtadamaEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConsumableUtadamaEmptyBinding>inflateInternal(inflater, R.layout.item_consumable_utadama_empty, null, false, component);
  }

  public static ItemConsumableUtadamaEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_consumable_utadama_empty, since the result is cast to this
   * binding type.
   */
  @Deprecated
  public static ItemConsumableUtadamaEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemConsumableUtadamaEmptyBinding)bind(component, view, R.layout.item_consumable_utadama_empty);
  }
}
