/*
 * Binds the home feed layout, whose root is a FrameLayout, to typed fields for its list, its empty
 * and error views and two refresh containers. inflate builds the tree from
 * R.layout.fragment_home_feed and passes it to bind, which finds each child by id and throws a
 * NullPointerException naming the first id it cannot find. The allview field and the private root
 * refer to the same view object.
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

public final class FragmentHomeFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout allview;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutEmptyView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentHomeFeedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout allview,
      @NonNull RecyclerView cardList, @NonNull EmptyView emptyView,
      @NonNull NetworkErrorView networkErrorView,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutEmptyView,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.allview = allview;
    this.cardList = cardList;
    this.emptyView = emptyView;
    this.networkErrorView = networkErrorView;
    this.swipeRefreshLayoutEmptyView = swipeRefreshLayoutEmptyView;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while still returning the root; attachToParent set with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast instead of searched for, so it needs no id check; a root of any other
      // type throws ClassCastException here, before any lookup runs.
      FrameLayout allview = (FrameLayout) rootView;

      id = R.id.card_list;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      NetworkErrorView networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      // Two separate SwipeRefreshLayout ids are resolved and both must exist; a layout with only
      // one of them fails at whichever is missing first in this order.
      id = R.id.swipeRefreshLayoutEmptyView;
      SwipeRefreshLayout swipeRefreshLayoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutEmptyView == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      return new FragmentHomeFeedBinding((FrameLayout) rootView, allview, cardList, emptyView,
          networkErrorView, swipeRefreshLayoutEmptyView, swiperefresh);
    }
    // The message carries the full resource name, e.g. "com.lorrevik.android:id/card_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
