/*
 * Connects a SuggestViewHolder to its row views. The constructor looks up the keyword TextView and
 * puts a debounced click listener on the container that calls containerClicked. unbind undoes both
 * steps and clears the target.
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

public class CollaborationSuggestAdapter$SuggestViewHolder_ViewBinding implements Unbinder {
  private CollaborationSuggestAdapter.SuggestViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the container view.
   */
  private View view2131755367;

  @UiThread
  public CollaborationSuggestAdapter$SuggestViewHolder_ViewBinding(
      final CollaborationSuggestAdapter.SuggestViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_suggest_keyword, "field 'mTitle'", TextView.class);
    // findRequiredView and findRequiredViewAsType throw if the id is missing, so the row layout
    // must contain both ids.
    view = Utils.findRequiredView(source, R.id.suggest_container_layout, "method 'containerClicked'");
    view2131755367 = view;
    // The debouncing listener drops clicks that arrive before the previous click's handling has
    // been reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.containerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollaborationSuggestAdapter.SuggestViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    view2131755367.setOnClickListener(null);
    view2131755367 = null;
  }
}
