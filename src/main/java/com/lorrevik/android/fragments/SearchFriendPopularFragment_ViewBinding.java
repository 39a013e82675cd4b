/*
 * Fills the fragment's five view fields by id from the inflated view when constructed, and sets
 * them back to null in unbind. Only one unbind is allowed per binding; a second call throws.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public class SearchFriendPopularFragment_ViewBinding implements Unbinder {
  public SearchFriendPopularFragment target;

  @UiThread
  public SearchFriendPopularFragment_ViewBinding(SearchFriendPopularFragment target, View source) {
    // Kept so unbind can clear the same fragment's fields and detect a repeated call.
    this.target = target;

    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
    target.mEmptyView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mSwipeRefreshLayoutEmpty = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.swipe_refresh_layout_empty, "field 'mSwipeRefreshLayoutEmpty'", SwipeRefreshLayout.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendPopularFragment target = this.target;
    // A null target means unbind already ran, so a second call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which marks this binding as spent.
    this.target = null;

    target.mNetworkErrorView = null;
    target.mEmptyView = null;
    target.mSwipeRefreshLayoutEmpty = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
