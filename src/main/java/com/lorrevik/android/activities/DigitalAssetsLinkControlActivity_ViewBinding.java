/*
 * Binds the activity's mProgressBar field to the view with id progress_bar when constructed, and
 * sets the field back to null on unbind. A second unbind call throws.
 */
package com.lorrevik.android.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.NanaProgressBar;

public class DigitalAssetsLinkControlActivity_ViewBinding implements Unbinder {
  private DigitalAssetsLinkControlActivity target;

  @UiThread
  public DigitalAssetsLinkControlActivity_ViewBinding(DigitalAssetsLinkControlActivity target) {
    // With no explicit root, the window's decor view is used to search for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitalAssetsLinkControlActivity_ViewBinding(DigitalAssetsLinkControlActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a NanaProgressBar.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", NanaProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitalAssetsLinkControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind reaches the already-cleared check and
    // throws.
    this.target = null;

    target.mProgressBar = null;
  }
}
