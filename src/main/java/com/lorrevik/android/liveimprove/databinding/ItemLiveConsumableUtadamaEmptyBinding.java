/*
 * Declares the handle for the item_live_consumable_utadama_empty layout, which exposes a plain
 * View named userImage and a TextView named userName and declares no bindable variable. The static
 * inflate and bind entry points pass that layout id to ViewDataBinding so the matching subclass is
 * constructed. Overloads without a component use DataBindingUtil's default one.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.liveimprove.R;

public abstract class ItemLiveConsumableUtadamaEmptyBinding extends ViewDataBinding {
  /**
   * Typed as a plain View rather than an ImageView, so callers get no image-specific methods from
   * this reference.
   */
  @NonNull
  public final View userImage;

  @NonNull
  public final TextView userName;

  public ItemLiveConsumableUtadamaEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImage = userImage;
    this.userName = userName;
  }

  @NonNull
  public static ItemLiveConsumableUtadamaEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveConsumableUtadamaEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveConsumableUtadamaEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<ItemLiveConsumableUtadamaEmptyBinding>inflateInternal(inflater, R.layout.item_live_consumable_utadama_empty, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveConsumableUtadamaEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, inflation adds the row to root directly.
    return ViewDataBinding.<ItemLiveConsumableUtadamaEmptyBinding>inflateInternal(inflater, R.layout.item_live_consumable_utadama_empty, root, attachToRoot, component);
  }

  public static ItemLiveConsumableUtadamaEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveConsumableUtadamaEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from the empty layout.
    return (ItemLiveConsumableUtadamaEmptyBinding)bind(component, view, R.layout.item_live_consumable_utadama_empty);
  }
}
