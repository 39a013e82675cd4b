/*
 * Connects MiniPlayerFragment's view fields and click handlers to views found in the inflated
 * layout, and undoes all of it in unbind. The two click views are kept in fields so their
 * listeners can be removed later.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class MiniPlayerFragment_ViewBinding implements Unbinder {
  private MiniPlayerFragment target;

  private View view2131755557;

  private View view2131755564;

  @UiThread
  public MiniPlayerFragment_ViewBinding(final MiniPlayerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted field in the message.
    target.mPlayPause = Utils.findRequiredViewAsType(source, R.id.img_pnl_media_play, "field 'mPlayPause'", TextView.class);
    target.mSongTitle = Utils.findRequiredViewAsType(source, R.id.txt_pnl_song_title, "field 'mSongTitle'", TextView.class);
    target.mArtist = Utils.findRequiredViewAsType(source, R.id.txt_pnl_song_desc, "field 'mArtist'", TextView.class);
    target.mArtwork = Utils.findRequiredViewAsType(source, R.id.img_pnl_profile_pic, "field 'mArtwork'", ImageView.class);
    target.mSlider = Utils.findRequiredViewAsType(source, R.id.slider_bottom, "field 'mSlider'", SeekBar.class);
    target.mPlayerBarView = Utils.findRequiredViewAsType(source, R.id.player_bar_view, "field 'mPlayerBarView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.click_layout, "method 'onClickPlayerMain'");
    view2131755557 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
    // then forwards the click to the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayerMain();
      }
    });
    // The clicked view is passed on to onClickImgPnlMediaPlay, while onClickPlayerMain above takes
    // no argument.
    view = Utils.findRequiredView(source, R.id.linear_right_button, "method 'onClickImgPnlMediaPlay'");
    view2131755564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgPnlMediaPlay(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniPlayerFragment target = this.target;
    // A second unbind throws instead of doing nothing; target is cleared first so this binding
    // can't be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayPause = null;
    target.mSongTitle = null;
    target.mArtist = null;
    target.mArtwork = null;
    target.mSlider = null;
    target.mPlayerBarView = null;

    // Removing the listeners stops the views from keeping the fragment alive after unbinding.
    view2131755557.setOnClickListener(null);
    view2131755557 = null;
    view2131755564.setOnClickListener(null);
    view2131755564 = null;
  }
}
