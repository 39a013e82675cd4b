/*
 * Binds CommunityCreateFragment's six views from the inflated layout and wires a click on the
 * image_view id to the fragment's pictureClickListener. The constructor fills the target's public
 * fields with typed lookups and keeps the clickable view in pictureView. unbind nulls those
 * fields, removes the click listener and drops both references. Like the other bindings, it
 * expects exactly one unbind per instance.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.amazon.device.ads.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class CommunityCreateFragment_ViewBinding implements Unbinder {
    public CommunityCreateFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    public View pictureView;

    @UiThread
    public CommunityCreateFragment_ViewBinding(final CommunityCreateFragment target, View source) {
        this.target = target;

        target.mCommunityName = ViewBindingUtils.findRequiredViewAsType(source, R.id.edit_text_community_name, "field 'mCommunityName'", EditText.class);
        target.mCommunityDesc = ViewBindingUtils.findRequiredViewAsType(source, R.id.edit_text_description, "field 'mCommunityDesc'", EditText.class);
        target.mCommunityImage = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_profile, "field 'mCommunityImage'", ImageView.class);
        target.mCategorySpinner = ViewBindingUtils.findRequiredViewAsType(source, R.id.spinner_category, "field 'mCategorySpinner'", Spinner.class);
        target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        // An untyped lookup suffices here because only a click listener is attached; the
        // description names the method that the click calls.
        pictureView = ViewBindingUtils.findRequiredView(source, com.applovin.mediation.R.id.image_view, "method 'pictureClickListener'");
        pictureView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View source) {
                // Clicks on the image view call the fragment's pictureClickListener, which hands
                // them to the presenter.
                target.pictureClickListener();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityCreateFragment target = this.target;
        // A repeated unbind throws because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommunityName = null;
        target.mCommunityDesc = null;
        target.mCommunityImage = null;
        target.mCategorySpinner = null;
        target.mToolbar = null;
        target.mCoordinatorLayout = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // back into the fragment.
        pictureView.setOnClickListener(null);
        pictureView = null;
    }
}
