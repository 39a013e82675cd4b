/*
 * Binds a take row's name, duration and timestamp TextViews into a
 * TakeListAdapter.TakeListViewHolder. It also hooks the row container's clicks to
 * takeListRootClicked, passing along the clicked view. All lookups are required, so a layout
 * missing any of these ids fails when the binding is constructed. unbind releases the fields and
 * the listener, and it is allowed only once.
 */
package com.lorrevik.android.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class TakeListAdapter$TakeListViewHolder_ViewBinding implements Unbinder {
  private TakeListAdapter.TakeListViewHolder target;

  private View view2131755197;

  @UiThread
  public TakeListAdapter$TakeListViewHolder_ViewBinding(
      final TakeListAdapter.TakeListViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTxtFileName = Utils.findRequiredViewAsType(source, R.id.take_name, "field 'mTxtFileName'", TextView.class);
    target.mTxtFileDuration = Utils.findRequiredViewAsType(source, R.id.take_duration, "field 'mTxtFileDuration'", TextView.class);
    target.mTxtFileTimeStamp = Utils.findRequiredViewAsType(source, R.id.take_timestamp, "field 'mTxtFileTimeStamp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container, "method 'takeListRootClicked'");
    view2131755197 = view;
    // Debounced, so a second click that arrives before the main thread re-enables the listener is
    // dropped, and a double tap opens one take.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.takeListRootClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeListAdapter.TakeListViewHolder target = this.target;
    // Throws on a repeat call instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtFileName = null;
    target.mTxtFileDuration = null;
    target.mTxtFileTimeStamp = null;

    view2131755197.setOnClickListener(null);
    view2131755197 = null;
  }
}
