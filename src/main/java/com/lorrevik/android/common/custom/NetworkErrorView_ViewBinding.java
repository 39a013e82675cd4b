/*
 * Binds NetworkErrorView's retry button to its retryButton field as a Button; no click listener is
 * attached here, and unbind nulls the field, throwing if called twice.
 */
package com.lorrevik.android.common.custom;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import unnamed.ViewBindingUtils;

public class NetworkErrorView_ViewBinding implements Unbinder {
    private NetworkErrorView target;

    public NetworkErrorView_ViewBinding(NetworkErrorView target, View source) {
        this.target = target;

        target.retryButton = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.common.R.id.retry_button, "field 'retryButton'", Button.class);
    }

    @Override
    public void unbind() {
        NetworkErrorView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a repeated unbind fail the null check.
        this.target = null;

        target.retryButton = null;
    }
}
