/*
 * Binds SelectCountryListFragment's Toolbar, RecyclerView and NetworkErrorView by id and type.
 * unbind nulls all three fields, with no listeners to remove. It throws IllegalStateException when
 * called after target was already cleared.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NetworkErrorView;

import unnamed.ViewBindingUtils;

public final class SelectCountryListFragment_ViewBinding implements Unbinder {
  private SelectCountryListFragment target;

  public SelectCountryListFragment_ViewBinding(SelectCountryListFragment target, View source) {
    this.target = target;

    target.toolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The layout id is lowercase recyclerview while the field is recyclerView; both names must
    // stay as written.
    target.recyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.networkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.networkErrorView, "field 'networkErrorView'", NetworkErrorView.class);
  }

  @Override
  public void unbind() {
    SelectCountryListFragment target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.networkErrorView = null;
  }
}
