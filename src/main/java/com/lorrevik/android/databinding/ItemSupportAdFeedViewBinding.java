/*
 * Declares the outer item_support_ad_feed_view binding: a SupportAdViewModel variable plus the
 * included has-data binding, with static inflate and bind entry points like the other binding
 * types. Subclasses own the variable's update logic through setViewmodel, while getViewmodel only
 * returns the stored field.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

import unnamed.SupportAdViewModel;

public abstract class ItemSupportAdFeedViewBinding extends ViewDataBinding {
  /**
   * Written by the subclass in setViewmodel and read directly during executeBindings rather than
   * through the getter.
   */
  @Bindable
  public SupportAdViewModel mViewmodel;

  /**
   * Included has-data binding, exposed so callers can reach its views; the not-set-data include is
   * held privately in the subclass.
   */
  @NonNull
  public final ItemSupportAdFeedHasDataViewBinding baseFeedHasDataView;

  public ItemSupportAdFeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSupportAdFeedHasDataViewBinding baseFeedHasDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFeedHasDataView = baseFeedHasDataView;
  }

  @Nullable
  public SupportAdViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * ItemSupportAdFeedViewBindingImpl stores the value, marks it dirty and requests a rebind, so
   * views change only on the next executeBindings.
   */
  public abstract void setViewmodel(@Nullable SupportAdViewModel viewmodel);

  @NonNull
  public static ItemSupportAdFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSupportAdFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupportAdFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the binding that belongs to the item_support_ad_feed_view layout id.
    return ViewDataBinding.<ItemSupportAdFeedViewBinding>inflateInternal(inflater, R.layout.item_support_ad_feed_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSupportAdFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSupportAdFeedViewBinding>inflateInternal(inflater, R.layout.item_support_ad_feed_view, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component.
   */
  public static ItemSupportAdFeedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportAdFeedViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSupportAdFeedViewBinding)bind(component, view, R.layout.item_support_ad_feed_view);
  }
}
