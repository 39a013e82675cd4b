/*
 * Wraps the applause-by-user screen, whose root is a LinearLayout, and gives typed, non-null
 * access to nine child views. inflate builds the view tree without attaching it, adds it to the
 * parent only when asked, and passes the root to bind. bind looks up each child by id in a fixed
 * order. It then either builds the binding through the private constructor or throws with the name
 * of the first id it could not find, so a layout missing any of these views fails at bind time
 * rather than at first use.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amazon.device.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

public final class FragmentApplauseByUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshEmptyView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and every argument it receives has
   * already been checked for null.
   */
  private FragmentApplauseByUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EmptyView emptyView, @NonNull RecyclerView list,
      @NonNull NetworkErrorView networkErrorView, @NonNull StatusBarView statusBarView,
      @NonNull SwipeRefreshLayout swipeRefreshEmptyView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.list = list;
    this.networkErrorView = networkErrorView;
    this.statusBarView = statusBarView;
    this.swipeRefreshEmptyView = swipeRefreshEmptyView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplauseByUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params from the XML are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplauseByUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned View is the layout's own root, which bind needs;
    // the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_applause_by_user, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplauseByUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each lookup assigns id first, so after a break id names exactly the view that failed; if
    // both list and toolbar were missing, list's id is reported because it is checked earlier.
    missingId: {
      id = R.id.app_bar_layout;
      // Searches the descendants of rootView and yields null when none carries this id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      NetworkErrorView networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_empty_view;
      SwipeRefreshLayout swipeRefreshEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshEmptyView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentApplauseByUserBinding((LinearLayout) rootView, appBarLayout,
          coordinatorLayout, emptyView, list, networkErrorView, statusBarView,
          swipeRefreshEmptyView, swipeRefreshLayout, toolbar);
    }
    // The name comes back in the form package:type/entry, so the message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
