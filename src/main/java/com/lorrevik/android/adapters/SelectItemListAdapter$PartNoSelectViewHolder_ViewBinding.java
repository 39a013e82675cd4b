/*
 * Binds the four views of a "no part" row into a SelectItemListAdapter.PartNoSelectViewHolder and
 * clears them again. The constructor looks up each required view under source and stores it, cast
 * to its widget type, in the holder's public fields; it attaches no listeners. unbind may run
 * once: it drops the holder reference and nulls every field, and a second call throws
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

public class SelectItemListAdapter$PartNoSelectViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  public SelectItemListAdapter.PartNoSelectViewHolder target;

  @UiThread
  public SelectItemListAdapter$PartNoSelectViewHolder_ViewBinding(
      SelectItemListAdapter.PartNoSelectViewHolder target, View source) {
    this.target = target;

    target.mPartIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.part_icon, "field 'mPartIcon'", ImageView.class);
    target.mPartName = ViewBindingUtils.findRequiredViewAsType(source, R.id.part_name, "field 'mPartName'", TextView.class);
    target.mRootLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", FrameLayout.class);
    target.mRadioButton = ViewBindingUtils.findRequiredViewAsType(source, R.id.radio_button, "field 'mRadioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectItemListAdapter.PartNoSelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding counts as spent from this point.
    this.target = null;

    target.mPartIcon = null;
    target.mPartName = null;
    target.mRootLayout = null;
    target.mRadioButton = null;
  }
}
