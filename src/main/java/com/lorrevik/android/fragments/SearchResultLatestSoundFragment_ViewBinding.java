/*
 * Binds four views of SearchResultLatestSoundFragment by id and type: feed RecyclerView,
 * SwipeRefreshLayout, NetworkErrorView and EmptyView. unbind nulls the same four fields, with no
 * listeners to remove. Clearing target marks the binding as released, and a repeated call throws
 * IllegalStateException.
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

public final class SearchResultLatestSoundFragment_ViewBinding implements Unbinder {
  private SearchResultLatestSoundFragment target;

  public SearchResultLatestSoundFragment_ViewBinding(SearchResultLatestSoundFragment target,
      View source) {
    this.target = target;

    // Each lookup passes the field description along with the id and the expected view class.
    target.feedRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.feedRecyclerView, "field 'feedRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.networkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.networkErrorView, "field 'networkErrorView'", NetworkErrorView.class);
    target.emptyView = ViewBindingUtils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    SearchResultLatestSoundFragment target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.networkErrorView = null;
    target.emptyView = null;
  }
}
