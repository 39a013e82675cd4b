/*
 * Wires a PlayerHeaderView to its layout: the artist and title text views go into the target's
 * fields, while the two ripple containers, not the text views, receive the click and long-click
 * listeners that call the target's handlers. The artist ripple is also stored as mRippleArtist;
 * the title ripple is held only here. unbind clears the target, its three fields and both ripples'
 * listeners, and throws if called again.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class PlayerHeaderView_ViewBinding implements Unbinder {
  public PlayerHeaderView target;

  public View viewRippleArtist;

  public View viewRippleTitle;

  @UiThread
  public PlayerHeaderView_ViewBinding(final PlayerHeaderView target, View source) {
    this.target = target;

    View view;
    target.mArtist = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_artist, "field 'mArtist'", TextView.class);
    // The artist ripple gets both listeners, so setEnabled on mRippleArtist switches artist taps
    // and long presses together.
    view = ViewBindingUtils.findRequiredView(source, R.id.ripple_artist, "field 'mRippleArtist', method 'onClickArtist', "
            + "and method 'onArtistLongClick'");
    target.mRippleArtist = view;
    viewRippleArtist = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickArtist();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onArtistLongClick();
      }
    });
    target.mSongTitle = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_song_title, "field 'mSongTitle'", TextView.class);
    // The title ripple has no field on the target, so viewRippleTitle is the only handle unbind
    // has to remove its listeners.
    view = ViewBindingUtils.findRequiredView(source, R.id.ripple_title, "method 'onClickSongTitle' and method 'onTitleLongClick'");
    viewRippleTitle = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSongTitle();
      }
    });
    // The result of onTitleLongClick is returned unchanged; since that method returns true, no
    // click follows a long press.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onTitleLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArtist = null;
    target.mRippleArtist = null;
    target.mSongTitle = null;

    // Both listener types are cleared on each ripple because the constructor set both on each.
    viewRippleArtist.setOnClickListener(null);
    viewRippleArtist.setOnLongClickListener(null);
    viewRippleArtist = null;
    viewRippleTitle.setOnClickListener(null);
    viewRippleTitle.setOnLongClickListener(null);
    viewRippleTitle = null;
  }
}
