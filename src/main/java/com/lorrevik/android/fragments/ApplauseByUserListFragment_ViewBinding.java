/*
 * Fills the fragment's view fields by id from an inflated layout, and clears them again later. The
 * constructor assigns every field the fragment marks with @BindView, and unbind sets them to null,
 * so the fragment must not touch those views after unbinding.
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

public class ApplauseByUserListFragment_ViewBinding implements Unbinder {
  public ApplauseByUserListFragment target;

  /**
   * Each lookup goes through findRequiredViewAsType, which gets the expected view class and a
   * description of the field it fills.
   */
  @UiThread
  public ApplauseByUserListFragment_ViewBinding(ApplauseByUserListFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipe_refresh_extended_child, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSwipeRefreshLayoutEmpty = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipe_refresh_empty_child, "field 'mSwipeRefreshLayoutEmpty'", SwipeRefreshLayout.class);
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
    target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mEmptyView = ViewBindingUtils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplauseByUserListFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding stops holding the fragment.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSwipeRefreshLayoutEmpty = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mNetworkErrorView = null;
    target.mCoordinatorLayout = null;
    target.mEmptyView = null;
  }
}
