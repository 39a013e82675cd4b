/*
 * Declares the data-binding holder for the fragment_news_filter layout: seven view references
 * fixed at construction, plus a bindable NewsFilterViewModel. Every static inflate and bind method
 * hands the layout id to ViewDataBinding and uses DataBindingUtil's default component when the
 * caller gives none. The view model enters only through the abstract setViewmodel, which a
 * subclass must implement to store it and schedule a rebind; getViewmodel only reads the field
 * back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.news.filter.NewsFilterViewModel;

public abstract class FragmentNewsFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public NewsFilterViewModel mViewmodel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sizes the set of observable fields a
   * subclass can register.
   */
  public FragmentNewsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      NetworkErrorView networkErrorView, NanaProgressBar progressBar, RecyclerView recyclerView,
      StatusBarView statusBarView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.networkErrorView = networkErrorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable NewsFilterViewModel viewmodel);

  @Nullable
  public NewsFilterViewModel getViewmodel() {
    // Returns null before any view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentNewsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Does not attach the view to any parent and uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_news_filter and returns the binding created for
    // that layout.
    return ViewDataBinding.<FragmentNewsFilterBinding>inflateInternal(inflater, R.layout.fragment_news_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsFilterBinding>inflateInternal(inflater, R.layout.fragment_news_filter, null, false, component);
  }

  public static FragmentNewsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding resolving the binding class from
    // R.layout.fragment_news_filter; the view must be the root of that layout.
    return (FragmentNewsFilterBinding)bind(component, view, R.layout.fragment_news_filter);
  }
}
