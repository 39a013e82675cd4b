/*
 * Binds the feed RecyclerView, SwipeRefreshLayout, NetworkErrorView and EmptyView of
 * SearchResultInstrumentalSoundFragment by id and type. Because no click listeners are attached,
 * unbind only has to null those four fields. It clears target first and throws
 * IllegalStateException if target was already null.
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

public final class SearchResultInstrumentalSoundFragment_ViewBinding implements Unbinder {
  private SearchResultInstrumentalSoundFragment target;

  public SearchResultInstrumentalSoundFragment_ViewBinding(
      SearchResultInstrumentalSoundFragment target, View source) {
    this.target = target;

    // The ids match the other search-result bindings, so a shared layout shape with these four
    // views is expected.
    target.feedRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.feedRecyclerView, "field 'feedRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.networkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.networkErrorView, "field 'networkErrorView'", NetworkErrorView.class);
    target.emptyView = ViewBindingUtils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    SearchResultInstrumentalSoundFragment target = this.target;
    // The guard rejects a second unbind; target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.networkErrorView = null;
    target.emptyView = null;
  }
}
