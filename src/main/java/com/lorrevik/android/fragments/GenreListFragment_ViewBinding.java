/*
 * Fills the four view fields of GenreListFragment from the inflated layout and clears them again
 * on unbind. Each binding object serves a single bind/unbind cycle, because unbind drops its
 * target and a second call throws.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public class GenreListFragment_ViewBinding implements Unbinder {
  public GenreListFragment target;

  @UiThread
  public GenreListFragment_ViewBinding(GenreListFragment target, View source) {
    this.target = target;

    // Each lookup passes a description string naming the field that receives the view.
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
    target.mProgressBar = ViewBindingUtils.findRequiredViewAsType(source, com.facebook.login.R.id.progress_bar, "field 'mProgressBar'", NanaProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenreListFragment target = this.target;
    // The target is cleared before the fields are nulled, so unbinding twice throws rather than
    // acting silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to views from the layout.
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mNetworkErrorView = null;
    target.mProgressBar = null;
  }
}
