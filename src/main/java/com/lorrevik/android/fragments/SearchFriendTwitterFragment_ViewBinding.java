/*
 * Binds the views of SearchFriendTwitterFragment's inflated layout to its public fields and clears
 * them again. The constructor looks up six required views by id from the given root and stores the
 * fragment. unbind nulls the same six fields and the stored fragment, so a binding can be cleared
 * only once.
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
import com.lorrevik.android.common.custom.EmptyViewWithButton;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public class SearchFriendTwitterFragment_ViewBinding implements Unbinder {
  public SearchFriendTwitterFragment target;

  @UiThread
  public SearchFriendTwitterFragment_ViewBinding(SearchFriendTwitterFragment target, View source) {
    this.target = target;

    // Each lookup is required, and the quoted text names the field being filled for the helper.
    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
    target.mEmptyView = ViewBindingUtils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mEmptyViewWithButton = ViewBindingUtils.findRequiredViewAsType(source, R.id.empty_view_with_button, "field 'mEmptyViewWithButton'", EmptyViewWithButton.class);
    target.mSwipeRefreshLayoutEmpty = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_empty, "field 'mSwipeRefreshLayoutEmpty'", SwipeRefreshLayout.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendTwitterFragment target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so fragment code must not touch them once
    // unbound.
    target.mNetworkErrorView = null;
    target.mEmptyView = null;
    target.mEmptyViewWithButton = null;
    target.mSwipeRefreshLayoutEmpty = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
