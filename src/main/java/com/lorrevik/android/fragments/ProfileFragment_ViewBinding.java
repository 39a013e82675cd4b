/*
 * Binds a ProfileFragment's view fields to views found by id under the source view, and clears
 * them again in unbind. Nine fields are filled. Eight come from required lookups that pass an
 * expected class, while the drop shadow comes from an optional lookup with no class argument. No
 * click handlers are attached, so unbind only nulls fields. The binding is single-use: after
 * unbind the target reference is gone and any later unbind throws.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

import unnamed.ViewBindingUtils;

public class ProfileFragment_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run; the null check at the start of unbind relies on this.
     */
    public ProfileFragment target;

    @UiThread
    public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
        this.target = target;

        target.mRecyclerView = ViewBindingUtils.findRequiredView(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
        target.mToolbar = ViewBindingUtils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredView(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mCoverImageBtn = ViewBindingUtils.findRequiredView(source, R.id.cover_image_button, "field 'mCoverImageBtn'", Button.class);
        target.mHeaderPicture = ViewBindingUtils.findRequiredView(source, R.id.header_picture, "field 'mHeaderPicture'", ImageView.class);
        target.mStatusBarView = ViewBindingUtils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'", StatusBarView.class);
        target.mArtworkScrollView = ViewBindingUtils.findRequiredView(source, R.id.artwork_scroll_view, "field 'mArtworkScrollView'", ScrollView.class);
        // Looked up through the optional variant with no expected class, unlike every other field
        // in this binding.
        target.mDropShadowView = ViewBindingUtils.findOptionalView(source, R.id.drop_shadow, "field 'mDropShadowView'");
        target.mNetworkErrorView = ViewBindingUtils.findRequiredView(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local, and the field is cleared before any views are nulled,
        // so the binding is marked as used at the start of the method.
        ProfileFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mToolbar = null;
        target.mSwipeRefreshLayout = null;
        target.mCoverImageBtn = null;
        target.mHeaderPicture = null;
        target.mStatusBarView = null;
        target.mArtworkScrollView = null;
        target.mDropShadowView = null;
        target.mNetworkErrorView = null;
    }
}
