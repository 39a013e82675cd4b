/*
 * Declares the typed handle for the item_live_non_consumable_utadama layout, exposing its root
 * ConstraintLayout as container, an ImageView and a TextView, plus one bindable UtadamaStockData
 * variable. inflate and bind pass the layout id to the ViewDataBinding helpers so the right
 * subclass is built. Callers then supply data through setUtadamaStockData, which subclasses
 * implement. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.liveimprove.R;
import com.lorrevik.android.model.UtadamaStockData;

public abstract class ItemLiveNonConsumableUtadamaBinding extends ViewDataBinding {
  /**
   * Refers to the layout's root view, the same object that fills index 0 of the binding array in
   * the subclass.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Read by getUtadamaStockData and written only by the subclass setter; it is null until a value
   * is set.
   */
  @Bindable
  public UtadamaStockData mUtadamaStockData;

  public ItemLiveNonConsumableUtadamaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.userImage = userImage;
    this.userName = userName;
  }

  /**
   * Subclasses store the value, set its dirty bit and request a rebind.
   */
  public abstract void setUtadamaStockData(@Nullable UtadamaStockData utadamaStockData);

  @Nullable
  public UtadamaStockData getUtadamaStockData() {
    return mUtadamaStockData;
  }

  @NonNull
  public static ItemLiveNonConsumableUtadamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveNonConsumableUtadamaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveNonConsumableUtadamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back a detached row.
    return ViewDataBinding.<ItemLiveNonConsumableUtadamaBinding>inflateInternal(inflater, R.layout.item_live_non_consumable_utadama, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveNonConsumableUtadamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a detached view unless attachToRoot is true and root is given.
    return ViewDataBinding.<ItemLiveNonConsumableUtadamaBinding>inflateInternal(inflater, R.layout.item_live_non_consumable_utadama, root, attachToRoot, component);
  }

  public static ItemLiveNonConsumableUtadamaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveNonConsumableUtadamaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views built from the non-consumable layout.
    return (ItemLiveNonConsumableUtadamaBinding)bind(component, view, R.layout.item_live_non_consumable_utadama);
  }
}
