/*
 * Wires one suggestion row into an InstrumentalSuggestAdapter.ViewHolder and later removes that
 * wiring. The constructor looks up the cover, part, title and type views by id and stores them in
 * the holder's fields. It also attaches a debounced click listener on the row container that calls
 * the holder's containerClicked. unbind clears the holder's fields and removes the listener, so
 * the row no longer reaches the holder.
 */
package com.lorrevik.android.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class InstrumentalSuggestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InstrumentalSuggestAdapter.ViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from the container view.
   */
  private View view2131755794;

  @UiThread
  public InstrumentalSuggestAdapter$ViewHolder_ViewBinding(
      final InstrumentalSuggestAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // These are required lookups: a missing id or a view of the wrong type throws here instead of
    // leaving the field null.
    target.mCoverArt = Utils.findRequiredViewAsType(source, R.id.cover_art, "field 'mCoverArt'", ImageView.class);
    target.mPart = Utils.findRequiredViewAsType(source, R.id.part, "field 'mPart'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container_layout, "method 'containerClicked'");
    view2131755794 = view;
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
    InstrumentalSuggestAdapter.ViewHolder target = this.target;
    // A second call throws, so each binding must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverArt = null;
    target.mPart = null;
    target.mTitle = null;
    target.mType = null;

    view2131755794.setOnClickListener(null);
    view2131755794 = null;
  }
}
