/*
 * Connects NewsHeaderFragment's five view fields to views in the inflated layout and clears them
 * in unbind. No click handlers are wired here.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.NanaProgressBar;
import com.lorrevik.android.custom.NestedWebView;
import com.lorrevik.android.custom.NetworkErrorView;

public class NewsHeaderFragment_ViewBinding implements Unbinder {
  private NewsHeaderFragment target;

  @UiThread
  public NewsHeaderFragment_ViewBinding(NewsHeaderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", NestedWebView.class);
    target.mNetworkErrorView = Utils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", NanaProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsHeaderFragment target = this.target;
    // Calling unbind twice throws; the fields are nulled so the fragment no longer holds the old
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mNetworkErrorView = null;
    target.mProgressBar = null;
    target.mToolbar = null;
    target.mCoordinatorLayout = null;
  }
}
