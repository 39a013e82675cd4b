/*
 * Binds ReportActivity's network error view, progress bar, toolbar, container layout and web view
 * to its fields by resource ID, looking each one up as required and casting it to the field's
 * type. unbind nulls those fields so the activity no longer holds the views, and it throws if the
 * bindings were already cleared. No click listeners are set.
 */
package com.lorrevik.android.common.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NestedWebView;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public class ReportActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks this binding as already cleared.
     */
    private ReportActivity target;

    public ReportActivity_ViewBinding(ReportActivity target, View source) {
        this.target = target;

        target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.common.R.id.no_internet_container, "field 'mNetworkErrorView'", NetworkErrorView.class);
        target.mProgressBar = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.common.R.id.progress_bar, "field 'mProgressBar'", NanaProgressBar.class);
        target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.common.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mAllView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.common.R.id.allview, "field 'mAllView'", LinearLayout.class);
        target.mWebView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.common.R.id.web_view, "field 'mWebView'", NestedWebView.class);
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any later unbind call fails the check above instead of running again.
        this.target = null;

        target.mNetworkErrorView = null;
        target.mProgressBar = null;
        target.mToolbar = null;
        target.mAllView = null;
        target.mWebView = null;
    }
}
