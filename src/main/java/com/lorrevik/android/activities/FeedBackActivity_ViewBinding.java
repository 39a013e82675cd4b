/*
 * Fills the FeedBackActivity view fields by looking up each required view by id under the given
 * root view and casting it to the field's type. It also loads the back-arrow drawable from that
 * view's context. unbind clears those view fields once and sets target to null, so a second call
 * throws IllegalStateException.
 */
package com.lorrevik.android.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.facebook.ads.R;

import androidx.core.content.ContextCompat;
import unnamed.ViewBindingUtils;

/**
 * FeedBackActivity_ViewBinding
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind call.
     */
    private FeedBackActivity target;

    public FeedBackActivity_ViewBinding(FeedBackActivity feedBackActivity, View view) {
        this.target = feedBackActivity;

        final FeedBackActivity vTarget = feedBackActivity;

        vTarget.mOptionSpinner = ViewBindingUtils.findRequiredViewAsType(view, R.id.spinner_question, "field 'mOptionSpinner'", Spinner.class);
        vTarget.mEdtQuestion = ViewBindingUtils.findRequiredViewAsType(view, R.id.edt_question, "field 'mEdtQuestion'", EditText.class);
        vTarget.mTxtDevice = ViewBindingUtils.findRequiredViewAsType(view, R.id.txt_device, "field 'mTxtDevice'", TextView.class);
        vTarget.mTxtOs = ViewBindingUtils.findRequiredViewAsType(view, R.id.txt_os, "field 'mTxtOs'", TextView.class);
        vTarget.mTxtAppVersion = ViewBindingUtils.findRequiredViewAsType(view, R.id.txt_app_version, "field 'mTxtAppVersion'", TextView.class);
        vTarget.mTxtUserId = ViewBindingUtils.findRequiredViewAsType(view, R.id.txt_user_id, "field 'mTxtUserId'", TextView.class);
        vTarget.mToolbar = ViewBindingUtils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Loaded through ContextCompat from the data module's resources, using the root view's
        // context.
        vTarget.mIcActionBack = ContextCompat.getDrawable(view.getContext(), com.lorrevik.android.data.R.drawable.ic_action_back);
    }

    @Override
    public void unbind() {
        FeedBackActivity vTarget = this.target;
        if (vTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are reset, so the null check above fails on any later call.
        this.target = null;

        vTarget.mOptionSpinner = null;
        vTarget.mEdtQuestion = null;
        vTarget.mTxtDevice = null;
        vTarget.mTxtOs = null;
        vTarget.mTxtAppVersion = null;
        vTarget.mTxtUserId = null;
        vTarget.mToolbar = null;
    }
}
