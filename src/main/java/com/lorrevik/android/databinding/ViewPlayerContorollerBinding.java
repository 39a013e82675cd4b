/*
 * Gives typed access to thirteen required views of the player controller layout, including a
 * PlayerView, a MediaRouteButton and two custom views. inflate adds the layout into a non-null
 * parent and binds parent itself, so parent is the root and all lookups run beneath it. bind
 * checks ids in alphabetical order and either returns a fully populated binding or throws
 * NullPointerException naming the first id not found.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lorrevik.android.R;
import com.lorrevik.android.custom.ImageCollabView;
import com.lorrevik.android.custom.VisualizerView;

public final class ViewPlayerContorollerBinding implements ViewBinding {
  /**
   * Holds the parent passed to bind, so getRoot returns the caller's container, which may contain
   * views beyond those listed here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout controllerLayout;

  @NonNull
  public final RelativeLayout controllerLeftButtonView;

  /**
   * VisualizerView and ImageCollabView are project classes; bind requires only that the views with
   * these ids be instances of them.
   */
  @NonNull
  public final VisualizerView fftView;

  @NonNull
  public final ImageCollabView imageCollabView;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView playerDurationLabel;

  @NonNull
  public final ImageView playerNextButton;

  @NonNull
  public final ImageView playerPreviousButton;

  @NonNull
  public final ImageView playerRepeatButton;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView playingTimeLabel;

  @NonNull
  public final SeekBar soundSeekBar;

  /**
   * Called only from bind once all thirteen lookups succeed; the fields are final and never null
   * afterward.
   */
  private ViewPlayerContorollerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout controllerLayout, @NonNull RelativeLayout controllerLeftButtonView,
      @NonNull VisualizerView fftView, @NonNull ImageCollabView imageCollabView,
      @NonNull MediaRouteButton mediaRouteButton, @NonNull ImageView playButton,
      @NonNull TextView playerDurationLabel, @NonNull ImageView playerNextButton,
      @NonNull ImageView playerPreviousButton, @NonNull ImageView playerRepeatButton,
      @NonNull PlayerView playerView, @NonNull TextView playingTimeLabel,
      @NonNull SeekBar soundSeekBar) {
    this.rootView = rootView;
    this.controllerLayout = controllerLayout;
    this.controllerLeftButtonView = controllerLeftButtonView;
    this.fftView = fftView;
    this.imageCollabView = imageCollabView;
    this.mediaRouteButton = mediaRouteButton;
    this.playButton = playButton;
    this.playerDurationLabel = playerDurationLabel;
    this.playerNextButton = playerNextButton;
    this.playerPreviousButton = playerPreviousButton;
    this.playerRepeatButton = playerRepeatButton;
    this.playerView = playerView;
    this.playingTimeLabel = playingTimeLabel;
    this.soundSeekBar = soundSeekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerContorollerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime, since the annotation alone does not, and nothing is
    // inflated in that case.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent; the inflater's return value is dropped and parent is bound directly.
    inflater.inflate(R.layout.view_player_contoroller, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlayerContorollerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view not found.
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message built after the
    // block.
    missingId: {
      id = R.id.controller_layout;
      // The generic lookup returns whatever view has the id; an unexpected class surfaces as
      // ClassCastException at this assignment rather than as the missing-view error.
      ConstraintLayout controllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerLayout == null) {
        break missingId;
      }

      id = R.id.controller_left_button_view;
      RelativeLayout controllerLeftButtonView = ViewBindings.findChildViewById(rootView, id);
      if (controllerLeftButtonView == null) {
        break missingId;
      }

      id = R.id.fft_view;
      VisualizerView fftView = ViewBindings.findChildViewById(rootView, id);
      if (fftView == null) {
        break missingId;
      }

      id = R.id.image_collab_view;
      ImageCollabView imageCollabView = ViewBindings.findChildViewById(rootView, id);
      if (imageCollabView == null) {
        break missingId;
      }

      // MediaRouteButton comes from the androidx media router library, so the layout must declare
      // that class or a subclass for this assignment to succeed.
      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.player_duration_label;
      TextView playerDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (playerDurationLabel == null) {
        break missingId;
      }

      id = R.id.player_next_button;
      ImageView playerNextButton = ViewBindings.findChildViewById(rootView, id);
      if (playerNextButton == null) {
        break missingId;
      }

      id = R.id.player_previous_button;
      ImageView playerPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (playerPreviousButton == null) {
        break missingId;
      }

      id = R.id.player_repeat_button;
      ImageView playerRepeatButton = ViewBindings.findChildViewById(rootView, id);
      if (playerRepeatButton == null) {
        break missingId;
      }

      // playerView is looked up among the same children as the controller widgets; a PlayerView
      // nested anywhere under parent with this id satisfies it.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playing_time_label;
      TextView playingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (playingTimeLabel == null) {
        break missingId;
      }

      id = R.id.sound_seek_bar;
      SeekBar soundSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (soundSeekBar == null) {
        break missingId;
      }

      return new ViewPlayerContorollerBinding(rootView, controllerLayout, controllerLeftButtonView,
          fftView, imageCollabView, mediaRouteButton, playButton, playerDurationLabel,
          playerNextButton, playerPreviousButton, playerRepeatButton, playerView, playingTimeLabel,
          soundSeekBar);
    }
    // Example: with the first ten views present and player_view absent, id is R.id.player_view and
    // the message reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
