/*
 * Wraps the inflated fragment_community_user_community_list layout in an object whose fields point
 * straight at its child views: an app bar with toolbar and status bar view, a coordinator layout,
 * a list, empty and network-error views, and two refresh containers. The inflate overloads create
 * the view tree and hand its root to bind. bind casts the root, then looks up nine children by ID
 * one after another and throws on the first that is absent. The layout's root must be a
 * LinearLayout, because both the private root field and the public allview field are that type.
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

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

public final class FragmentCommunityUserCommunityListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is private, so callers use that method or allview.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the private root, exposed as a public field.
   */
  @NonNull
  public final LinearLayout allview;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshEmptyView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has null-checked every required view first.
   */
  private FragmentCommunityUserCommunityListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allview, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyView emptyView,
      @NonNull NetworkErrorView networkErrorView, @NonNull RecyclerView recyclerView,
      @NonNull StatusBarView statusBarView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull SwipeRefreshLayout swipeRefreshEmptyView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allview = allview;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.networkErrorView = networkErrorView;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshEmptyView = swipeRefreshEmptyView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityUserCommunityListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the XML root's layout params are not applied against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityUserCommunityListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root view itself is returned, with layout params taken from
    // parent; when attaching, it is added by hand afterward, and a null parent would make addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_community_user_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityUserCommunityListBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, so the
    // message names that view; the order of checks decides which one is reported when several are
    // missing.
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-view check.
      LinearLayout allview = (LinearLayout) rootView;

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.networkErrorView;
      NetworkErrorView networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // swipeRefresh and swipeRefreshEmptyView are separate views with separate IDs, and each is
      // checked on its own.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.swipeRefreshEmptyView;
      SwipeRefreshLayout swipeRefreshEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshEmptyView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView is passed twice, once as the private
      // root and once as allview.
      return new FragmentCommunityUserCommunityListBinding((LinearLayout) rootView, allview,
          appBarLayout, coordinatorLayout, emptyView, networkErrorView, recyclerView,
          statusBarView, swipeRefresh, swipeRefreshEmptyView, toolbar);
    }
    // Converts the failed int ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
