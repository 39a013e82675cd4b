/*
 * Fills SelectSoundListFragment's six view fields from an inflated layout and clears them again.
 * The constructor looks up each view by id, cast to its field's type. unbind nulls every field and
 * forgets the target, so the fragment keeps no references to a destroyed view hierarchy.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public class SelectSoundListFragment_ViewBinding implements Unbinder {
  public SelectSoundListFragment target;

  /**
   * Must run on the UI thread with the fragment's inflated root as source, before any field is
   * used.
   */
  @UiThread
  public SelectSoundListFragment_ViewBinding(SelectSoundListFragment target, View source) {
    this.target = target;

    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, androidx.preference.ktx.R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mProgressBar = ViewBindingUtils.findRequiredViewAsType(source, com.facebook.login.R.id.progress_bar, "field 'mProgressBar'", NanaProgressBar.class);
    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SelectSoundListFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing, so a doubled teardown shows up
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any later callback that touches them
    // fails.
    target.mToolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mProgressBar = null;
    target.mNetworkErrorView = null;
  }
}
