/*
 * Declares the typed handle for the item_live_consumable_utadama layout: three public view
 * references and one bindable UtadamaStockData variable. Callers get an instance from inflate or
 * bind, which pass the layout id to the ViewDataBinding helpers so the matching subclass is built.
 * They then call setUtadamaStockData, which a subclass implements to push the data into the views.
 * Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.lorrevik.android.liveimprove.databinding;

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

import com.lorrevik.android.liveimprove.R;
import com.lorrevik.android.model.UtadamaStockData;

public abstract class ItemLiveConsumableUtadamaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userImage;

  @NonNull
  public final View userImageCircle;

  @NonNull
  public final TextView userName;

  /**
   * Holds the last value given to setUtadamaStockData; the getter returns it directly, and it is
   * null until a value is set.
   */
  @Bindable
  public UtadamaStockData mUtadamaStockData;

  public ItemLiveConsumableUtadamaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView userImage, View userImageCircle, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImage = userImage;
    this.userImageCircle = userImageCircle;
    this.userName = userName;
  }

  /**
   * Implementations store the value, flag it as stale and request a rebind; null is accepted.
   */
  public abstract void setUtadamaStockData(@Nullable UtadamaStockData utadamaStockData);

  @Nullable
  public UtadamaStockData getUtadamaStockData() {
    return mUtadamaStockData;
  }

  @NonNull
  public static ItemLiveConsumableUtadamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveConsumableUtadamaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveConsumableUtadamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<ItemLiveConsumableUtadamaBinding>inflateInternal(inflater, R.layout.item_live_consumable_utadama, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveConsumableUtadamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveConsumableUtadamaBinding>inflateInternal(inflater, R.layout.item_live_consumable_utadama, root, attachToRoot, component);
  }

  public static ItemLiveConsumableUtadamaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveConsumableUtadamaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create, and the cast holds only
    // for views inflated from item_live_consumable_utadama.
    return (ItemLiveConsumableUtadamaBinding)bind(component, view, R.layout.item_live_consumable_utadama);
  }
}
