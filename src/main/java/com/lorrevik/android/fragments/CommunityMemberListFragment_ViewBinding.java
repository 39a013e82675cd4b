/*
 * Connects a CommunityMemberListFragment to its inflated layout by looking up five views by id and
 * storing each one in the fragment field of the same name. unbind() detaches the target and nulls
 * those fields. A second call throws because the target is already gone.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

import unnamed.ViewBindingUtils;

public class CommunityMemberListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), and that null is what marks the bindings as already cleared.
     */
    public CommunityMemberListFragment target;

    @UiThread
    public CommunityMemberListFragment_ViewBinding(CommunityMemberListFragment target, View source) {
        this.target = target;

        // Each lookup gets the view id, a text naming the field, and the expected view class.
        target.mStatusBarView = ViewBindingUtils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'mStatusBarView'", StatusBarView.class);
        target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view_search, "field 'mRecyclerView'", RecyclerView.class);
        target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
        target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommunityMemberListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is detached before the fields are cleared, so a repeated call fails at the
        // check above instead of clearing twice.
        this.target = null;

        target.mStatusBarView = null;
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mNetworkErrorView = null;
        target.mCoordinatorLayout = null;
    }
}
