/*
 * Butter Knife binder for the debug settings screen: the constructor finds the toolbar in the
 * source view and stores it in the activity, and unbind sets that field back to null.
 */
package com.lorrevik.android.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;

public class DebugSettingsActivity_ViewBinding implements Unbinder {
  private DebugSettingsActivity target;

  @UiThread
  public DebugSettingsActivity_ViewBinding(DebugSettingsActivity target, View source) {
    this.target = target;

    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugSettingsActivity target = this.target;
    // A second unbind throws, because the first call nulls target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
