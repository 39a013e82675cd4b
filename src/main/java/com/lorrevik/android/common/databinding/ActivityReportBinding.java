/*
 * Declares the abstract data-binding type for the report layout. It exposes seven views as final
 * fields: the root LinearLayout, an app bar, a toolbar, a status-bar view, a NestedWebView, a
 * NetworkErrorView and a NanaProgressBar. Every static entry point reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_report resource id.
 * The overloads that lack a component fill in DataBindingUtil's default before delegating to the
 * deprecated ones.
 */
package com.lorrevik.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.R;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NestedWebView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allview;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NetworkErrorView noInternetContainer;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedWebView webView;

  /**
   * Stores references handed in by the subclass. _localFieldCount sizes the observable slots in
   * the base type, and the subclass passes 0.
   */
  public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allview, AppBarLayout appBarLayout, NetworkErrorView noInternetContainer,
      NanaProgressBar progressBar, StatusBarView statusBarView, Toolbar toolbar,
      NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allview = allview;
    this.appBarLayout = appBarLayout;
    this.noInternetContainer = noInternetContainer;
    this.progressBar = progressBar;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not name one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for inflation, and the result is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_report layout.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
