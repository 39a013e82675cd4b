/*
 * Binds six views of a feed screen from an inflated view onto the target's fields: two swipe
 * refresh layouts, an empty view with a button, two recycler views and a network error view.
 * unbind releases them all and marks the binding as used.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.EmptyViewWithButton;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public class FriendFeedFragment_ViewBinding implements Unbinder {
  public FriendFeedFragment target;

  @UiThread
  public FriendFeedFragment_ViewBinding(FriendFeedFragment target, View source) {
    this.target = target;

    // Several ids differ from the field names (swiperefresh, card_list, live_list), so this block
    // is where each id is paired with its field.
    target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The second swipe layout wraps the empty view, separate from the one holding the main list.
    target.mSwipeRefreshLayoutEmpty = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_empty_view, "field 'mSwipeRefreshLayoutEmpty'", SwipeRefreshLayout.class);
    target.mEmptyViewWithButton = ViewBindingUtils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyViewWithButton'", EmptyViewWithButton.class);
    // Two lists are bound: card_list fills mRecyclerView and live_list fills mLiveRecyclerView.
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.card_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mLiveRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.live_list, "field 'mLiveRecyclerView'", RecyclerView.class);
    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFeedFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set back to null here, so the target holds no views
    // after unbinding.
    target.mSwipeRefreshLayout = null;
    target.mSwipeRefreshLayoutEmpty = null;
    target.mEmptyViewWithButton = null;
    target.mRecyclerView = null;
    target.mLiveRecyclerView = null;
    target.mNetworkErrorView = null;
  }
}
