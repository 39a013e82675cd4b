/*
 * Binds SearchResultUserFragment's feed RecyclerView, SwipeRefreshLayout, NetworkErrorView and
 * EmptyView by id and type. There are no click handlers, so unbind simply nulls the four fields
 * after clearing target. A second unbind throws IllegalStateException.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public final class SearchResultUserFragment_ViewBinding implements Unbinder {
  private SearchResultUserFragment target;

  public SearchResultUserFragment_ViewBinding(SearchResultUserFragment target, View source) {
    this.target = target;

    // Uses the same four ids as the sound result bindings, so the user results layout must contain
    // them with these types.
    target.feedRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.feedRecyclerView, "field 'feedRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.networkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.networkErrorView, "field 'networkErrorView'", NetworkErrorView.class);
    target.emptyView = ViewBindingUtils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    SearchResultUserFragment target = this.target;
    // The guard makes unbind usable once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.networkErrorView = null;
    target.emptyView = null;
  }
}
