/*
 * Declares the typed view fields and the FeedItemViewModel variable for the item_my_feed_view
 * layout, plus static entry points that inflate the layout or bind an existing view. Each overload
 * without a component calls the one that takes a component, passing DataBindingUtil's default
 * component. A concrete subclass supplies setViewmodel and runs the binding pass.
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

import unnamed.FeedItemViewModel;

public abstract class ItemMyFeedViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
    public final ItemBaseImageCollabFeedViewBinding baseMyFeedImageCollabView;
  @NonNull
    public final ItemBaseMyFeedViewBinding baseMyFeedView;
  @NonNull
    public final View cardShadow;
  @NonNull
    public final View cardShadowReverse;

  /**
   * Written by the subclass's setViewmodel and read by getViewmodel and the binding pass.
   */
  @Bindable
  public FeedItemViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already located in the inflated layout.
   */
  public ItemMyFeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemBaseImageCollabFeedViewBinding baseMyFeedImageCollabView,
      ItemBaseMyFeedViewBinding baseMyFeedView, View cardShadow, View cardShadowReverse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseMyFeedImageCollabView = baseMyFeedImageCollabView;
    this.baseMyFeedView = baseMyFeedView;
    this.cardShadow = cardShadow;
    this.cardShadowReverse = cardShadowReverse;
  }

  public abstract void setViewmodel(@Nullable FeedItemViewModel viewmodel);

  @Nullable
  public FeedItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemMyFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only to
    // resolve layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyFeedViewBinding)ViewDataBinding.inflateInternal(inflater, com.lorrevik.android.R.layout.item_my_feed_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor sized against a container.
    return (ItemMyFeedViewBinding)ViewDataBinding.inflateInternal(inflater, com.lorrevik.android.R.layout.item_my_feed_view, null, false, component);
  }

  public static ItemMyFeedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyFeedViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is called with this layout's id and its result is cast to this binding type.
    return (ItemMyFeedViewBinding)bind(component, view, com.lorrevik.android.R.layout.item_my_feed_view);
  }
}
