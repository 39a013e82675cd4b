/*
 * Declares the data-binding holder for the point history screen: references to its app bar, list,
 * progress bar, refresh layout, status bar and toolbar, plus a bindable PointHistoryViewModel. The
 * class is abstract, and a subclass supplies setViewModel. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the fragment_point_history layout. Both bind overloads go
 * through ViewDataBinding.bind with the same layout, using DataBindingUtil's default component
 * when none is given.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.EndlessScrollRecyclerView;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.pointhistory.PointHistoryViewModel;

public abstract class FragmentPointHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final EndlessScrollRecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public PointHistoryViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields
   * from it; the view arguments are stored as given.
   */
  public FragmentPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, NanaProgressBar progressBar,
      EndlessScrollRecyclerView recyclerView, StatusBarView statusBarView,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PointHistoryViewModel viewModel);

  @Nullable
  public PointHistoryViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, or null if nothing has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, matching the null and false passed to inflateInternal
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The overloads that take a component are deprecated; the overloads above pass the default
    // component, so callers need not supply one.
    return ViewDataBinding.<FragmentPointHistoryBinding>inflateInternal(inflater, R.layout.fragment_point_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointHistoryBinding>inflateInternal(inflater, R.layout.fragment_point_history, root, attachToRoot, component);
  }

  public static FragmentPointHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type; the layout ID tells it which
    // binding class to build for view.
    return (FragmentPointHistoryBinding)bind(component, view, R.layout.fragment_point_history);
  }
}
