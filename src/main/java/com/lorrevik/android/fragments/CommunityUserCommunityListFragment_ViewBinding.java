/*
 * Links the six views of the community list fragment from its inflated layout to the fragment's
 * public fields, and clears them again on unbind. The constructor looks up each view by id and
 * type. unbind works once; a second call throws.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public class CommunityUserCommunityListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public CommunityUserCommunityListFragment target;

  @UiThread
  public CommunityUserCommunityListFragment_ViewBinding(
      CommunityUserCommunityListFragment target, View source) {
    this.target = target;

    // Each view is looked up as required and cast to the field's type. The string argument names
    // the field being bound.
    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
    target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayoutEmpty = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipe_refresh_empty_view, "field 'mSwipeRefreshLayoutEmpty'", SwipeRefreshLayout.class);
    target.mEmptyView = ViewBindingUtils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, com.amazon.device.ads.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityUserCommunityListFragment target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that no longer exist.
    target.mNetworkErrorView = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayoutEmpty = null;
    target.mEmptyView = null;
    target.mToolbar = null;
  }
}
