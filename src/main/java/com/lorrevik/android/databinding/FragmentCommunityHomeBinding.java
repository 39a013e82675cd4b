/*
 * View binding for the community home layout, built from plain view lookups rather than data
 * binding. inflate inflates R.layout.fragment_community_home without attaching, adds the root to
 * the parent itself when asked, and passes the root to bind. bind casts the root to RelativeLayout
 * and looks up five required children by id. It builds the binding only if all five are found;
 * otherwise it throws with the resource name of the first one missing.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;

public final class FragmentCommunityHomeBinding implements ViewBinding {
  /**
   * bind passes the same root object as both rootView and allview, so the two fields refer to one
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allview;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshEmptyView;

  private FragmentCommunityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allview, @NonNull EmptyView emptyView,
      @NonNull NetworkErrorView networkErrorView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull SwipeRefreshLayout swipeRefreshEmptyView) {
    this.rootView = rootView;
    this.allview = allview;
    this.emptyView = emptyView;
    this.networkErrorView = networkErrorView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshEmptyView = swipeRefreshEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, then adds the root by
    // hand. This way bind always gets the inflated root; inflating with attachment would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_community_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityHomeBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so the error path below can name the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the throw below it.
    missingId: {
      // The root itself becomes allview; a root that is not a RelativeLayout fails here with
      // ClassCastException rather than the missing-view error.
      RelativeLayout allview = (RelativeLayout) rootView;

      id = R.id.empty_view;
      // findChildViewById returns null when no view under the root has the id. Lookups run in a
      // fixed order: empty_view, network_error_view, recycler_view, swipe_refresh, then
      // swipe_refresh_empty_view.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      NetworkErrorView networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_empty_view;
      SwipeRefreshLayout swipeRefreshEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshEmptyView == null) {
        break missingId;
      }

      return new FragmentCommunityHomeBinding((RelativeLayout) rootView, allview, emptyView,
          networkErrorView, recyclerView, swipeRefresh, swipeRefreshEmptyView);
    }
    // For example, if recycler_view is absent, id still holds R.id.recycler_view at the break, and
    // the message ends with that id's full resource name, including package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
