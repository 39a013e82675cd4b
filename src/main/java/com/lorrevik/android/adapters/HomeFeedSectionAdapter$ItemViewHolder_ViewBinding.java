/*
 * Copies the section's nested RecyclerView and header text view into ItemViewHolder fields, and
 * wires two click targets: llSectionFooter to onClickFooter and llSectionHeader to onClickHeader.
 * unbind clears the fields and both listeners, and throws if called again.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class HomeFeedSectionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public HomeFeedSectionAdapter.ItemViewHolder target;

  /**
   * The footer and header views fill no holder field; they are kept only so unbind can detach
   * their listeners.
   */
  public View viewSectionFooter;

  public View viewSectionHeader;

  @UiThread
  public HomeFeedSectionAdapter$ItemViewHolder_ViewBinding(
      final HomeFeedSectionAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = ViewBindingUtils.findViewAsType(source, R.id.feed_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSectionHeader = ViewBindingUtils.findViewAsType(source, R.id.tv_section_header, "field 'mSectionHeader'", TextView.class);
    // The local view is reused for the second lookup, so each result is saved in its own field
    // before view is reassigned.
    view = ViewBindingUtils.findView(source, R.id.llSectionFooter, "method 'onClickFooter'");
    viewSectionFooter = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFooter();
      }
    });
    view = ViewBindingUtils.findView(source, R.id.llSectionHeader, "method 'onClickHeader'");
    viewSectionHeader = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHeader();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFeedSectionAdapter.ItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled first, so a repeat call fails at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSectionHeader = null;

    // Both listeners hold the holder, so each one is detached before its view reference is
    // dropped.
    viewSectionFooter.setOnClickListener(null);
    viewSectionFooter = null;
    viewSectionHeader.setOnClickListener(null);
    viewSectionHeader = null;
  }
}
