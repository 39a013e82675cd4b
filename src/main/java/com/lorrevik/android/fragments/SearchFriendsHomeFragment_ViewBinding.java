/*
 * Binds the five views of SearchFriendsHomeFragment's layout to its public fields by id, and
 * clears them again in unbind, which can succeed only once per binding.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import unnamed.ViewBindingUtils;

public class SearchFriendsHomeFragment_ViewBinding implements Unbinder {
  public SearchFriendsHomeFragment target;

  @UiThread
  public SearchFriendsHomeFragment_ViewBinding(SearchFriendsHomeFragment target, View source) {
    this.target = target;

    // Each view is required, and the quoted text names the field it fills.
    target.mTabLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = ViewBindingUtils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendsHomeFragment target = this.target;
    // A second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are null from here on, so the fragment must not read its views after unbinding.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mToolbar = null;
    target.mCoordinatorLayout = null;
    target.mAppBarLayout = null;
  }
}
