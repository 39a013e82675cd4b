/*
 * Ties a suggested-instrumental row holder to its layout. The constructor assigns the cover, part,
 * title, type and divider views found in the row, and makes a tap on the container call the
 * holder's containerClicked. unbind clears those fields and detaches the container listener, and
 * it may run only once.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class SuggestCollabAdapter$InstrumentalSuggestViewHolder_ViewBinding implements Unbinder {
  public SuggestCollabAdapter.InstrumentalSuggestViewHolder target;

  /**
   * Held only so unbind can remove the click listener from the container.
   */
  public View containerView;

  @UiThread
  public SuggestCollabAdapter$InstrumentalSuggestViewHolder_ViewBinding(SuggestCollabAdapter.InstrumentalSuggestViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mCoverArt = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.cover, "field 'mCoverArt'", ImageView.class);
    target.mPart = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.part, "field 'mPart'", ImageView.class);
    target.mTitle = ViewBindingUtils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mType = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.type, "field 'mType'", TextView.class);
    target.mDivider = ViewBindingUtils.findRequiredView(source, com.lorrevik.android.R.id.divider, "field 'mDivider'");
    view = ViewBindingUtils.findRequiredView(source, com.lorrevik.android.R.id.container, "method 'containerClicked'");
    containerView = view;
    // The anonymous listener keeps the constructor's target, so it stays live after this.target is
    // nulled unless unbind removes it.
    containerView.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.containerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestCollabAdapter.InstrumentalSuggestViewHolder target = this.target;
    // Guards against a second unbind after the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverArt = null;
    target.mPart = null;
    target.mTitle = null;
    target.mType = null;
    target.mDivider = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
