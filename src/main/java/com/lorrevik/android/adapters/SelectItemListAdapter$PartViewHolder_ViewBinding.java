/*
 * Binds the icon, name, radio button and root layout of a part row into a
 * SelectItemListAdapter.PartViewHolder and releases them. The constructor stores each required
 * view, found under source and cast to its widget type, in the holder's public fields. unbind
 * works once: it nulls the holder reference and each field, and a repeat call throws
 * IllegalStateException.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import unnamed.ViewBindingUtils;

public class SelectItemListAdapter$PartViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second call is detected.
   */
  public SelectItemListAdapter.PartViewHolder target;

  @UiThread
  public SelectItemListAdapter$PartViewHolder_ViewBinding(SelectItemListAdapter.PartViewHolder target,
      View source) {
    this.target = target;

    target.mPartIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.part_icon, "field 'mPartIcon'", ImageView.class);
    target.mPartName = ViewBindingUtils.findRequiredViewAsType(source, R.id.part_name, "field 'mPartName'", TextView.class);
    target.mRadioButton = ViewBindingUtils.findRequiredViewAsType(source, R.id.radio_button, "field 'mRadioButton'", RadioButton.class);
    target.mRootLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectItemListAdapter.PartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, marking the binding as spent before its fields are nulled.
    this.target = null;

    target.mPartIcon = null;
    target.mPartName = null;
    target.mRadioButton = null;
    target.mRootLayout = null;
  }
}
