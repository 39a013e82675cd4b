/*
 * Looks up each view by its id in the inflated root and assigns it to the matching
 * CollaboratorFragment field. unbind sets those same fields back to null. CollaboratorFragment
 * gets an instance of this class through ButterKnife.bind in onCreateView and calls unbind in
 * onDestroyView.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.NetworkErrorView;

public class CollaboratorFragment_ViewBinding implements Unbinder {
    private CollaboratorFragment target;

    @UiThread
    public CollaboratorFragment_ViewBinding(CollaboratorFragment target, View source) {
        // The target is kept so that unbind can later clear its fields.
        this.target = target;

        // findRequiredViewAsType fails at once if the layout lacks the id or the view has another
        // type, so a broken layout is caught at bind time.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh,
                "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'",
                Toolbar.class);
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout,
                "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mNetworkErrorView = Utils.findRequiredViewAsType(source, R.id.network_error_view,
                "field 'mNetworkErrorView'", NetworkErrorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollaboratorFragment target = this.target;
        // A second unbind throws, so each bind may be undone only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mToolbar = null;
        target.mCoordinatorLayout = null;
        target.mNetworkErrorView = null;
    }
}
