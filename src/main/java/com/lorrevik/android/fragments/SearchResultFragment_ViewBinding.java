/*
 * Binds the views of SearchResultFragment's layout to its public fields by id, and clears them
 * again on unbind.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrevik.android.R;

import unnamed.ViewBindingUtils;

public class SearchResultFragment_ViewBinding implements Unbinder {
  public SearchResultFragment target;

  @UiThread
  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    this.target = target;

    // Each lookup passes a description naming its target field, so a failed lookup can say which
    // field it was for.
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, com.amazon.device.ads.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarDivider = ViewBindingUtils.findRequiredView(source, R.id.toolbar_divider, "field 'mToolbarDivider'");
    target.mSearchedTextView = ViewBindingUtils.findRequiredViewAsType(source, R.id.searched_text_view, "field 'mSearchedTextView'", TextView.class);
    target.mTabLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mSearchViewPager = ViewBindingUtils.findRequiredViewAsType(source, R.id.search_view_pager, "field 'mSearchViewPager'", ViewPager.class);
    target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mDummyViewForTooltip = ViewBindingUtils.findRequiredView(source, R.id.dummy_view_for_tooltip, "field 'mDummyViewForTooltip'");
  }

  @Override
  @CallSuper public void unbind() {
    SearchResultFragment target = this.target;
    // Unbinding twice throws. target is cleared before the fields, so any later call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarDivider = null;
    target.mSearchedTextView = null;
    target.mTabLayout = null;
    target.mSearchViewPager = null;
    target.mCoordinatorLayout = null;
    target.mAppBarLayout = null;
    target.mDummyViewForTooltip = null;
  }
}
