/*
 * Abstract binding for the empty state of the point-purchase list. It holds an icon view and a
 * message view and has no variables. Instances come from the static inflate and bind factories.
 * These resolve R.layout.item_point_purchase_empty through ViewDataBinding and cast the result to
 * this type. The overloads without a component use DataBindingUtil's default component.
 */
package com.lorrevik.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.R;

public abstract class ItemPointPurchaseEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  /**
   * Both views are fixed once stored; nothing in this type changes them afterward.
   */
  public ItemPointPurchaseEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyIcon, TextView emptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ItemPointPurchaseEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointPurchaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointPurchaseEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_point_purchase_empty.
    return (ItemPointPurchaseEmptyBinding)bind(component, view, R.layout.item_point_purchase_empty);
  }

  @Deprecated
  @NonNull
  public static ItemPointPurchaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return (ItemPointPurchaseEmptyBinding)inflateInternal(inflater, R.layout.item_point_purchase_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointPurchaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointPurchaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (ItemPointPurchaseEmptyBinding)inflateInternal(inflater, R.layout.item_point_purchase_empty, null, false, component);
  }
}
