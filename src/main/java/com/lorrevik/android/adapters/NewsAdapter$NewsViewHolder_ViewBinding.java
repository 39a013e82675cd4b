/*
 * Binds a NewsAdapter.NewsViewHolder to its row for ButterKnife: the constructor sets
 * mNewsItemView to the NewsItemView with id newsItemView in source, and unbind drops that
 * reference.
 */
package com.lorrevik.android.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.NewsItemView;

import unnamed.ViewBindingUtils;

public class NewsAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  public NewsAdapter.NewsViewHolder target;

  @UiThread
  public NewsAdapter$NewsViewHolder_ViewBinding(NewsAdapter.NewsViewHolder target, View source) {
    this.target = target;

    target.mNewsItemView = ViewBindingUtils.findRequiredViewAsType(source, R.id.newsItemView, "field 'mNewsItemView'", NewsItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.NewsViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsItemView = null;
  }
}
