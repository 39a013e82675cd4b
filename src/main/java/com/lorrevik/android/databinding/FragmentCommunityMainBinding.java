/*
 * Binds the community main screen layout to typed fields for its app bar, container, coordinator,
 * pager, search box, sliding tabs and status bar view. The root of the layout is a LinearLayout.
 * inflate builds the view hierarchy and hands it to bind. bind looks up each required child by id
 * and creates the binding only when every one is found; otherwise it throws an exception that
 * names the first missing id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.ui.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.SlidingTabLayout;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.custom.CommunitySearchBox;

public final class FragmentCommunityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, cast in bind, so it is the same object as rootView rather than a
   * child found by id.
   */
  @NonNull
  public final LinearLayout allview;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final CommunitySearchBox searchBox;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final StatusBarView statusBarView;

  private FragmentCommunityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allview,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout container,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ViewPager pager,
      @NonNull CommunitySearchBox searchBox, @NonNull SlidingTabLayout slidingTabs,
      @NonNull StatusBarView statusBarView) {
    this.rootView = rootView;
    this.allview = allview;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.pager = pager;
    this.searchBox = searchBox;
    this.slidingTabs = slidingTabs;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while the parent still supplies layout params.
    // Inflating with attach set to true would return the parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_community_main, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root of any type other than LinearLayout fails here with ClassCastException, before any
      // child id is checked.
      LinearLayout allview = (LinearLayout) rootView;

      // Ids are checked in this fixed order. If both app_bar_layout and pager are absent, the
      // exception names app_bar_layout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search_box;
      CommunitySearchBox searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned a view.
      return new FragmentCommunityMainBinding((LinearLayout) rootView, allview, appBarLayout,
          container, coordinatorLayout, pager, searchBox, slidingTabs, statusBarView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
