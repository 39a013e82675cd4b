/*
 * Declares the data-binding class for the community search result layout. It exposes public fields
 * for the layout's views and a bindable CommunitySearchResultViewModel, whose setter subclasses
 * must implement. The static inflate and bind methods name the layout resource and let the data
 * binding runtime create the concrete binding. They use the default binding component unless the
 * caller passes one in.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.SlidingTabLayout;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.communitysearchresult.CommunitySearchResultViewModel;

public abstract class FragmentCommunityResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout linearContainerMain;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Holds the current view model. It stays null until setViewmodel is called, and getViewmodel
   * returns it unchanged.
   */
  @Bindable
  public CommunitySearchResultViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the concrete binding can register
   * listeners on; it is passed straight to ViewDataBinding.
   */
  public FragmentCommunityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allView, AppBarLayout appBarLayout, LinearLayout linearContainerMain,
      ViewPager pager, SlidingTabLayout slidingTabs, StatusBarView statusBarView, Toolbar toolbar,
      LinearLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allView = allView;
    this.appBarLayout = appBarLayout;
    this.linearContainerMain = linearContainerMain;
    this.pager = pager;
    this.slidingTabs = slidingTabs;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  public abstract void setViewmodel(@Nullable CommunitySearchResultViewModel viewmodel);

  @Nullable
  public CommunitySearchResultViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCommunityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach; the component overload does the
    // work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for it. When
    // attachToRoot is true, the layout is added to root.
    return ViewDataBinding.<FragmentCommunityResultBinding>inflateInternal(inflater, R.layout.fragment_community_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityResultBinding>inflateInternal(inflater, R.layout.fragment_community_result, null, false, component);
  }

  public static FragmentCommunityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind returns a plain ViewDataBinding. The cast relies on this layout id
    // mapping to this binding class.
    return (FragmentCommunityResultBinding)bind(component, view, R.layout.fragment_community_result);
  }
}
