/*
 * Ties a collab-later row holder to its layout and wires its two click targets. The constructor
 * assigns the cover, part, title, type, more icon, more layout and divider views found in the row
 * to the holder. It then attaches click listeners that forward to the holder's moreClicked and
 * containerClicked. unbind undoes this once: it clears the holder's fields, detaches both
 * listeners and drops the kept views.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class SuggestCollabAdapter$CollabLaterViewHolder_ViewBinding implements Unbinder {
  public SuggestCollabAdapter.CollabLaterViewHolder target;

  /**
   * Kept so unbind can detach the click listener that was set on the more layout.
   */
  public View moreLayoutView;

  public View containerView;

  @UiThread
  public SuggestCollabAdapter$CollabLaterViewHolder_ViewBinding(SuggestCollabAdapter.CollabLaterViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mCoverArt = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.cover, "field 'mCoverArt'", ImageView.class);
    target.mPart = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.part, "field 'mPart'", ImageView.class);
    target.mTitle = ViewBindingUtils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mType = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.type, "field 'mType'", TextView.class);
    target.mMore = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.more, "field 'mMore'", ImageView.class);
    // The more layout is looked up once and then serves both as the mMoreLayout field and as the
    // click source.
    view = ViewBindingUtils.findRequiredView(source, com.lorrevik.android.R.id.moreLayout, "field 'mMoreLayout' and method 'moreClicked'");
    target.mMoreLayout = ViewBindingUtils.castView(view, com.lorrevik.android.R.id.moreLayout, "field 'mMoreLayout'", FrameLayout.class);
    moreLayoutView = view;
    // The listener captures the constructor's target parameter, not the field, so nulling
    // this.target later does not silence it; unbind has to remove it explicitly.
    moreLayoutView.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.moreClicked();
      }
    });
    target.mDivider = ViewBindingUtils.findRequiredView(source, com.lorrevik.android.R.id.divider, "field 'mDivider'");
    view = ViewBindingUtils.findRequiredView(source, com.lorrevik.android.R.id.container, "method 'containerClicked'");
    containerView = view;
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
    SuggestCollabAdapter.CollabLaterViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverArt = null;
    target.mPart = null;
    target.mTitle = null;
    target.mType = null;
    target.mMore = null;
    target.mMoreLayout = null;
    target.mDivider = null;

    moreLayoutView.setOnClickListener(null);
    moreLayoutView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
