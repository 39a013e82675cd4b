/*
 * Binds six views from ApplauseSoundListFragment's inflated layout into the fragment's public
 * fields, then clears them when the view goes away. The constructor looks up each id under the
 * given root view with ViewBindingUtils.findRequiredViewAsType and stores the result in the
 * matching field. The quoted field description is passed along with each lookup for use in that
 * helper's error message. unbind nulls the same six fields and the stored target, so one binding
 * instance is meant to be unbound exactly once.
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

public class ApplauseSoundListFragment_ViewBinding implements Unbinder {
    public ApplauseSoundListFragment target;

    @UiThread
    public ApplauseSoundListFragment_ViewBinding(ApplauseSoundListFragment target, View source) {
        this.target = target;

        // Each lookup casts to the requested class, so the layout's view at that id must be of
        // that type.
        target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, androidx.preference.ktx.R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = ViewBindingUtils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplauseSoundListFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so the guard above catches any later call.
        this.target = null;

        target.mToolbar = null;
        target.mCoordinatorLayout = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mNetworkErrorView = null;
    }
}
