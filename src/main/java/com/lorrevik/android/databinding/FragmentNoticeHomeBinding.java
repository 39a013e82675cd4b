/*
 * Declares typed references to the app bar, coordinator, pager, status bar and tab views of the
 * fragment_notice_home layout and provides the static entry points that create a binding for it.
 * The inflate overloads funnel into ViewDataBinding.inflateInternal and the bind overloads into
 * the base bind, both keyed by R.layout.fragment_notice_home, so callers receive whatever binding
 * the library registers for that layout. No bindable variable is declared, so the binding exposes
 * views only.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.custom.DisableTouchEventViewPager;

@SuppressWarnings("unused")
public abstract class FragmentNoticeHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DisableTouchEventViewPager pager;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The implementation supplies these views positionally from its mapped bindings array.
   */
  public FragmentNoticeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      DisableTouchEventViewPager pager, StatusBarView statusBarView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.pager = pager;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentNoticeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoticeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentNoticeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeHomeBinding>inflateInternal(inflater, R.layout.fragment_notice_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentNoticeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<FragmentNoticeHomeBinding>inflateInternal(inflater, R.layout.fragment_notice_home, null, false, component);
  }

  public static FragmentNoticeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_notice_home layout.
    return (FragmentNoticeHomeBinding)bind(component, view, R.layout.fragment_notice_home);
  }
}
