/*
 * Declares the view fields and factory methods shared by bindings of the search posts layout, and
 * its concrete subclass fills those fields in its constructor. The inflate and bind overloads
 * without a component fetch the default component from DataBindingUtil. They then delegate to the
 * deprecated overloads, which pass R.layout.fragment_search_posts to the data binding library to
 * inflate a new view tree or bind an existing one. The exposed views are an empty-state view, a
 * network error view, a swipe-to-refresh container, the feed RecyclerView and a premium dialog
 * view.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.premiumdialog.PremiumDialogView;

public abstract class FragmentSearchPostsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final PremiumDialogView inducePremiumDialog;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass watches; each view is stored once here and never reassigned.
   */
  public FragmentSearchPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView feedList, PremiumDialogView inducePremiumDialog,
      NetworkErrorView networkErrorView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.feedList = feedList;
    this.inducePremiumDialog = inducePremiumDialog;
    this.networkErrorView = networkErrorView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPostsBinding>inflateInternal(inflater, R.layout.fragment_search_posts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPostsBinding>inflateInternal(inflater, R.layout.fragment_search_posts, null, false, component);
  }

  @Deprecated
  public static FragmentSearchPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast depends on the layout id
    // resolving to a FragmentSearchPostsBinding subclass.
    return (FragmentSearchPostsBinding)bind(component, view, R.layout.fragment_search_posts);
  }
}
