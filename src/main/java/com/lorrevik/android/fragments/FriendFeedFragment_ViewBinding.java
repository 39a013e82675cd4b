package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.lorrevik.android.common.custom.EmptyViewWithButton;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

/**
 * Binds FriendFeedFragment's views. Two SwipeRefreshLayouts and two RecyclerViews are looked up by
 * separate ids and must not be swapped.
 */
public class FriendFeedFragment_ViewBinding implements Unbinder {
  public FriendFeedFragment target;

  @UiThread
  public FriendFeedFragment_ViewBinding(FriendFeedFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131363892, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSwipeRefreshLayoutEmpty = ViewBindingUtils.findRequiredViewAsType(source, 2131363885, "field 'mSwipeRefreshLayoutEmpty'", SwipeRefreshLayout.class);
    // The view at this id must be an EmptyViewWithButton in this fragment's layout, since it is
    // requested with that type.
    target.mEmptyViewWithButton = ViewBindingUtils.findRequiredViewAsType(source, 2131362479, "field 'mEmptyViewWithButton'", EmptyViewWithButton.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, 2131362142, "field 'mRecyclerView'", RecyclerView.class);
    target.mLiveRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, 2131362991, "field 'mLiveRecyclerView'", RecyclerView.class);
    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, 2131363262, "field 'mNetworkErrorView'", NetworkErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFeedFragment target = this.target;
    // unbind works only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled so the fragment keeps no views after unbinding.
    target.mSwipeRefreshLayout = null;
    target.mSwipeRefreshLayoutEmpty = null;
    target.mEmptyViewWithButton = null;
    target.mRecyclerView = null;
    target.mLiveRecyclerView = null;
    target.mNetworkErrorView = null;
  }
}
