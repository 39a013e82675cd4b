/*
 * Binds the item_non_consumable_utadama layout to one UtadamaStockData variable. The class keeps
 * three view references as final fields, the variable in a public field that subclasses must fill
 * through setUtadamaStockData, and static factories that either inflate the layout or attach to a
 * view that already exists. Every factory without a component argument fetches DataBindingUtil's
 * default component and forwards to the overload that takes one. All creation therefore ends in
 * inflateInternal or the superclass bind.
 */
package com.lorrevik.android.party.databinding;

import com.lorrevik.android.party.R;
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

import com.lorrevik.android.model.UtadamaStockData;

public abstract class ItemNonConsumableUtadamaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Starts null and holds whatever setUtadamaStockData last stored; the getter returns this same
   * reference.
   */
  @Bindable
  public UtadamaStockData mUtadamaStockData;

  /**
   * Stores the three views in parameter order and passes _localFieldCount to the superclass
   * unchanged; subclasses decide which mapped view lands in which parameter.
   */
  public ItemNonConsumableUtadamaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.userImage = userImage;
    this.userName = userName;
  }

  public abstract void setUtadamaStockData(@Nullable UtadamaStockData utadamaStockData);

  @Nullable
  public UtadamaStockData getUtadamaStockData() {
    return mUtadamaStockData;
  }

  @NonNull
  public static ItemNonConsumableUtadamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attach flag through, so the parent can supply layout params
    // while attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNonConsumableUtadamaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNonConsumableUtadamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so no parent layout params apply and the
    // returned root view is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_non_consumable_utadama, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemNonConsumableUtadamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNonConsumableUtadamaBinding>inflateInternal(inflater, R.layout.item_non_consumable_utadama, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating a new one, so the
   * view must come from item_non_consumable_utadama for the cast below to hold.
   */
  public static ItemNonConsumableUtadamaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNonConsumableUtadamaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNonConsumableUtadamaBinding)bind(component, view, R.layout.item_non_consumable_utadama);
  }
}
