/*
 * Connects InstrumentalRecommendationFragment to its inflated layout: the constructor looks up the
 * toolbar, list, coordinator layout and error view in the source view and assigns them to the
 * fragment's fields. unbind sets those fields to null and ends the binding.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public class InstrumentalRecommendationFragment_ViewBinding implements Unbinder {
  /**
   * A null target means unbind has already run.
   */
  public InstrumentalRecommendationFragment target;

  @UiThread
  public InstrumentalRecommendationFragment_ViewBinding(InstrumentalRecommendationFragment target,
      View source) {
    this.target = target;

    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coloraut, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstrumentalRecommendationFragment target = this.target;
    // A second unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so an unbind that fails below still cannot run again.
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mCoordinatorLayout = null;
    target.mNetworkErrorView = null;
  }
}
