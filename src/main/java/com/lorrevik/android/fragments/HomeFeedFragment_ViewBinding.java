package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

/**
 * Assigns the five bound views of the home feed layout to the fragment's fields. unbind() clears
 * them again.
 */
public class HomeFeedFragment_ViewBinding implements Unbinder {
  public HomeFeedFragment target;

  @UiThread
  public HomeFeedFragment_ViewBinding(HomeFeedFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131363892, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSwipeRefreshLayoutEmpty = ViewBindingUtils.findRequiredViewAsType(source, 2131363885, "field 'mSwipeRefreshLayoutEmpty'", SwipeRefreshLayout.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, 2131362142, "field 'mRecyclerView'", RecyclerView.class);
    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, 2131363262, "field 'mNetworkErrorView'", NetworkErrorView.class);
    target.mEmptyView = ViewBindingUtils.findRequiredViewAsType(source, 2131362479, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFeedFragment target = this.target;
    // Single-use: a second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, callbacks that run late, such as onScrollToTop and onLoadMore, must check
    // isViewDestroyed() before using these fields.
    target.mSwipeRefreshLayout = null;
    target.mSwipeRefreshLayoutEmpty = null;
    target.mRecyclerView = null;
    target.mNetworkErrorView = null;
    target.mEmptyView = null;
  }
}
