/*
 * Wraps the inflated fragment_community_search_result_community_list layout in an object holding
 * direct references to its five required child views, so callers use fields instead of repeated ID
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each child by ID in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. The root is cast to FrameLayout, so the layout's top element must be a FrameLayout
 * or its subclass.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;

public final class FragmentCommunitySearchResultCommunityListBinding implements ViewBinding {
  /**
   * Same view that getRoot returns; it is kept private, so callers reach it only through that
   * method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutForEmptyView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentCommunitySearchResultCommunityListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView emptyView, @NonNull NetworkErrorView networkErrorView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutForEmptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.networkErrorView = networkErrorView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeRefreshLayoutForEmptyView = swipeRefreshLayoutForEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunitySearchResultCommunityListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the XML root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunitySearchResultCommunityListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflated root comes back
    // instead of the parent, and parent still supplies layout params; with attachToParent true a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_community_search_result_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunitySearchResultCommunityListBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried, so the code after the
    // block names exactly that view; if recycler_view is missing, id equals R.id.recycler_view and
    // the message names that resource.
    missingId: {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutForEmptyView;
      SwipeRefreshLayout swipeRefreshLayoutForEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutForEmptyView == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new FragmentCommunitySearchResultCommunityListBinding((FrameLayout) rootView,
          emptyView, networkErrorView, recyclerView, swipeRefreshLayout,
          swipeRefreshLayoutForEmptyView);
    }
    // getResourceName turns the int ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
