/*
 * Fills the fragment's four bound view fields (list, error view, progress bar and root layout)
 * with views found by id in the inflated layout, and clears them on unbind. Any missing id, or any
 * view of the wrong type, makes binding fail with that field's description.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.NanaProgressBar;
import com.lorrevik.android.custom.NetworkErrorView;

public class SearchSuggestUserFragment_ViewBinding implements Unbinder {
    private SearchSuggestUserFragment target;

    @UiThread
    public SearchSuggestUserFragment_ViewBinding(SearchSuggestUserFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
        target.mNetworkErrorView = Utils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", NanaProgressBar.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSuggestUserFragment target = this.target;
        // Calling unbind a second time throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the fragment reference first means this binding stops holding it, even though
        // the fields are cleared afterwards.
        this.target = null;

        target.mRecyclerView = null;
        target.mNetworkErrorView = null;
        target.mProgressBar = null;
        target.mRootView = null;
    }
}
