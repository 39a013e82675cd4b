/*
 * Fills SuggestCollabFragment's three view fields by id from the inflated root view. unbind later
 * sets them back to null. Unbinding works once only: target is nulled before the fields, so a
 * second unbind call throws IllegalStateException.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public class SuggestCollabFragment_ViewBinding implements Unbinder {

  public SuggestCollabFragment target;

  @UiThread
  public SuggestCollabFragment_ViewBinding(SuggestCollabFragment target, View source) {
    this.target = target;

    // The quoted field name is passed along with each lookup to identify which field a failed
    // lookup belongs to.
    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestCollabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNetworkErrorView = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
  }
}
