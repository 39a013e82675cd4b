/*
 * Connects a CommunityMainFragment to the views of its inflated layout and later releases them.
 * The constructor looks up each widget in the source hierarchy by id, stores it in the matching
 * fragment field, and then resolves a white color from the source view's context. unbind()
 * reverses this: it detaches the target first and then nulls every view field it set. A second
 * unbind() call finds no target and throws.
 */
package com.lorrevik.android.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.SlidingTabLayout;
import com.lorrevik.android.custom.CommunitySearchBox;

import unnamed.ViewBindingUtils;

public class CommunityMainFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled. unbind() sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public CommunityMainFragment target;

    @UiThread
    public CommunityMainFragment_ViewBinding(CommunityMainFragment target, View source) {
        this.target = target;

        // Each lookup passes the id, a text naming the target field, and the class the view is
        // expected to have.
        target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mSlidingTabLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mPager = ViewBindingUtils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        target.mSearchBox = ViewBindingUtils.findRequiredViewAsType(source, R.id.search_box, "field 'mSearchBox'", CommunitySearchBox.class);
        target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mAppBarLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);

        // The color is read once, at bind time, from the context of the view hierarchy.
        Context context = source.getContext();
        target.mColorWhite = ContextCompat.getColor(context, com.lorrevik.android.data.R.color.white);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommunityMainFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind() stops at the check above.
        // mColorWhite is left untouched, since it is an int rather than a view reference.
        this.target = null;

        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.mSlidingTabLayout = null;
        target.mPager = null;
        target.mSearchBox = null;
        target.mCoordinatorLayout = null;
        target.mAppBarLayout = null;
    }
}
