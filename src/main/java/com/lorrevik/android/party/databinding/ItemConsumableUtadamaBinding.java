/*
 * Holds the item_consumable_utadama layout's picture, circle and name views, plus one bindable
 * UtadamaStockData for a list entry. Instances come from the static inflate and bind factories,
 * and the data arrives through setUtadamaStockData. The subclass maps the data onto the picture
 * and the name. Each view reference is set once in the constructor, and mUtadamaStockData is the
 * only field that changes afterwards.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.model.UtadamaStockData;
import com.lorrevik.android.party.R;

public abstract class ItemConsumableUtadamaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userImage;

  /**
   * Typed only as View, so callers can use it for layout and visibility but no widget-specific
   * methods.
   */
  @NonNull
  public final View userImageCircle;

  @NonNull
  public final TextView userName;

  /**
   * Stores the most recent setUtadamaStockData argument; getUtadamaStockData returns this field,
   * which is null until that call.
   */
  @Bindable
  public UtadamaStockData mUtadamaStockData;

  /**
   * Receives views already cast by the subclass and forwards _localFieldCount to ViewDataBinding.
   */
  public ItemConsumableUtadamaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userImage, View userImageCircle, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImage = userImage;
    this.userImageCircle = userImageCircle;
    this.userName = userName;
  }

  /**
   * Implementations must assign mUtadamaStockData for the getter to return the new value.
   */
  public abstract void setUtadamaStockData(@Nullable UtadamaStockData utadamaStockData);

  @Nullable
  public UtadamaStockData getUtadamaStockData() {
    return mUtadamaStockData;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static ItemConsumableUtadamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsumableUtadamaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumableUtadamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsumableUtadamaBinding>inflateInternal(inflater, R.layout.item_consumable_utadama, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the returned root is not yet in any hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemConsumableUtadamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConsumableUtadamaBinding>inflateInternal(inflater, R.layout.item_consumable_utadama, null, false, component);
  }

  public static ItemConsumableUtadamaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only valid for a view inflated from item_consumable_utadama, since the result is cast to this
   * type.
   */
  @Deprecated
  public static ItemConsumableUtadamaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConsumableUtadamaBinding)bind(component, view, R.layout.item_consumable_utadama);
  }
}
