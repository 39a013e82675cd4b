/*
 * ButterKnife binding for ApplauseButtonView: the constructor looks up the icon, dots and circle
 * views in source by ID and type and stores them in the target, and unbind nulls those fields
 * again.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;

public class ApplauseButtonView_ViewBinding implements Unbinder {
    public ApplauseButtonView target;

    @UiThread
    public ApplauseButtonView_ViewBinding(ApplauseButtonView target, View source) {
        this.target = target;

        target.mImgApplause = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_applause, "field 'mImgApplause'", TextView.class);
        target.mDotsView = ViewBindingUtils.findRequiredViewAsType(source, R.id.dots, "field 'mDotsView'", DotsView.class);
        target.mCircle = ViewBindingUtils.findRequiredViewAsType(source, R.id.circle, "field 'mCircle'", CircleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplauseButtonView target = this.target;
        // Calling unbind a second time throws, since the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImgApplause = null;
        target.mDotsView = null;
        target.mCircle = null;
    }
}
