/*
 * Wraps the collaborator layout, a coordinator with an app bar, toolbar, status bar view, a
 * swipe-to-refresh list and a network error view, in an abstract data binding that has no
 * variables. Instances come from the static inflate or bind methods, and each one hands the
 * fragment_collaborator layout id to ViewDataBinding. The concrete subclass supplies the views to
 * the constructor and handles rebinding. The fields here are plain final view references.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

public abstract class FragmentCollaboratorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Order matters: the subclass passes each view cast to the type of its parameter. Passing a view
   * of another type would fail at that cast, not here.
   */
  public FragmentCollaboratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      NetworkErrorView networkErrorView, RecyclerView recyclerView, StatusBarView statusBarView,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    // Must come first so ViewDataBinding knows its root view and how many observed fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.networkErrorView = networkErrorView;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Deprecated
  @NonNull
  public static FragmentCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_collaborator and binds it with the given component. The view is added to
    // root only if attachToRoot is true.
    return ViewDataBinding.<FragmentCollaboratorBinding>inflateInternal(inflater, R.layout.fragment_collaborator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.<FragmentCollaboratorBinding>inflateInternal(inflater, R.layout.fragment_collaborator, null, false, component);
  }

  @NonNull
  public static FragmentCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollaboratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollaboratorBinding bind(@NonNull View view, @Nullable Object component) {
    // Turns a view already inflated from fragment_collaborator into this binding, using the layout
    // id to choose the class.
    return (FragmentCollaboratorBinding)bind(component, view, R.layout.fragment_collaborator);
  }

  public static FragmentCollaboratorBinding bind(@NonNull View view) {
    // Uses the default component. This is the form to call when the view came from another
    // inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
