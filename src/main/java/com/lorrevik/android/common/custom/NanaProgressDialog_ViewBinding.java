/*
 * Binds NanaProgressDialog's progress bar view to its mNanaProgressBar field as a NanaProgressBar,
 * and unbind clears it, throwing if already cleared.
 */
package com.lorrevik.android.common.custom;

import android.view.View;

import butterknife.Unbinder;

import unnamed.ViewBindingUtils;

public class NanaProgressDialog_ViewBinding implements Unbinder {
    private NanaProgressDialog target;

    public NanaProgressDialog_ViewBinding(NanaProgressDialog target, View source) {
        this.target = target;

        target.mNanaProgressBar = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.common.R.id.progress_bar, "field 'mNanaProgressBar'", NanaProgressBar.class);
    }

    @Override
    public void unbind() {
        NanaProgressDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first is what makes a second unbind throw.
        this.target = null;

        target.mNanaProgressBar = null;
    }
}
