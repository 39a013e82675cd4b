/*
 * Wires the views of one playlist feed row into a PlayListFeedAdapter.PlayListFeedView. The
 * constructor looks up each view by id in source, stores it on the target holder and attaches the
 * row click, and unbind later undoes all of it. Both share target and viewContainer, so unbind can
 * succeed only once, and only after construction.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.navigation.ui.R;

import butterknife.Unbinder;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class PlayListFeedAdapter$PlayListFeedView_ViewBinding implements Unbinder {
  public PlayListFeedAdapter.PlayListFeedView target;

  public View viewContainer;

  @UiThread
  public PlayListFeedAdapter$PlayListFeedView_ViewBinding(PlayListFeedAdapter.PlayListFeedView target,
      View source) {
    this.target = target;

    View view;
    target.mTextPlaylistTitle = ViewBindingUtils.findRequiredViewAsType(source, R.id.text_playlist_title, "field 'mTextPlaylistTitle'", TextView.class);
    target.mTextPlaylistDescription = ViewBindingUtils.findRequiredViewAsType(source, R.id.text_playlist_description, "field 'mTextPlaylistDescription'", TextView.class);
    target.mTextPlaylistSoundCount = ViewBindingUtils.findRequiredViewAsType(source, R.id.text_playlist_sounds, "field 'mTextPlaylistSoundCount'", TextView.class);
    target.mIconPlaylist = ViewBindingUtils.findRequiredViewAsType(source, R.id.mIconPlaylist, "field 'mIconPlaylist'", TextView.class);
    target.mDivider = ViewBindingUtils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    // The container is kept in viewContainer because unbind must later detach its click listener.
    // Clicks go to target.onClickItem, which resolves the adapter position itself.
    view = ViewBindingUtils.findRequiredView(source, R.id.container, "method 'onClickItem'");
    viewContainer = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
    // The four collaborator image views are passed in the order collaborators1 to collaborators4,
    // and the resulting list index matches the thumbnail user index used in
    // PlayListFeedView.initialize.
    target.mImgCollabImages = ViewBindingUtils.listFilteringNull(
        ViewBindingUtils.findRequiredViewAsType(source, R.id.img_collaborators1, "field 'mImgCollabImages'", ImageView.class),
            ViewBindingUtils.findRequiredViewAsType(source, R.id.img_collaborators2, "field 'mImgCollabImages'", ImageView.class),
            ViewBindingUtils.findRequiredViewAsType(source, R.id.img_collaborators3, "field 'mImgCollabImages'", ImageView.class),
            ViewBindingUtils.findRequiredViewAsType(source, R.id.img_collaborators4, "field 'mImgCollabImages'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListFeedAdapter.PlayListFeedView target = this.target;
    // this.target is nulled just below, so a second unbind call fails here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextPlaylistTitle = null;
    target.mTextPlaylistDescription = null;
    target.mTextPlaylistSoundCount = null;
    target.mIconPlaylist = null;
    target.mDivider = null;
    target.mImgCollabImages = null;

    // Detaching the listener drops the anonymous listener's reference to the holder, so the row
    // view no longer calls into an unbound holder.
    viewContainer.setOnClickListener(null);
    viewContainer = null;
  }
}
