/*
 * Binds the two image fields of a PlayerCollabUserView by id from source. unbind nulls them, and
 * because it clears target first, a second call throws.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;

public class PlayerCollabUserView_ViewBinding implements Unbinder {
  public PlayerCollabUserView target;

  @UiThread
  public PlayerCollabUserView_ViewBinding(PlayerCollabUserView target, View source) {
    this.target = target;

    target.mCollabImage = ViewBindingUtils.findRequiredViewAsType(source, R.id.collaboration_user_image, "field 'mCollabImage'", ImageView.class);
    target.mPartImage = ViewBindingUtils.findRequiredViewAsType(source, R.id.collaboration_part_image, "field 'mPartImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerCollabUserView target = this.target;
    // No listeners are attached here, so unbind only has fields to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollabImage = null;
    target.mPartImage = null;
  }
}
