/*
 * Binds EmptyView's root layout, icon, message text and bottom padding view to its fields by
 * resource ID, with no click handlers. unbind nulls the same four fields and throws
 * IllegalStateException when called a second time.
 */
package com.lorrevik.android.common.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import unnamed.ViewBindingUtils;

public class EmptyView_ViewBinding implements Unbinder {
    private EmptyView target;

    public EmptyView_ViewBinding(EmptyView target, View source) {
        this.target = target;

        target.mRootView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.common.R.id.root_view, "field 'mRootView'", RelativeLayout.class);
        target.mIconView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.common.R.id.empty_icon, "field 'mIconView'", ImageView.class);
        target.mMessageView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.common.R.id.empty_message, "field 'mMessageView'", TextView.class);
        // The padding view is bound as a plain View, with no cast.
        target.mBottomPaddingView = ViewBindingUtils.findRequiredView(source, com.lorrevik.android.common.R.id.bottom_padding_view, "field 'mBottomPaddingView'");
    }

    @Override
    public void unbind() {
        EmptyView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null before the fields are cleared, so a repeated unbind is caught by the check.
        this.target = null;

        target.mRootView = null;
        target.mIconView = null;
        target.mMessageView = null;
        target.mBottomPaddingView = null;
    }
}
