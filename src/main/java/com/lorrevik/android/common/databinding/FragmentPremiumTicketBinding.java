/*
 * Declares the seven views of the fragment_premium_ticket layout that callers reach through this
 * binding, among them the app bar, toolbar, web view, error view and progress bar. It also
 * supplies static bind and inflate factories. The constructor only stores views that a concrete
 * subclass has already located. Each factory without a component argument inserts
 * DataBindingUtil's default and forwards to the deprecated overload, which calls ViewDataBinding
 * with R.layout.fragment_premium_ticket and casts the result.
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

public abstract class FragmentPremiumTicketBinding extends ViewDataBinding {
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
   * Parameters follow the field names alphabetically, not their order in the layout, so the
   * subclass maps slot indices to them out of sequence, for example slot 5 to appBarLayout and
   * slot 3 to statusBarView.
   */
  public FragmentPremiumTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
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
   * Binds a view already inflated from fragment_premium_ticket, using the default component.
   */
  public static FragmentPremiumTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPremiumTicketBinding)ViewDataBinding.bind(component, view, R.layout.fragment_premium_ticket);
  }

  @NonNull
  public static FragmentPremiumTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root of the returned binding is detached.
    return (FragmentPremiumTicketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_premium_ticket, null, false, component);
  }

  @NonNull
  public static FragmentPremiumTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so with attachToRoot true the layout is
    // added to root as part of inflation.
    return (FragmentPremiumTicketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_premium_ticket, root, attachToRoot, component);
  }
}
