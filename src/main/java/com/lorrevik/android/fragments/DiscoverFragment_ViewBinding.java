/*
 * Connects DiscoverFragment's toolbar, network error view and nested WebView fields to the
 * inflated layout, and routes search-button clicks to onClickSearchButton. The constructor assigns
 * each required view by id and type and installs the click listener. unbind clears the fields and
 * removes that listener, and it throws if called a second time.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.NestedWebView;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class DiscoverFragment_ViewBinding implements Unbinder {
  public DiscoverFragment target;

  /**
   * Kept so unbind can detach the click listener it installed on the search button.
   */
  public View searchButton;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.error_view_no_network, "field 'mNetworkErrorView'", NetworkErrorView.class);
    target.mWebView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.nested_webview, "field 'mWebView'", NestedWebView.class);
    // The search button is required but has no matching field in the fragment. It is only given a
    // click handler.
    view = ViewBindingUtils.findRequiredView(source, com.lorrevik.android.R.id.button_search, "method 'onClickSearchButton'");
    searchButton = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The fragment is captured as a final constructor parameter, so the click still reaches it
        // after unbind nulls this.target.
        target.onClickSearchButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    // Nulling target first makes any later unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNetworkErrorView = null;
    target.mWebView = null;

    // Removing the listener stops clicks from reaching the fragment after its fields are cleared.
    searchButton.setOnClickListener(null);
    searchButton = null;
  }
}
