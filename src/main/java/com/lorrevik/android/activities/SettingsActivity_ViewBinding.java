/*
 * Assigns SettingsActivity's toolbar and progress-bar fields from views found under a given root,
 * and nulls them on unbind.
 */
package com.lorrevik.android.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.NanaProgressBar;

import unnamed.ViewBindingUtils;

public class SettingsActivity_ViewBinding implements Unbinder {
  public SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgressBar = ViewBindingUtils.findRequiredViewAsType(source, com.facebook.login.R.id.progress_bar, "field 'mProgressBar'", NanaProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Unbinding is allowed once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding no longer reaches the
    // activity once unbind has run.
    this.target = null;

    target.mToolbar = null;
    target.mProgressBar = null;
  }
}
