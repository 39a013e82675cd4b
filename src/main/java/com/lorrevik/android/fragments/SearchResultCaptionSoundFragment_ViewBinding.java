/*
 * Binds four views of SearchResultCaptionSoundFragment by id and type: feed RecyclerView,
 * SwipeRefreshLayout, NetworkErrorView and EmptyView. With no click listeners, unbind just clears
 * target and nulls those fields, and it throws IllegalStateException when target is already null.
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

public final class SearchResultCaptionSoundFragment_ViewBinding implements Unbinder {
  private SearchResultCaptionSoundFragment target;

  public SearchResultCaptionSoundFragment_ViewBinding(SearchResultCaptionSoundFragment target,
      View source) {
    this.target = target;

    // The layout is expected to provide all four ids with these exact view types, since each
    // lookup is cast to the given class.
    target.feedRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.feedRecyclerView, "field 'feedRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.networkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.networkErrorView, "field 'networkErrorView'", NetworkErrorView.class);
    target.emptyView = ViewBindingUtils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    SearchResultCaptionSoundFragment target = this.target;
    // A null target means unbind already ran, so the repeat is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.networkErrorView = null;
    target.emptyView = null;
  }
}
