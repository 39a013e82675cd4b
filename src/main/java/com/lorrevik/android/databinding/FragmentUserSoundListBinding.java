/*
 * Defines the binding type for the user sound list layout. It holds eight view references assigned
 * once in the constructor, and two bindable variables (an empty-view type and a view model) whose
 * setters a subclass must implement. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_user_sound_list, and bind looks up the binding for an existing view with that
 * same layout. Overloads that take no component use DataBindingUtil's default component.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EndlessScrollRecyclerView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.data.R;
import com.lorrevik.android.usersoundlist.UserSoundListViewModel;

public abstract class FragmentUserSoundListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final EndlessScrollRecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final SwipeRefreshLayout swipeEmptyRefresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read back by getViewType. Only a subclass's setViewType can assign it.
   */
  @Bindable
  public EmptyView.EmptyViewType mViewType;

  @Bindable
  public UserSoundListViewModel mViewmodel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observables a subclass can
   * register. The views are stored as given, with no checks.
   */
  public FragmentUserSoundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EmptyView emptyView, NetworkErrorView networkErrorView,
      EndlessScrollRecyclerView recyclerView, StatusBarView statusBarView,
      SwipeRefreshLayout swipeEmptyRefresh, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.networkErrorView = networkErrorView;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.swipeEmptyRefresh = swipeEmptyRefresh;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are expected to store the value in mViewType and schedule a rebind. Null is
   * allowed by the annotation.
   */
  public abstract void setViewType(@Nullable EmptyView.EmptyViewType viewType);

  @Nullable
  public EmptyView.EmptyViewType getViewType() {
    return mViewType;
  }

  /**
   * Same contract as setViewType, but for mViewmodel.
   */
  public abstract void setViewmodel(@Nullable UserSoundListViewModel viewmodel);

  @Nullable
  public UserSoundListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUserSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged and adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path reaches this call, which inflates the fixed layout and returns the
    // binding typed as this class.
    return ViewDataBinding.<FragmentUserSoundListBinding>inflateInternal(inflater, R.layout.fragment_user_sound_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToParent false, so the root view is created detached.
    return ViewDataBinding.<FragmentUserSoundListBinding>inflateInternal(inflater, R.layout.fragment_user_sound_list, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentUserSoundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSoundListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base class produces for this layout to this type.
    return (FragmentUserSoundListBinding)bind(component, view, R.layout.fragment_user_sound_list);
  }
}
