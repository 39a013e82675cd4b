/*
 * Connects DescendantFragment's five annotated view fields to the matching views in an inflated
 * layout, and clears them again. The constructor looks up each required view by id and type and
 * assigns it to the fragment. unbind nulls the same fields and can be called only once.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public class DescendantFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind. A null here means the bindings are
   * already gone.
   */
  public DescendantFragment target;

  @UiThread
  public DescendantFragment_ViewBinding(DescendantFragment target, View source) {
    this.target = target;

    // Each lookup passes a description of the field it fills, naming the target field beside its
    // id.
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.view_empty, "field 'mEmptyView'", EmptyView.class);
    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.error_view_no_network, "field 'mNetworkErrorView'", NetworkErrorView.class);
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, com.amazon.device.ads.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.lmfl_root, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DescendantFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment without view references after its view is destroyed.
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mNetworkErrorView = null;
    target.mToolbar = null;
    target.mCoordinatorLayout = null;
  }
}
