/*
 * Looks up the tab layout, pager, toolbar container, toolbar and app bar by id in the inflated
 * root and assigns them to the fields of CommunitySearchResultFragment. It also resolves the white
 * color resource. CommunitySearchResultFragment creates it through ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView, which nulls the view fields.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.SlidingTabLayout;

public class CommunitySearchResultFragment_ViewBinding implements Unbinder {
    private CommunitySearchResultFragment target;

    @UiThread
    public CommunitySearchResultFragment_ViewBinding(CommunitySearchResultFragment target, View source) {
        // The target is kept so that unbind can clear the same fields later.
        this.target = target;

        // Each lookup fails at once if the id is missing from the layout or has a different view
        // type.
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs,
                "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'",
                ViewPager.class);
        target.mToolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer,
                "field 'mToolbarContainer'", LinearLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'",
                Toolbar.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'",
                AppBarLayout.class);
        // The color is resolved once, from the root view's context, at bind time, so a later theme
        // or configuration change does not update this value until the next bind.
        target.mColorWhite = ContextCompat.getColor(source.getContext(), R.color.white);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunitySearchResultFragment target = this.target;
        // Clearing the target before the fields makes a second unbind throw instead of acting
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // mColorWhite is a primitive and is left as it is; only the view references are dropped.
        target.mSlidingTabLayout = null;
        target.mPager = null;
        target.mToolbarContainer = null;
        target.mToolbar = null;
        target.mAppBarLayout = null;
    }
}
