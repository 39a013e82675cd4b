/*
 * Connects a key-list row to its ItemViewHolder. The constructor binds mTitle by id and sets a
 * click listener on the item click view that calls onClickItem on the holder. That view is kept in
 * itemClickView so unbind can detach the listener; unbind clears target first and throws if it is
 * called a second time.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class MusicKeyListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public MusicKeyListAdapter.ItemViewHolder target;

  public View itemClickView;

  @UiThread
  public MusicKeyListAdapter$ItemViewHolder_ViewBinding(
      final MusicKeyListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTitle = ViewBindingUtils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.item_click_view, "method 'onClickItem'");
    itemClickView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicKeyListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    // Removing the listener releases the anonymous class that captures the holder.
    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}
