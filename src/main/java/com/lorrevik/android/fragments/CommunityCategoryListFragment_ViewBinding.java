/*
 * Binds CommunityCategoryListFragment's network error view and RecyclerView from the inflated
 * layout, and clears both fields in unbind. Both ids come from the imported
 * androidx.preference.ktx R class, and each lookup casts to the requested view type.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public class CommunityCategoryListFragment_ViewBinding implements Unbinder {
    public CommunityCategoryListFragment target;

    @UiThread
    public CommunityCategoryListFragment_ViewBinding(CommunityCategoryListFragment target, View source) {
        this.target = target;

        target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityCategoryListFragment target = this.target;
        // Calling unbind twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNetworkErrorView = null;
        target.mRecyclerView = null;
    }
}
