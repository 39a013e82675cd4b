/*
 * Gives typed access to the seven views of the movie preview player controller layout, including
 * an ExoPlayer PlayerView, a seek bar, a play button and two time labels. inflate puts the
 * layout's views directly into the supplied parent and binds that parent, so getRoot returns the
 * caller's own parent. bind walks the ids in a fixed sequence and stops at the first one not found
 * beneath the root. Only a complete set of seven views reaches the private constructor.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lorrevik.android.R;

import java.util.Objects;

public final class ViewMoviePreviewPlayerContorollerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout controllerLayout;

  @NonNull
  public final SeekBar mediaSeekBar;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final View playerClickView;

  @NonNull
  public final TextView playerDurationLabel;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView playingTimeLabel;

  /**
   * Only stores the references; being private, every instance comes from bind, which has already
   * checked that none of them is null.
   */
  private ViewMoviePreviewPlayerContorollerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout controllerLayout, @NonNull SeekBar mediaSeekBar,
      @NonNull ImageView playButton, @NonNull View playerClickView,
      @NonNull TextView playerDurationLabel, @NonNull PlayerView playerView,
      @NonNull TextView playingTimeLabel) {
    this.rootView = rootView;
    this.controllerLayout = controllerLayout;
    this.mediaSeekBar = mediaSeekBar;
    this.playButton = playButton;
    this.playerClickView = playerClickView;
    this.playerDurationLabel = playerDurationLabel;
    this.playerView = playerView;
    this.playingTimeLabel = playingTimeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoviePreviewPlayerContorollerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the layout's views go into this parent and the lookup
    // starts from it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_movie_preview_player_contoroller, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMoviePreviewPlayerContorollerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches beneath rootView; each step assigns id before its search, so a
    // break leaves the failing id behind for the error message.
    missingId: {
      id = R.id.controller_layout;
      ConstraintLayout controllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerLayout == null) {
        break missingId;
      }

      id = R.id.media_seek_bar;
      SeekBar mediaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mediaSeekBar == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.player_click_view;
      View playerClickView = ViewBindings.findChildViewById(rootView, id);
      if (playerClickView == null) {
        break missingId;
      }

      id = R.id.player_duration_label;
      TextView playerDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (playerDurationLabel == null) {
        break missingId;
      }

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

      return new ViewMoviePreviewPlayerContorollerBinding(rootView, controllerLayout, mediaSeekBar,
          playButton, playerClickView, playerDurationLabel, playerView, playingTimeLabel);
    }
    // Example: if play_button is absent, the controller_layout and media_seek_bar lookups succeed,
    // id is left at R.id.play_button, and the exception carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
