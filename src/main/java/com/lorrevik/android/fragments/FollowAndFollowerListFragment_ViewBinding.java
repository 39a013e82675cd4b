/*
 * Fills the follow list fragment's six view fields (toolbar, swipe layout, list, coordinator,
 * empty view and network error view) from an inflated view, and clears them again on unbind.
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

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public class FollowAndFollowerListFragment_ViewBinding implements Unbinder {
  public FollowAndFollowerListFragment target;

  @UiThread
  public FollowAndFollowerListFragment_ViewBinding(FollowAndFollowerListFragment target,
      View source) {
    this.target = target;

    // The toolbar id comes from the imported R class, the same one the fragment's @BindView for
    // mToolbar names, so both refer to the same id.
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The list is bound from the id named list. Each lookup is required, and the quoted field name
    // only labels the field when the view is missing or has the wrong type.
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mEmptyView = ViewBindingUtils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowAndFollowerListFragment target = this.target;
    // A second unbind throws instead of being ignored, since the first call has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a partial run leaves this binding marked as
    // released.
    this.target = null;

    target.mToolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mCoordinatorLayout = null;
    target.mEmptyView = null;
    target.mNetworkErrorView = null;
  }
}
