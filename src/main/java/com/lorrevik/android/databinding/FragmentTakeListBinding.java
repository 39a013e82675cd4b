/*
 * Holds typed references to the five views of the fragment_take_list layout and a bindable
 * TakeListViewModel, with static factories that either inflate that layout or bind an existing
 * root view. All factories route through ViewDataBinding with R.layout.fragment_take_list, and the
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.takelist.TakeListViewModel;

public abstract class FragmentTakeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by a concrete subclass through setViewmodel and returned unchanged by getViewmodel.
   */
  @Bindable
  public TakeListViewModel mViewmodel;

  /**
   * The view references are fixed here and never reassigned; _localFieldCount is passed through to
   * size the base class's table of observed fields.
   */
  public FragmentTakeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allView, AppBarLayout appBarLayout, RecyclerView recyclerView,
      StatusBarView statusBarView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allView = allView;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable TakeListViewModel viewmodel);

  @Nullable
  public TakeListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentTakeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout parameters
    // for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeListBinding>inflateInternal(inflater, R.layout.fragment_take_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTakeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the inflated root carries no layout
    // parameters derived from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeListBinding>inflateInternal(inflater, R.layout.fragment_take_list, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_take_list layout; the default component is
   * supplied.
   */
  public static FragmentTakeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTakeListBinding)bind(component, view, R.layout.fragment_take_list);
  }
}
