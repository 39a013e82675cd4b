/*
 * Binds the user row holder's single UserItemView field to the view in its layout by id. unbind
 * clears that field and may run once only.
 */
package com.lorrevik.android.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.custom.UserItemView;
import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;

public class FeedUserListAdapter$FeedUserViewHolder_ViewBinding implements Unbinder {
  public FeedUserListAdapter.FeedUserViewHolder target;

  @UiThread
  public FeedUserListAdapter$FeedUserViewHolder_ViewBinding(FeedUserListAdapter.FeedUserViewHolder target,
      View source) {
    this.target = target;

    target.mUserItemView = ViewBindingUtils.findViewAsType(source, R.id.userItemView, "field 'mUserItemView'", UserItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedUserListAdapter.FeedUserViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserItemView = null;
  }
}
