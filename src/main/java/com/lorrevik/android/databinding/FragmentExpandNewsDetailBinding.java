/*
 * Defines the typed binding for the expanded news detail screen, exposing its app bar, toolbar,
 * status bar, web view, progress bar and network error view. It declares no variables, so the
 * concrete subclass has no viewmodel values to apply. Every static factory ends in
 * `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with the
 * `fragment_expand_news_detail` layout ID. Overloads without a component argument pass
 * `DataBindingUtil.getDefaultComponent()`.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NestedWebView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

public abstract class FragmentExpandNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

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
   * `_localFieldCount` goes to the base class as the number of observable slots; the constructor
   * only stores the views it receives.
   */
  public FragmentExpandNewsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, NetworkErrorView networkErrorView,
      NanaProgressBar progressBar, StatusBarView statusBarView, Toolbar toolbar,
      NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.networkErrorView = networkErrorView;
    this.progressBar = progressBar;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentExpandNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExpandNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // layout fragment_expand_news_detail
  @NonNull
  @Deprecated
  public static FragmentExpandNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding object created for its root, cast to this type.
    return ViewDataBinding.<FragmentExpandNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_expand_news_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExpandNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and no attachment.
    return ViewDataBinding.<FragmentExpandNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_expand_news_detail, null, false, component);
  }

  public static FragmentExpandNewsDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpandNewsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes `view` is the root of this same layout.
    return (FragmentExpandNewsDetailBinding)bind(component, view, R.layout.fragment_expand_news_detail);
  }
}
