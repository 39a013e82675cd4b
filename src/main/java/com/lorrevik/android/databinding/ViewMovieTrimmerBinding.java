/*
 * Binds the movie trimmer layout, whose root is a ConstraintLayout, to nine typed child views: a
 * player, a play indicator, a range seek bar, a timeline, upload progress views, two time labels
 * and a trimming container. Both inflate overloads inflate without attaching and then add the root
 * to the parent themselves when asked; the single-argument form passes a null parent and false.
 * bind resolves the children in a set order and throws on the first missing id, so a returned
 * binding has every field set.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.RangeSeekBarView;
import com.lorrevik.android.common.custom.TimeLineView;
import com.lorrevik.android.custom.MovieUploadProgressView;

public final class ViewMovieTrimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playIndicatorView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final MovieUploadProgressView progressView;

  @NonNull
  public final View progressViewBackground;

  @NonNull
  public final RangeSeekBarView rangeSeekBarView;

  @NonNull
  public final TextView selectedTotalTimeTextview;

  @NonNull
  public final TextView startEndTimeTextview;

  @NonNull
  public final TimeLineView timeLineView;

  @NonNull
  public final FrameLayout trimmingContainer;

  private ViewMovieTrimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playIndicatorView, @NonNull PlayerView playerView,
      @NonNull MovieUploadProgressView progressView, @NonNull View progressViewBackground,
      @NonNull RangeSeekBarView rangeSeekBarView, @NonNull TextView selectedTotalTimeTextview,
      @NonNull TextView startEndTimeTextview, @NonNull TimeLineView timeLineView,
      @NonNull FrameLayout trimmingContainer) {
    this.rootView = rootView;
    this.playIndicatorView = playIndicatorView;
    this.playerView = playerView;
    this.progressView = progressView;
    this.progressViewBackground = progressViewBackground;
    this.rangeSeekBarView = rangeSeekBarView;
    this.selectedTotalTimeTextview = selectedTotalTimeTextview;
    this.startEndTimeTextview = startEndTimeTextview;
    this.timeLineView = timeLineView;
    this.trimmingContainer = trimmingContainer;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers can use layout-specific methods without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMovieTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMovieTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it while false keeps the view
    // detached; attaching is then done by addView, so one path serves both choices.
    View root = inflater.inflate(R.layout.view_movie_trimmer, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The newly inflated root, not the parent, is bound, so every lookup starts at the layout's
    // own root.
    return bind(root);
  }

  @NonNull
  public static ViewMovieTrimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.play_indicator_view;
      ImageView playIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (playIndicatorView == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      MovieUploadProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progress_view_background;
      View progressViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressViewBackground == null) {
        break missingId;
      }

      id = R.id.range_seek_bar_view;
      RangeSeekBarView rangeSeekBarView = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBarView == null) {
        break missingId;
      }

      id = R.id.selected_total_time_textview;
      TextView selectedTotalTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (selectedTotalTimeTextview == null) {
        break missingId;
      }

      id = R.id.start_end_time_textview;
      TextView startEndTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (startEndTimeTextview == null) {
        break missingId;
      }

      id = R.id.time_line_view;
      TimeLineView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.trimming_container;
      FrameLayout trimmingContainer = ViewBindings.findChildViewById(rootView, id);
      if (trimmingContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine child lookups have succeeded; a
      // root of any other type throws ClassCastException at this point.
      return new ViewMovieTrimmerBinding((ConstraintLayout) rootView, playIndicatorView, playerView,
          progressView, progressViewBackground, rangeSeekBarView, selectedTotalTimeTextview,
          startEndTimeTextview, timeLineView, trimmingContainer);
    }
    // Example: a layout lacking time_line_view passes the first seven lookups, breaks with id
    // equal to R.id.time_line_view, and throws a NullPointerException naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
