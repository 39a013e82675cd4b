/*
 * Binds the two image views of a PlayerCollabOwnerView by id into its owner image fields, failing
 * if either id is absent from the source view, and nulls those fields again on unbind().
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.data.R;

public final class PlayerCollabOwnerView_ViewBinding implements Unbinder {
  private PlayerCollabOwnerView target;

  public PlayerCollabOwnerView_ViewBinding(PlayerCollabOwnerView target, View source) {
    this.target = target;

    target.ownerUserImg = Utils.findRequiredViewAsType(source, R.id.owner_user_img, "field 'ownerUserImg'", ImageView.class);
    target.ownerPartImage = Utils.findRequiredViewAsType(source, R.id.owner_part_img, "field 'ownerPartImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayerCollabOwnerView target = this.target;
    // Because target is cleared first, a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ownerUserImg = null;
    target.ownerPartImage = null;
  }
}
