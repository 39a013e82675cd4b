/*
 * Links the fragment's view fields to the children of its inflated layout by resource id, and sets
 * them back to null on unbind; one binding serves one view lifetime.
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

/**
 * Holds the fragment until unbind; null afterwards marks the binding as spent.
 */
public class SoundListFragment_ViewBinding implements Unbinder {
  public SoundListFragment target;

  @UiThread
  public SoundListFragment_ViewBinding(SoundListFragment target, View source) {
    this.target = target;

    target.mToolbar = ViewBindingUtils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSwipeRefreshLayoutEmpty = ViewBindingUtils.findRequiredView(source, R.id.swipe_refresh_layout_empty, "field 'mSwipeRefreshLayoutEmpty'", SwipeRefreshLayout.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredView(source, R.id.feed_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNetworkErrorView = ViewBindingUtils.findRequiredView(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
    target.mEmptyView = ViewBindingUtils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mCoordinatorLayout = ViewBindingUtils.findRequiredView(source, R.id.SoundListFragmentCoordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundListFragment target = this.target;
    // A second unbind fails fast here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after its view is gone.
    target.mToolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mSwipeRefreshLayoutEmpty = null;
    target.mRecyclerView = null;
    target.mNetworkErrorView = null;
    target.mEmptyView = null;
    target.mCoordinatorLayout = null;
  }
}
