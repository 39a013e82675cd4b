/*
 * Wires a MiniPlayer to the views under a given root. The constructor looks up each required view
 * by id, stores most of them in the player's fields, and attaches click, long-click and touch
 * listeners that forward to the player's handlers. The binding keeps its own reference to each
 * view that got a listener, so unbind() can detach them after nulling the player's fields.
 * unbind() may run only once.
 */
package com.lorrevik.android.custom;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.android.data.R;

public class MiniPlayer_ViewBinding implements Unbinder {
  private MiniPlayer target;

  private View playPauseView;

  private View nextView;

  private View sliderView;

  private View playerMainView;

  /**
   * Each lookup goes through findRequiredView, which raises an error naming the quoted field and
   * methods when the id is absent, so a layout missing any of these ids fails here at binding
   * time.
   */
  @SuppressLint("ClickableViewAccessibility")
  public MiniPlayer_ViewBinding(MiniPlayer target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.playpause_button, "field 'mPlayPauseButton', method 'onClickMediaPlayPause', and method 'onLongClickMediaPlayPause'");
    target.mPlayPauseButton = Utils.castView(view, R.id.playpause_button, "field 'mPlayPauseButton'", ImageView.class);
    playPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMediaPlayPause(v);
      }
    });
    // The player's boolean is passed through unchanged: returning true consumes the long press.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClickMediaPlayPause();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_button, "field 'mNextButton' and method 'onClickMediaNext'");
    target.mNextButton = Utils.castView(view, R.id.next_button, "field 'mNextButton'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMediaNext(v);
      }
    });
    target.mSongTitle = Utils.findRequiredViewAsType(source, R.id.songTitle, "field 'mSongTitle'", TextView.class);
    target.mArtist = Utils.findRequiredViewAsType(source, R.id.artist, "field 'mArtist'", TextView.class);
    target.mArtwork = Utils.findRequiredViewAsType(source, R.id.artwork, "field 'mArtwork'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.slider, "field 'mSlider' and method 'onTouchSlider'");
    target.mSlider = Utils.castView(view, R.id.slider, "field 'mSlider'", SeekBar.class);
    sliderView = view;
    // Returning the player's result lets onTouchSlider consume events; when it returns true the
    // SeekBar's own touch handling never sees them.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchSlider(v, event);
      }
    });
    target.mPlayerBarView = Utils.findRequiredViewAsType(source, R.id.playerBarView, "field 'mPlayerBarView'", RelativeLayout.class);
    // Bound for its click only, with no field on the player, so playerMainView is the only
    // reference unbind() has to this view.
    view = Utils.findRequiredView(source, R.id.player_main, "method 'onClickPlayerMain'");
    playerMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlayerMain();
      }
    });
  }

  @Override
  public void unbind() {
    MiniPlayer target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayPauseButton = null;
    target.mNextButton = null;
    target.mSongTitle = null;
    target.mArtist = null;
    target.mArtwork = null;
    target.mSlider = null;
    target.mPlayerBarView = null;

    // Listener removal uses the saved views because the player's fields were just set to null.
    playPauseView.setOnClickListener(null);
    playPauseView.setOnLongClickListener(null);
    playPauseView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    sliderView.setOnTouchListener(null);
    sliderView = null;
    playerMainView.setOnClickListener(null);
    playerMainView = null;
  }
}
