/*
 * Finds the notification settings screen's toolbar and progress bar in the given source view and
 * stores them in the activity's fields; unbind sets both fields back to null so the activity no
 * longer holds the views.
 */
package com.lorrevik.android.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;

public class NotificationSettingsActivity_ViewBinding implements Unbinder {
  private NotificationSettingsActivity target;

  @UiThread
  public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target, View source) {
    this.target = target;

    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.nana_notification_settings_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgressBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.notification_settings_progress_bar, "field 'mProgressBar'", NanaProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingsActivity target = this.target;
    // Only one unbind is allowed: the target reference is dropped before the fields are cleared,
    // so a repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mProgressBar = null;
  }
}
