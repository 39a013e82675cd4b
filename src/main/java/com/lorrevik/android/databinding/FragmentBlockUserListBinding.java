/*
 * Declares the abstract data binding for the blocked-user list screen. It holds nine views located
 * in the layout plus two bindable variables, a view model and an empty-view type, while a concrete
 * subclass supplies the setters and the rebinding. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the short forms fill in
 * DataBindingUtil's default component. The getters return whatever the subclass setters last
 * stored, which is null before any set.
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
import com.lorrevik.android.R;
import com.lorrevik.android.blockuserlist.BlockUserListViewModel;
import com.lorrevik.android.common.custom.EmptyView2;
import com.lorrevik.android.common.custom.EndlessScrollRecyclerView;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

public abstract class FragmentBlockUserListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyView2 emptyView;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final NanaProgressBar progressBar;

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
   * Public so the subclass's setter can write it; getViewmodel returns it unchanged.
   */
  @Bindable
  public BlockUserListViewModel mViewmodel;

  @Bindable
  public EmptyView2.EmptyView2Type mViewType;

  /**
   * For subclasses, which pass views already located in the layout; _localFieldCount tells the
   * parent class how many observable fields to track.
   */
  public FragmentBlockUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EmptyView2 emptyView, NetworkErrorView networkErrorView,
      NanaProgressBar progressBar, EndlessScrollRecyclerView recyclerView,
      StatusBarView statusBarView, SwipeRefreshLayout swipeEmptyRefresh,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.networkErrorView = networkErrorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.swipeEmptyRefresh = swipeEmptyRefresh;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Left to the subclass; this class never writes mViewmodel itself.
   */
  public abstract void setViewmodel(@Nullable BlockUserListViewModel viewmodel);

  @Nullable
  public BlockUserListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Likewise for the view type: mViewType is written only outside this class.
   */
  public abstract void setViewType(@Nullable EmptyView2.EmptyView2Type viewType);

  @Nullable
  public EmptyView2.EmptyView2Type getViewType() {
    return mViewType;
  }

  @NonNull
  public static FragmentBlockUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlockUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlockUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentBlockUserListBinding>inflateInternal(inflater, R.layout.fragment_block_user_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBlockUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockUserListBinding>inflateInternal(inflater, R.layout.fragment_block_user_list, null, false, component);
  }

  public static FragmentBlockUserListBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlockUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_block_user_list, the layout id passed
    // alongside it.
    return (FragmentBlockUserListBinding)bind(component, view, R.layout.fragment_block_user_list);
  }
}
