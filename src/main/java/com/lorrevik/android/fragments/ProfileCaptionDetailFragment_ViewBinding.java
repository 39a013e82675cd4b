/*
 * Wires a ProfileCaptionDetailFragment to its inflated layout. The constructor looks up seven
 * views under the source view by id and stores each in a field of the fragment. It also attaches a
 * click listener to the close ripple view, and that listener calls the fragment's onClickImgClose.
 * unbind reverses that work by nulling the fragment's view fields and removing the listener, so
 * the fragment holds no views afterwards. The constructor must run before the fragment reads those
 * fields, and unbind may run only once per binding.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.LinkEnabledTextView;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class ProfileCaptionDetailFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    public ProfileCaptionDetailFragment target;

    /**
     * Kept as a field only so unbind can remove the click listener set on it.
     */
    public View imgCloseView;

    @UiThread
    public ProfileCaptionDetailFragment_ViewBinding(final ProfileCaptionDetailFragment target, View source) {
        this.target = target;

        target.mCoordinatorLayout = ViewBindingUtils.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mScrollView = ViewBindingUtils.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mTxtTitle = ViewBindingUtils.findRequiredView(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTxtMessage = ViewBindingUtils.findRequiredView(source, R.id.txt_message, "field 'mTxtMessage'", LinkEnabledTextView.class);
        target.mCloseButton = ViewBindingUtils.findRequiredView(source, R.id.img_close, "field 'mCloseButton'", TextView.class);
        target.mImgProfilePic = ViewBindingUtils.findRequiredView(source, R.id.img_profile_pic, "field 'mImgProfilePic'", ImageView.class);
        target.mImgCoverPic = ViewBindingUtils.findRequiredView(source, R.id.cover_picture, "field 'mImgCoverPic'", ImageView.class);
        imgCloseView = ViewBindingUtils.findOptionalView(source, R.id.img_close_ripple, "method 'onClickImgClose'");
        // Each click is forwarded to the fragment, so the close behaviour itself lives in the
        // fragment's onClickImgClose.
        imgCloseView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickImgClose();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ProfileCaptionDetailFragment target = this.target;
        // A second unbind finds the target already null and fails loudly instead of clearing the
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCoordinatorLayout = null;
        target.mScrollView = null;
        target.mTxtTitle = null;
        target.mTxtMessage = null;
        target.mCloseButton = null;
        target.mImgProfilePic = null;
        target.mImgCoverPic = null;

        // The listener is removed before the reference is dropped, so the view can no longer call
        // back into the fragment.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
