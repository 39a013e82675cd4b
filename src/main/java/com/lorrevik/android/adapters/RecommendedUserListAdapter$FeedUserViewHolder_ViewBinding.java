/*
 * Connects the single RecommendedUserItemView of a recommended user row to its
 * RecommendedUserListAdapter.FeedUserViewHolder when constructed. unbind clears that field and
 * throws if called a second time.
 */
package com.lorrevik.android.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.custom.RecommendedUserItemView;
import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;

public class RecommendedUserListAdapter$FeedUserViewHolder_ViewBinding implements Unbinder {
  public RecommendedUserListAdapter.FeedUserViewHolder target;

  @UiThread
  public RecommendedUserListAdapter$FeedUserViewHolder_ViewBinding(
      RecommendedUserListAdapter.FeedUserViewHolder target, View source) {
    this.target = target;

    target.mUserItemView = ViewBindingUtils.findRequiredViewAsType(source, R.id.user_item_view, "field 'mUserItemView'", RecommendedUserItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedUserListAdapter.FeedUserViewHolder target = this.target;
    // this.target is nulled right after the check, so only the first unbind passes it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserItemView = null;
  }
}
