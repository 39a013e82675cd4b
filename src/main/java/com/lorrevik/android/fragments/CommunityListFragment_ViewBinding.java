/*
 * Binds and clears CommunityListFragment's five view fields. The constructor looks up each view by
 * id in the inflated layout and assigns it to the target, and unbind sets the same fields back to
 * null.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public class CommunityListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between binding and the first unbind, and used to detect a repeated unbind.
     */
    public CommunityListFragment target;

    @UiThread
    public CommunityListFragment_ViewBinding(CommunityListFragment target, View source) {
        // The target is kept so that unbind can later clear the same fields it assigns here.
        this.target = target;

        target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
        target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mSwipeRefreshLayoutEmpty = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipe_refresh_empty_view, "field 'mSwipeRefreshLayoutEmpty'", SwipeRefreshLayout.class);
        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = ViewBindingUtils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityListFragment target = this.target;
        // A second unbind throws, because the first call sets target to null before it clears the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNetworkErrorView = null;
        target.mSwipeRefreshLayout = null;
        target.mSwipeRefreshLayoutEmpty = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
    }
}
