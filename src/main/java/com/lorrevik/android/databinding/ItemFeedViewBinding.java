/*
 * Gives typed access to a feed item layout and the FeedViewModel set on it. The layout holds an
 * included base feed view, exposed as its own ItemBaseFeedViewBinding, and two shadow views.
 * Static inflate and bind methods create or attach the binding for R.layout.item_feed_view, using
 * DataBindingUtil's default component when none is given. setViewmodel is left to the concrete
 * subclass.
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

import unnamed.FeedViewModel;

public abstract class ItemFeedViewBinding extends ViewDataBinding {
  /**
   * Binding of the included layout; its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final ItemBaseFeedViewBinding baseFeedView;

  @NonNull
  public final View cardShadow;

  @NonNull
  public final View cardShadowReverse;

  /**
   * Exposed as the bindable viewmodel property; getViewmodel returns it as is, and it is null
   * until a model is set.
   */
  @Bindable
  public FeedViewModel mViewmodel;

  public ItemFeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemBaseFeedViewBinding baseFeedView, View cardShadow, View cardShadowReverse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFeedView = baseFeedView;
    this.cardShadow = cardShadow;
    this.cardShadowReverse = cardShadowReverse;
  }

  public abstract void setViewmodel(@Nullable FeedViewModel viewmodel);

  @Nullable
  public FeedViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and component and returns the
    // binding made for it.
    return ViewDataBinding.<ItemFeedViewBinding>inflateInternal(inflater, R.layout.item_feed_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ItemFeedViewBinding>inflateInternal(inflater, R.layout.item_feed_view, null, false, component);
  }

  public static ItemFeedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_feed_view.
    return (ItemFeedViewBinding)bind(component, view, R.layout.item_feed_view);
  }
}
