/*
 * Binds five views of SearchResultApplauseSoundFragment by id and type: the feed RecyclerView,
 * SwipeRefreshLayout, NetworkErrorView, EmptyView and PremiumDialogView. No click listeners are
 * set, so unbind only nulls the fragment's fields. The target reference doubles as the bound flag:
 * unbind clears it, and a second unbind throws IllegalStateException.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.premiumdialog.PremiumDialogView;

import unnamed.ViewBindingUtils;

public final class SearchResultApplauseSoundFragment_ViewBinding implements Unbinder {
  private SearchResultApplauseSoundFragment target;

  public SearchResultApplauseSoundFragment_ViewBinding(SearchResultApplauseSoundFragment target,
      View source) {
    this.target = target;

    target.feedRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.feedRecyclerView, "field 'feedRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.networkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.networkErrorView, "field 'networkErrorView'", NetworkErrorView.class);
    target.emptyView = ViewBindingUtils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    // Compared with the caption, instrumental, latest and user result bindings, this binding also
    // expects a premium_dialog view in the layout.
    target.premiumDialog = ViewBindingUtils.findRequiredViewAsType(source, R.id.premium_dialog, "field 'premiumDialog'", PremiumDialogView.class);
  }

  @Override
  public void unbind() {
    SearchResultApplauseSoundFragment target = this.target;
    // Reading target into a local and nulling the field first makes a second call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.networkErrorView = null;
    target.emptyView = null;
    target.premiumDialog = null;
  }
}
