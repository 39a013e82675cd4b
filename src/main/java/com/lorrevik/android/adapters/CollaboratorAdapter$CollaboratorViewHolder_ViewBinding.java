/*
 * Binds the collaborator row holder's text and image fields to views found by id in the inflated
 * row, and sends clicks on the row container to the holder's onClickView. The constructor does all
 * lookups and wiring in one pass. unbind reverses that work and may run only once per binding.
 */
package com.lorrevik.android.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class CollaboratorAdapter$CollaboratorViewHolder_ViewBinding implements Unbinder {
  private CollaboratorAdapter.CollaboratorViewHolder target;

  private View itemLayoutContainerView;

  @UiThread
  public CollaboratorAdapter$CollaboratorViewHolder_ViewBinding(CollaboratorAdapter.CollaboratorViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given type, and
    // the message names the field that failed.
    target.mTxtSongTile = Utils.findRequiredViewAsType(source, R.id.song_tile, "field 'mTxtSongTile'", TextView.class);
    target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mTxtUserName'", TextView.class);
    target.mTxtTimeline = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'mTxtTimeline'", TextView.class);
    target.mImgProfilePic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'mImgProfilePic'", ImageView.class);
    target.mImgPartId = Utils.findRequiredViewAsType(source, R.id.part_id, "field 'mImgPartId'", ImageView.class);
    // The container is looked up only for its click handler, so it is kept in a field to let
    // unbind detach the listener later.
    view = Utils.findRequiredView(source, R.id.item_layout_container, "method 'onClickView'");
    itemLayoutContainerView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollaboratorAdapter.CollaboratorViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtSongTile = null;
    target.mTxtUserName = null;
    target.mTxtTimeline = null;
    target.mImgProfilePic = null;
    target.mImgPartId = null;

    // Removing the listener drops the anonymous class's reference to the holder, which the field
    // clearing alone would leave in place.
    itemLayoutContainerView.setOnClickListener(null);
    itemLayoutContainerView = null;
  }
}
