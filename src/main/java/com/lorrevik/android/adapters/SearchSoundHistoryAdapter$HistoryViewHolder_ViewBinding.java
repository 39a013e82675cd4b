/*
 * Connects a search-history row to its HistoryViewHolder. The keyword TextView is looked up as
 * required and stored in mTextKeyword, and the row container gets a debounced listener that calls
 * containerClicked. unbind reverses both steps and throws if it is called a second time.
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

public class SearchSoundHistoryAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private SearchSoundHistoryAdapter.HistoryViewHolder target;

  /**
   * Always set by the constructor because the container lookup is required, so unbind can detach
   * the listener without a null check.
   */
  private View view2131755419;

  @UiThread
  public SearchSoundHistoryAdapter$HistoryViewHolder_ViewBinding(
      final SearchSoundHistoryAdapter.HistoryViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextKeyword = Utils.findRequiredViewAsType(source, R.id.text_history_keyword, "field 'mTextKeyword'", TextView.class);
    // Throws when the container id is missing, so a listener is attached whenever binding
    // succeeds.
    view = Utils.findRequiredView(source, R.id.history_container_layout, "method 'containerClicked'");
    view2131755419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.containerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSoundHistoryAdapter.HistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextKeyword = null;

    view2131755419.setOnClickListener(null);
    view2131755419 = null;
  }
}
