/*
 * Binds the six views HomeFragment declares with @BindView. The constructor looks each one up by
 * id in the inflated layout and assigns it to the matching public field; unbind sets them all back
 * to null.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.ImageView;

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

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each field is assigned on its own from the same source view, so the order of these lookups
    // does not matter.
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = ViewBindingUtils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mToolbarLogo = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_toolbar_logo, "field 'mToolbarLogo'", ImageView.class);
    target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.container, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails at once: target is cleared before the fields, so any later call finds
    // it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mToolbarLogo = null;
    target.mCoordinatorLayout = null;
    target.mAppBarLayout = null;
  }
}
