/*
 * Binds a PlayerOptionButtonsView: the repost button is stored in the target's field and, with the
 * playlist and share buttons, gets a click listener that calls the target handler with the clicked
 * view. All three views are kept here so unbind can remove their listeners after clearing the
 * target and its one field; a second unbind throws.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class PlayerOptionButtonsView_ViewBinding implements Unbinder {
  public PlayerOptionButtonsView target;

  public View viewRepost;

  public View viewPlaylist;

  public View viewShare;

  @UiThread
  public PlayerOptionButtonsView_ViewBinding(final PlayerOptionButtonsView target, View source) {
    this.target = target;

    View view;
    view = ViewBindingUtils.findRequiredView(source, R.id.player_repost_button, "field 'mPlayerRepostButton' and method "
            + "'onClickRepostButton'");
    target.mPlayerRepostButton = ViewBindingUtils.castView(view, R.id.player_repost_button, "field 'mPlayerRepostButton'", ImageView.class);
    viewRepost = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through to match the handlers' View parameter.
        target.onClickRepostButton(v);
      }
    });
    // Playlist and share are looked up only for their listeners; the target holds no field for
    // them.
    view = ViewBindingUtils.findRequiredView(source, R.id.player_playlist_button, "method 'onClickPlaylistButton'");
    viewPlaylist = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlaylistButton(v);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.player_share_button, "method 'onClickShareButton'");
    viewShare = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShareButton(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerOptionButtonsView target = this.target;
    // Nulling this.target before anything else is what makes a second call fail at the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerRepostButton = null;

    viewRepost.setOnClickListener(null);
    viewRepost = null;
    viewPlaylist.setOnClickListener(null);
    viewPlaylist = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
