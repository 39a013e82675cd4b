/*
 * Binds RecommendedUserFragment's seven view fields and its two click targets to views under the
 * source view. The follow and not-follow views get listeners that call onFollowClick and
 * onNotFollowClick on the fragment, and those methods in turn reach the presenter. unbind nulls
 * every field it filled, removes both listeners and clears its own references. The two click views
 * are kept as fields only so unbind can reach them. A binding supports exactly one unbind; a
 * second call throws IllegalStateException.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class RecommendedUserFragment_ViewBinding implements Unbinder {

    /**
     * Cleared at the start of unbind; a null value here means this binding has already been
     * released.
     */
    public RecommendedUserFragment target;

    public View followView;
    public View notFollowView;

    @UiThread
    public RecommendedUserFragment_ViewBinding(final RecommendedUserFragment target, View source) {
        this.target = target;

        target.mToolbar = ViewBindingUtils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = ViewBindingUtils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mRecyclerView = ViewBindingUtils.findRequiredView(source, androidx.preference.ktx.R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mProgressBar = ViewBindingUtils.findRequiredView(source, com.facebook.login.R.id.progress_bar, "field 'mProgressBar'", NanaProgressBar.class);
        target.mNetworkErrorView = ViewBindingUtils.findRequiredView(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
        target.mFollowButtonText = ViewBindingUtils.findRequiredView(source, R.id.follow_button_text, "field 'mFollowButtonText'", TextView.class);
        target.mCoordinatorLayout = ViewBindingUtils.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        // The follow action is attached to its own click-area id, separate from
        // follow_button_text, which only displays the label that updateFollowCount sets.
        followView = ViewBindingUtils.findOptionalView(source, R.id.follow_click, "method 'onFollowClick'");
        // The listener forwards without the clicked view, because onFollowClick takes no argument.
        followView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onFollowClick();
            }
        });
        notFollowView = ViewBindingUtils.findOptionalView(source, R.id.not_follow_click, "method 'onNotFollowClick'");
        notFollowView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onNotFollowClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RecommendedUserFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are nulled, so the binding is marked as used
        // from the start of the method.
        this.target = null;

        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.mRecyclerView = null;
        target.mProgressBar = null;
        target.mNetworkErrorView = null;
        target.mFollowButtonText = null;
        target.mCoordinatorLayout = null;

        // Each listener is removed before its view reference is dropped, so neither click area can
        // call into the fragment after unbind.
        followView.setOnClickListener(null);
        followView = null;
        notFollowView.setOnClickListener(null);
        notFollowView = null;
    }
}
