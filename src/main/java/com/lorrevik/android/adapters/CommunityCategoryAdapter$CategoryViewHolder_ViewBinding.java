/*
 * Binds a category row: it assigns the holder's label TextView and sends clicks on the container
 * view to the holder's containerClicked. unbind clears both the field and the listener.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class CommunityCategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  public CommunityCategoryAdapter.CategoryViewHolder target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  public View containerView;

  @UiThread
  public CommunityCategoryAdapter$CategoryViewHolder_ViewBinding(CommunityCategoryAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTxtCategoryName = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_category_name, "field 'mTxtCategoryName'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.container_clicked, "method 'containerClicked'");
    containerView = view;
    // The holder, not the adapter, gets the click, so the holder can check its position before
    // passing it on.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
        target.containerClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityCategoryAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtCategoryName = null;

    // Removing the listener drops the anonymous class's reference to the holder as well.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
