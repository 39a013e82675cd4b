/*
 * Sets the seven view fields of SearchResultPostsFragment from the inflated root view and clears
 * them again. The constructor looks up each field by its id and type. unbind nulls every field and
 * marks this binding as used, so it can run only once.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class SearchResultPostsFragment_ViewBinding implements Unbinder {
  private SearchResultPostsFragment target;

  @UiThread
  public SearchResultPostsFragment_ViewBinding(SearchResultPostsFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchedTextView = Utils.findRequiredViewAsType(source, R.id.searched_text, "field 'mSearchedTextView'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mSearchViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_search, "field 'mSearchViewPager'", ViewPager.class);
    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.fragment_search_results_posts_container, "field 'mContainerLayout'", FrameLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    SearchResultPostsFragment target = this.target;
    // A second call throws, because the target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSearchedTextView = null;
    target.mTabLayout = null;
    target.mSearchViewPager = null;
    target.mContainerLayout = null;
    target.mCoordinatorLayout = null;
    target.mAppBarLayout = null;
  }
}
