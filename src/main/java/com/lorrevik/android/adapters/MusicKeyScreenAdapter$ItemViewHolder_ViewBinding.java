/*
 * Connects a key-screen row to its ItemViewHolder by looking up the title, radio button and root
 * layout by id and assigning them to the holder's fields. No click listener is set here, because
 * the holder attaches its own on the root layout in bind. unbind clears target first, so a second
 * call throws, and then nulls the three fields.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;

public class MusicKeyScreenAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public MusicKeyScreenAdapter.ItemViewHolder target;

  @UiThread
  public MusicKeyScreenAdapter$ItemViewHolder_ViewBinding(MusicKeyScreenAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = ViewBindingUtils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRadioButton = ViewBindingUtils.findRequiredViewAsType(source, R.id.radioButton, "field 'mRadioButton'", RadioButton.class);
    target.mRootLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.item_click_view, "field 'mRootLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicKeyScreenAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRadioButton = null;
    target.mRootLayout = null;
  }
}
