/*
 * ButterKnife binding for AdvancedSettingsView. ButterKnife.bind finds this class by the target's
 * class name plus _ViewBinding and runs its constructor. The constructor looks up the four
 * annotated views in source by ID, checks their types and stores them in the target's fields.
 * unbind nulls those fields and this binding's reference to the target.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;

public class AdvancedSettingsView_ViewBinding implements Unbinder {
    public AdvancedSettingsView target;

    @UiThread
    public AdvancedSettingsView_ViewBinding(AdvancedSettingsView target, View source) {
        this.target = target;

        target.mRemainingLayout = ViewBindingUtils.findRequiredViewAsType(
                source, R.id.layout_remaining_advanced_settings, "field 'mRemainingLayout'", ConstraintLayout.class);
        target.mArrowIcon = ViewBindingUtils.findRequiredViewAsType(
                source, R.id.icon_arrow, "field 'mArrowIcon'", ImageView.class);
        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(
                source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLatencyControlView = ViewBindingUtils.findRequiredViewAsType(
                source, R.id.view_latency_control, "field 'mLatencyControlView'", LatencyControlView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvancedSettingsView target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRemainingLayout = null;
        target.mArrowIcon = null;
        target.mRecyclerView = null;
        target.mLatencyControlView = null;
    }
}
