/*
 * Binds the fragment's five annotated view fields from an inflated layout and clears them again on
 * unbind. Each lookup is required and typed, so a missing or wrongly typed view fails at bind time
 * rather than later.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.EmptyView;
import com.lorrevik.android.custom.NanaProgressBar;
import com.lorrevik.android.custom.NetworkErrorView;

public class SearchPostsFragment_ViewBinding implements Unbinder {
  private SearchPostsFragment target;

  @UiThread
  public SearchPostsFragment_ViewBinding(SearchPostsFragment target, View source) {
    this.target = target;

    target.mFeedRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_list, "field 'mFeedRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNetworkErrorView = Utils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", NanaProgressBar.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPostsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeedRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mNetworkErrorView = null;
    target.mProgressBar = null;
    target.mEmptyView = null;
  }
}
