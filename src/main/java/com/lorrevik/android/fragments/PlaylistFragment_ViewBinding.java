/*
 * Binds the views of an inflated playlist layout to the public fields of PlaylistFragment, as
 * ButterKnife.bind does. The constructor looks up each required view by id and casts it to the
 * field's type. unbind sets those fields and the target back to null, so a second unbind throws.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public class PlaylistFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. It is set to null by unbind and serves as the
   * guard against unbinding twice.
   */
  public PlaylistFragment target;

  @UiThread
  public PlaylistFragment_ViewBinding(PlaylistFragment target, View source) {
    this.target = target;

    // Each view is looked up as required. The string names the field it fills, for the error a
    // failed lookup may raise.
    target.mToolbar = ViewBindingUtils.findRequiredView(source, com.amazon.device.ads.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCoordinatorLayout = ViewBindingUtils.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredView(source, androidx.preference.ktx.R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = ViewBindingUtils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mNetworkErrorView = ViewBindingUtils.findRequiredView(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCoordinatorLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mNetworkErrorView = null;
  }
}
