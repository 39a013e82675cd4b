/*
 * Binds the splash logo TextView into NanaSplashscreen by id and clears it on unbind, which may
 * run only once.
 */
package com.lorrevik.android.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;

public class NanaSplashscreen_ViewBinding implements Unbinder {
  public NanaSplashscreen target;

  @UiThread
  public NanaSplashscreen_ViewBinding(NanaSplashscreen target, View source) {
    this.target = target;

    target.mSplashLogo = ViewBindingUtils.findRequiredViewAsType(source, R.id.splash_logo, "field 'mSplashLogo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NanaSplashscreen target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashLogo = null;
  }
}
