/*
 * Holds typed references to the ranking screen's views on top of ViewDataBinding's binding
 * machinery: an error view, a progress bar, a swipe-refresh container and a web view. Callers get
 * an instance through the static bind or inflate methods. The overloads without a component
 * argument fetch DataBindingUtil's default component and hand off to the overloads that take one.
 * Those resolve R.layout.fragment_ranking and cast the result to this type. The four fields are
 * final and set once in the constructor.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NestedWebView;
import com.lorrevik.android.common.custom.NetworkErrorView;

public abstract class FragmentRankingBinding extends ViewDataBinding {
  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final NanaProgressBar rankingProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedWebView webView;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores the child
   * views it is given; this constructor does no searching of the hierarchy.
   */
  public FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkErrorView networkErrorView, NanaProgressBar rankingProgressBar,
      SwipeRefreshLayout swipeRefresh, NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkErrorView = networkErrorView;
    this.rankingProgressBar = rankingProgressBar;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  public static FragmentRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the fragment_ranking layout id and narrows the library's
    // general binding type to this class.
    return (FragmentRankingBinding)bind(component, view, R.layout.fragment_ranking);
  }

  @Deprecated
  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRankingBinding)inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and an attach flag of false, so the new view hierarchy comes back
    // unattached.
    return (FragmentRankingBinding)inflateInternal(inflater, R.layout.fragment_ranking, null, false, component);
  }
}
