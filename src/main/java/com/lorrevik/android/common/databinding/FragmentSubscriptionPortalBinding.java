/*
 * Declares the abstract binding for the subscription portal fragment layout. It exposes the app
 * bar, coordinator, network error view, progress bar, status bar, toolbar and web view as final
 * fields, which a subclass supplies through the constructor. Callers get an instance through the
 * static inflate and bind factories. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Those hand
 * R.layout.fragment_subscription_portal to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type.
 */
package com.lorrevik.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.R;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NestedWebView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

public abstract class FragmentSubscriptionPortalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedWebView webView;

  /**
   * Each view reference is stored once and never reassigned, so it stays tied to the hierarchy
   * this binding was built from. _localFieldCount goes to ViewDataBinding, which uses it to track
   * observed fields.
   */
  public FragmentSubscriptionPortalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      NetworkErrorView networkErrorView, NanaProgressBar progressBar, StatusBarView statusBarView,
      Toolbar toolbar, NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.networkErrorView = networkErrorView;
    this.progressBar = progressBar;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one.
   */
  public static FragmentSubscriptionPortalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubscriptionPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionPortalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_subscription_portal, so that
    // the binding found for it is of this type.
    return (FragmentSubscriptionPortalBinding)bind(component, view, R.layout.fragment_subscription_portal);
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned hierarchy
    // stays detached.
    return (FragmentSubscriptionPortalBinding)inflateInternal(inflater, R.layout.fragment_subscription_portal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attachment, so no parent layout
    // parameters are applied.
    return (FragmentSubscriptionPortalBinding)inflateInternal(inflater, R.layout.fragment_subscription_portal, null, false, component);
  }
}
