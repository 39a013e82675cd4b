/*
 * Assigns EnlargeImageView's icon, blur view and container from the inflated layout, and clears
 * all three in unbind. There are no click handlers to attach or remove. unbind works once and
 * throws if called again, because it clears target first.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.navigation.ui.R;

import butterknife.Unbinder;

import unnamed.ViewBindingUtils;

public class EnlargeImageView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  public EnlargeImageView target;

  @UiThread
  public EnlargeImageView_ViewBinding(EnlargeImageView target, View source) {
    this.target = target;

    target.mUserIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.icon, "field 'mUserIcon'", ImageView.class);
    target.mBlurView = ViewBindingUtils.findRequiredViewAsType(source, R.id.blurView, "field 'mBlurView'", BlurView.class);
    target.mContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnlargeImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserIcon = null;
    target.mBlurView = null;
    target.mContainer = null;
  }
}
