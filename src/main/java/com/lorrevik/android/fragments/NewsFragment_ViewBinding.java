/*
 * Fills the fragment's bound view fields from an inflated layout and clears them again. The
 * constructor looks up each required view by id and casts it to the field's type; unbind drops the
 * target reference first and then nulls every field, and a second unbind call fails.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.premiumdialog.PremiumDialogView;

import unnamed.ViewBindingUtils;

public class NewsFragment_ViewBinding implements Unbinder {
  public NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails here, with the field
    // name in the message.
    target.mSwipeRefreshLayoutEmpty = ViewBindingUtils.findRequiredViewAsType(source, R.id.fragment_news_swipeRefresh_empty, "field 'mSwipeRefreshLayoutEmpty'", SwipeRefreshLayout.class);
    target.mSwipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.fragment_news_swipeRefresh_news, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.fragment_btn_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.fragment_news_empty, "field 'mNetworkErrorView'", NetworkErrorView.class);
    target.mEmptyView = ViewBindingUtils.findRequiredViewAsType(source, R.id.fragment_news_empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mPremiumDialogView = ViewBindingUtils.findRequiredViewAsType(source, R.id.premium_dialog_view, "field 'mPremiumDialogView'", PremiumDialogView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // Guards against double unbinding; the target is cleared before the fields so the check holds
    // on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayoutEmpty = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNetworkErrorView = null;
    target.mEmptyView = null;
    target.mPremiumDialogView = null;
  }
}
