/*
 * Holds the EmptyView from the item_profile_empty layout and offers static factories that either
 * attach to an existing view or inflate the layout. Each short overload fills in DataBindingUtil's
 * default component and forwards to a deprecated overload that takes the component explicitly.
 * That overload then calls ViewDataBinding's bind or inflateInternal with the layout id and casts
 * the result to this type.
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
import com.lorrevik.android.common.custom.EmptyView;

public abstract class ItemProfileEmptyBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  public ItemProfileEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the constructor from the view the subclass mapped out of the layout; the field
    // is final and is never replaced.
    this.emptyView = emptyView;
  }

  /**
   * Uses the default component from DataBindingUtil. The view must come from layout R.layout.item_profile_empty.
   */
  public static ItemProfileEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileEmptyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Every factory here uses layout R.layout.item_profile_empty, so all of them must change together.
    return (ItemProfileEmptyBinding)bind(bindingComponent, view, R.layout.item_profile_empty);
  }

  @Deprecated
  @NonNull
  public static ItemProfileEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemProfileEmptyBinding)inflateInternal(inflater, R.layout.item_profile_empty, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProfileEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the new root comes back unattached and
    // gets no layout params from a container.
    return (ItemProfileEmptyBinding)inflateInternal(inflater, R.layout.item_profile_empty, null, false, bindingComponent);
  }
}
