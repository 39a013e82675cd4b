/*
 * Ties the collab-later section header holder to its row: the constructor finds the section text
 * view in the inflated row and stores it on the holder, and unbind releases it again.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.R;

import unnamed.ViewBindingUtils;

public class SuggestCollabAdapter$CollabLaterHeaderViewHolder_ViewBinding implements Unbinder {
  public SuggestCollabAdapter.CollabLaterHeaderViewHolder target;

  @UiThread
  public SuggestCollabAdapter$CollabLaterHeaderViewHolder_ViewBinding(SuggestCollabAdapter.CollabLaterHeaderViewHolder target,
      View source) {
    this.target = target;

    target.mSectionText = ViewBindingUtils.findRequiredViewAsType(source, R.id.sectionText, "field 'mSectionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestCollabAdapter.CollabLaterHeaderViewHolder target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionText = null;
  }
}
