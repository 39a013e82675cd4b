/*
 * Binds the friend feed layout, whose root is a FrameLayout, to typed fields. inflate loads the
 * layout and passes its root to bind, which resolves six required child views by id and fails with
 * a NullPointerException naming the first one missing. The holder keeps two RecyclerViews and two
 * SwipeRefreshLayouts next to an empty view and a network error view, all final and set once by
 * the private constructor.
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
import com.lorrevik.android.common.custom.EmptyViewWithButton;
import com.lorrevik.android.common.custom.NetworkErrorView;

public final class FragmentFriendFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView; bind takes it from the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout allview;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final EmptyViewWithButton emptyView;

  @NonNull
  public final RecyclerView liveList;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutEmptyView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentFriendFeedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout allview,
      @NonNull RecyclerView cardList, @NonNull EmptyViewWithButton emptyView,
      @NonNull RecyclerView liveList, @NonNull NetworkErrorView networkErrorView,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutEmptyView,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.allview = allview;
    this.cardList = cardList;
    this.emptyView = emptyView;
    this.liveList = liveList;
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
  public static FragmentFriendFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and calls addView afterwards, so bind always gets the inflated
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friend_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendFeedBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the error: the first null result breaks out with id set to that
    // view's id.
    missingId: {
      // Uses the root itself, so no id is needed and this step cannot reach the missing-view path;
      // a root of another type throws ClassCastException here.
      FrameLayout allview = (FrameLayout) rootView;

      id = R.id.card_list;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyViewWithButton emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.live_list;
      RecyclerView liveList = ViewBindings.findChildViewById(rootView, id);
      if (liveList == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      NetworkErrorView networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_empty_view;
      // The two SwipeRefreshLayouts are looked up separately, and each must exist for bind to
      // succeed.
      SwipeRefreshLayout swipeRefreshLayoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutEmptyView == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // All six lookups succeeded; rootView is passed twice, once as the root and once as allview.
      return new FragmentFriendFeedBinding((FrameLayout) rootView, allview, cardList, emptyView,
          liveList, networkErrorView, swipeRefreshLayoutEmptyView, swiperefresh);
    }
    // getResourceName turns the int id into its full name; for example, a missing live_list is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
