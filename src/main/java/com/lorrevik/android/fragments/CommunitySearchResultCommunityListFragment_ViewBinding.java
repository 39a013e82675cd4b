/*
 * Sets the fragment's five view fields by looking up each id in the inflated layout with its
 * expected view type, and clears them again on unbind. ButterKnife.bind in the fragment's
 * onCreateView creates this binding, so the fields are set before the fragment's later callbacks
 * use them.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public class CommunitySearchResultCommunityListFragment_ViewBinding implements Unbinder {
    public CommunitySearchResultCommunityListFragment target;

    @UiThread
    public CommunitySearchResultCommunityListFragment_ViewBinding(CommunitySearchResultCommunityListFragment target, View source) {
        // The target is kept so that unbind can clear the same fragment's fields.
        this.target = target;

        target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mSwipeRefreshLayoutEmpty = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_empty, "field 'mSwipeRefreshLayoutEmpty'", SwipeRefreshLayout.class);
        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
        target.mEmptyView = ViewBindingUtils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommunitySearchResultCommunityListFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // After unbind the fragment's view fields stay null until the layout is bound again.
        target.mSwipeRefreshLayout = null;
        target.mSwipeRefreshLayoutEmpty = null;
        target.mRecyclerView = null;
        target.mNetworkErrorView = null;
        target.mEmptyView = null;
    }
}
