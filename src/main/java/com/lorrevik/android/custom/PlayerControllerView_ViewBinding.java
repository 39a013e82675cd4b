/*
 * Connects a PlayerControllerView to the views under a source view: the constructor looks up each
 * required view by id, stores it in the target's field and, for the six clickable ones, attaches
 * listeners that call the target's handler methods. Each clickable view is also kept in a field
 * here so that unbind can later detach its listeners. unbind is a one-shot teardown that nulls the
 * target reference, then every bound field on the target, then removes the listeners and drops the
 * kept views. Construction runs on the UI thread, once the layout under source exists.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;

import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class PlayerControllerView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  public PlayerControllerView target;

  /**
   * Each of these View fields is kept only so unbind can reach the view again and remove the
   * listeners set in the constructor.
   */
  public View viewControllerLayout;

  public View viewImageCollab;

  public View viewPlayPause;

  public View viewNext;

  public View viewPrevious;

  public View viewRepeat;

  @UiThread
  public PlayerControllerView_ViewBinding(final PlayerControllerView target, View source) {
    this.target = target;

    View view;
    // The play/pause view is looked up once and then serves three roles: the mPlayPauseButton
    // field, a click target and a long-click target.
    view = ViewBindingUtils.findRequiredView(source, R.id.ic_play_pause, "field 'mPlayPauseButton', method 'onClickPlay', "
            + "and method 'onLongClickPlay'");
    target.mPlayPauseButton = ViewBindingUtils.castView(view, R.id.ic_play_pause, "field 'mPlayPauseButton'", ImageView.class);
    viewPlayPause = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay();
      }
    });
    // The long-click result comes straight from onLongClickPlay, so the target decides whether the
    // long press is consumed; returning true stops a click from following it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClickPlay();
      }
    });
    // The labels, media route button, left button view, visualizer, player view and seek bar are
    // bound as fields only; they get no listeners, so unbind just nulls them.
    target.mPlayingTimeLabel = ViewBindingUtils.findRequiredViewAsType(source, R.id.playing_time, "field 'mPlayingTimeLabel'", TextView.class);
    target.mPlayerDurationLabel = ViewBindingUtils.findRequiredViewAsType(source, R.id.player_duration, "field 'mPlayerDurationLabel'", TextView.class);
    // The repeat button calls onClickRepeatBottom, a handler whose name differs from the field's;
    // both names must exist on the target class.
    view = ViewBindingUtils.findRequiredView(source, R.id.repeat, "field 'mRepeatButton' and method 'onClickRepeatBottom'");
    target.mRepeatButton = ViewBindingUtils.castView(view, R.id.repeat, "field 'mRepeatButton'", ImageView.class);
    viewRepeat = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRepeatBottom();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.ic_next, "field 'mNextButton' and method 'onClickNext'");
    target.mNextButton = ViewBindingUtils.castView(view, R.id.ic_next, "field 'mNextButton'", ImageView.class);
    viewNext = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNext();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.ic_prev, "field 'mPreviousButton' and method 'onClickPrevious'");
    target.mPreviousButton = ViewBindingUtils.castView(view, R.id.ic_prev, "field 'mPreviousButton'", ImageView.class);
    viewPrevious = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrevious();
      }
    });
    target.mMediaRouteButton = ViewBindingUtils.findRequiredViewAsType(source, R.id.media_route_button, "field 'mMediaRouteButton'", MediaRouteButton.class);
    target.mLeftButtonView = ViewBindingUtils.findRequiredViewAsType(source, R.id.left_button_view, "field 'mLeftButtonView'", RelativeLayout.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.image_collab_view, "field 'mImageCollabView' and method 'onClickImageCollabView'");
    target.mImageCollabView = ViewBindingUtils.castView(view, R.id.image_collab_view, "field 'mImageCollabView'", ImageCollabView.class);
    viewImageCollab = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImageCollabView();
      }
    });
    target.mVisualizerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.visualizer_view, "field 'mVisualizerView'", VisualizerView.class);
    target.mPlayerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.player_view, "field 'mPlayerView'", PlayerView.class);
    target.mSeekBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.seekBarPlayback, "field 'mSeekBar'", SeekBar.class);
    // The whole controller layout is clickable and calls onClickFilterView; taps on child views
    // that have their own listeners are handled by those children instead.
    view = ViewBindingUtils.findRequiredView(source, R.id.controller_layout, "field 'mControllerLayout' and method 'onClickFilterView'");
    target.mControllerLayout = ViewBindingUtils.castView(view, R.id.controller_layout, "field 'mControllerLayout'", ConstraintLayout.class);
    viewControllerLayout = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFilterView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second call throw
    // IllegalStateException instead of touching already-cleared fields.
    PlayerControllerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayPauseButton = null;
    target.mPlayingTimeLabel = null;
    target.mPlayerDurationLabel = null;
    target.mRepeatButton = null;
    target.mNextButton = null;
    target.mPreviousButton = null;
    target.mMediaRouteButton = null;
    target.mLeftButtonView = null;
    target.mImageCollabView = null;
    target.mVisualizerView = null;
    target.mPlayerView = null;
    target.mSeekBar = null;
    target.mControllerLayout = null;

    // The anonymous listeners capture the target, so each one is removed before its view is
    // dropped; otherwise the views would keep the target reachable.
    viewPlayPause.setOnClickListener(null);
    viewPlayPause.setOnLongClickListener(null);
    viewPlayPause = null;
    viewRepeat.setOnClickListener(null);
    viewRepeat = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewImageCollab.setOnClickListener(null);
    viewImageCollab = null;
    viewControllerLayout.setOnClickListener(null);
    viewControllerLayout = null;
  }
}
