/*
 * Abstract binding for one point-purchase list item. It exposes the border view, the purchase
 * button text, the title text and one bindable PointPurchase variable, mMenu. Subclasses implement
 * setMenu to store the value and schedule a rebind. getMenu returns the stored field, which stays
 * null until something is set. The static factories resolve R.layout.item_point_purchase through
 * ViewDataBinding; the overloads without a component supply DataBindingUtil's default component.
 */
package com.lorrevik.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.R;
import com.lorrevik.android.model.PointPurchase;

public abstract class ItemPointPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final TextView purchaseButton;

  @NonNull
  public final TextView title;

  /**
   * Public and writable, but only setMenu also raises the dirty flag and requests a rebind; a
   * direct write is not shown until some other change triggers a pass.
   */
  @Bindable
  public PointPurchase mMenu;

  /**
   * The views passed in are fixed for the life of the binding; only mMenu changes.
   */
  public ItemPointPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, TextView purchaseButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.purchaseButton = purchaseButton;
    this.title = title;
  }

  public static ItemPointPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations must store the value in mMenu so getMenu returns it, and must schedule a
   * rebind so the views reflect it.
   */
  public abstract void setMenu(@Nullable PointPurchase menu);

  @Nullable
  public PointPurchase getMenu() {
    return mMenu;
  }

  @Deprecated
  public static ItemPointPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_point_purchase.
    return (ItemPointPurchaseBinding)bind(component, view, R.layout.item_point_purchase);
  }

  @Deprecated
  @NonNull
  public static ItemPointPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return (ItemPointPurchaseBinding)inflateInternal(inflater, R.layout.item_point_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (ItemPointPurchaseBinding)inflateInternal(inflater, R.layout.item_point_purchase, null, false, component);
  }
}
