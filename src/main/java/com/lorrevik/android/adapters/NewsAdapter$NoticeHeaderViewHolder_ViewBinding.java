/*
 * Binds a NewsAdapter.NoticeHeaderViewHolder to its row for ButterKnife: the constructor fills
 * mSectionText from the section_text view in source, the same id the news header uses because both
 * inflate one header layout, and unbind clears it.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.R;

import unnamed.ViewBindingUtils;

public class NewsAdapter$NoticeHeaderViewHolder_ViewBinding implements Unbinder {
  public NewsAdapter.NoticeHeaderViewHolder target;

  @UiThread
  public NewsAdapter$NoticeHeaderViewHolder_ViewBinding(NewsAdapter.NoticeHeaderViewHolder target,
      View source) {
    this.target = target;

    target.mSectionText = ViewBindingUtils.findRequiredViewAsType(source, R.id.section_text, "field 'mSectionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.NoticeHeaderViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionText = null;
  }
}
