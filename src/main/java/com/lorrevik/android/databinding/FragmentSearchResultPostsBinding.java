/*
 * Holds direct references to the views of the search-result posts layout: a RelativeLayout root
 * with an app bar, toolbar, status bar view, tab layout and searched-text view, plus a ViewPager,
 * a divider and a tooltip anchor view. Both inflate overloads end in bind, which looks up each
 * required child by id and hands all of them to the private constructor, so an instance exists
 * only once every view was found. A missing view makes bind throw a NullPointerException naming
 * its resource. No state is kept beyond the final view fields.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.amazon.device.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrevik.android.common.custom.StatusBarView;

public final class FragmentSearchResultPostsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the view it receives to RelativeLayout
   * without a check.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View dummyViewForTooltip;

  /**
   * Same object as rootView: bind uses the root itself as the search container instead of looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final TextView searchedText;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final ViewPager viewPagerSearch;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private FragmentSearchResultPostsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View dummyViewForTooltip, @NonNull RelativeLayout searchContainer,
      @NonNull TextView searchedText, @NonNull StatusBarView statusBarView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull View toolbarDivider,
      @NonNull ViewPager viewPagerSearch) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.dummyViewForTooltip = dummyViewForTooltip;
    this.searchContainer = searchContainer;
    this.searchedText = searchedText;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.viewPagerSearch = viewPagerSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and LayoutInflater drops the root's XML layout
    // parameters since there is no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // instead of the inflated view, and bind needs the layout's own root; the parent is still used
    // to build layout parameters.
    View root = inflater.inflate(R.layout.fragment_search_result_posts, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultPostsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view just
    // tried, skipping the return inside it. Example: if tab_layout is absent, id holds
    // R.id.tab_layout, toolbar is never looked up, and the message names the tab_layout resource.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dummy_view_for_tooltip;
      View dummyViewForTooltip = ViewBindings.findChildViewById(rootView, id);
      if (dummyViewForTooltip == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out; a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      RelativeLayout searchContainer = (RelativeLayout) rootView;

      id = R.id.searched_text;
      TextView searchedText = ViewBindings.findChildViewById(rootView, id);
      if (searchedText == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.view_pager_search;
      ViewPager viewPagerSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSearch == null) {
        break missingId;
      }

      return new FragmentSearchResultPostsBinding((RelativeLayout) rootView, appBarLayout,
          coordinatorLayout, dummyViewForTooltip, searchContainer, searchedText, statusBarView,
          tabLayout, toolbar, toolbarDivider, viewPagerSearch);
    }
    // Reached only through a break, so id is always one of the ids tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
