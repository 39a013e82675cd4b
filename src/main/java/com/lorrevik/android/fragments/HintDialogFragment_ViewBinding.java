/*
 * Binds the title and message TextViews of a HintDialogFragment's view into its fields and clears
 * them on unbind, which throws IllegalStateException if called a second time.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import unnamed.ViewBindingUtils;

public final class HintDialogFragment_ViewBinding implements Unbinder {
  private HintDialogFragment target;

  public HintDialogFragment_ViewBinding(HintDialogFragment target, View source) {
    this.target = target;

    // The two ids come from different R classes: one from the butterknife package and one from the
    // app's data module.
    target.title = ViewBindingUtils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.data.R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    HintDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
  }
}
