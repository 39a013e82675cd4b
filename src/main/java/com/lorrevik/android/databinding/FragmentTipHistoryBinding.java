/*
 * Holds typed references to the fourteen views of R.layout.fragment_tip_history and one bindable
 * TipHistoryViewModel slot. Its static factories inflate that layout or attach to views that are
 * already inflated from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. Those twins call
 * ViewDataBinding.inflateInternal or bind with the layout id. A concrete subclass supplies
 * setViewModel and passes every view to the constructor, which stores them unchanged.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.lorrevik.android.tiphistory.TipHistoryViewModel;

public abstract class FragmentTipHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bottomGiftCodeView;

  @NonNull
  public final ConstraintLayout bottomPointView;

  @NonNull
  public final ConstraintLayout bottomViewContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View dropShadow;

  @NonNull
  public final TextView exchangeMessage;

  @NonNull
  public final TextView pointLabel;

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

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  public TipHistoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The fourteen views
   * must be passed in this order, because each is assigned by position.
   */
  public FragmentTipHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView bottomGiftCodeView, ConstraintLayout bottomPointView,
      ConstraintLayout bottomViewContainer, ConstraintLayout container,
      CoordinatorLayout coordinatorLayout, View dropShadow, TextView exchangeMessage,
      TextView pointLabel, NanaProgressBar progressBar, EndlessScrollRecyclerView recyclerView,
      StatusBarView statusBarView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomGiftCodeView = bottomGiftCodeView;
    this.bottomPointView = bottomPointView;
    this.bottomViewContainer = bottomViewContainer;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.dropShadow = dropShadow;
    this.exchangeMessage = exchangeMessage;
    this.pointLabel = pointLabel;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind, and null is accepted.
   */
  public abstract void setViewModel(@Nullable TipHistoryViewModel viewModel);

  @Nullable
  public TipHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot decides whether the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTipHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing view tree that must have been inflated from fragment_tip_history,
   * because that layout id drives the lookup.
   */
  public static FragmentTipHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTipHistoryBinding>inflateInternal(inflater, R.layout.fragment_tip_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it.
    return ViewDataBinding.<FragmentTipHistoryBinding>inflateInternal(inflater, R.layout.fragment_tip_history, null, false, component);
  }

  @Deprecated
  public static FragmentTipHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must belong to this layout.
    return (FragmentTipHistoryBinding)bind(component, view, R.layout.fragment_tip_history);
  }
}
