/*
 * Gives typed access to the views of the fragment_movie_collab_preview layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind, which
 * looks up ten required descendant views by id in a fixed order. Three of these views share the
 * SelectMovieThumbnailView type and are told apart only by their ids. The private constructor
 * stores the found views in final fields, so a binding either has every view or is never built,
 * and bind throws naming the first id it could not find.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amazon.device.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.custom.MoviePreviewPlayerControllerView;
import com.lorrevik.android.custom.SelectMovieThumbnailView;

/**
 * A utility class that provides access to views in a layout.
 */
public final class FragmentMovieCollabPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SelectMovieThumbnailView centerFrameThumbnailView;

  @NonNull
  public final TextView customThumbnailText;

  @NonNull
  public final SelectMovieThumbnailView customThumbnailView;

  @NonNull
  public final SelectMovieThumbnailView firstFrameThumbnailView;

  @NonNull
  public final SelectMovieThumbnailView lastFrameThumbnailView;

  @NonNull
  public final MoviePreviewPlayerControllerView playerControllerView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView thumbnailText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding can only be created by bind once all ten lookups have succeeded.
   */
  private FragmentMovieCollabPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull SelectMovieThumbnailView centerFrameThumbnailView,
      @NonNull TextView customThumbnailText, @NonNull SelectMovieThumbnailView customThumbnailView,
      @NonNull SelectMovieThumbnailView firstFrameThumbnailView,
      @NonNull SelectMovieThumbnailView lastFrameThumbnailView,
      @NonNull MoviePreviewPlayerControllerView playerControllerView,
      @NonNull StatusBarView statusBarView, @NonNull TextView thumbnailText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.centerFrameThumbnailView = centerFrameThumbnailView;
    this.customThumbnailText = customThumbnailText;
    this.customThumbnailView = customThumbnailView;
    this.firstFrameThumbnailView = firstFrameThumbnailView;
    this.lastFrameThumbnailView = lastFrameThumbnailView;
    this.playerControllerView = playerControllerView;
    this.statusBarView = statusBarView;
    this.thumbnailText = thumbnailText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieCollabPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root's layout_* attributes then have no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieCollabPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's root and not the
    // parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_movie_collab_preview, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieCollabPreviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the throw after the block can report which view was
    // missing.
    int id;
    // Any lookup returning null breaks out to the throw; reaching the return means all ten views
    // were found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.center_frame_thumbnail_view;
      // This lookup and the custom, first-frame and last-frame ones all return
      // SelectMovieThumbnailView, so swapping ids in the layout would go unnoticed here and bind
      // each field to a different thumbnail.
      SelectMovieThumbnailView centerFrameThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (centerFrameThumbnailView == null) {
        break missingId;
      }

      id = R.id.custom_thumbnail_text;
      TextView customThumbnailText = ViewBindings.findChildViewById(rootView, id);
      if (customThumbnailText == null) {
        break missingId;
      }

      id = R.id.custom_thumbnail_view;
      SelectMovieThumbnailView customThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (customThumbnailView == null) {
        break missingId;
      }

      id = R.id.first_frame_thumbnail_view;
      SelectMovieThumbnailView firstFrameThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameThumbnailView == null) {
        break missingId;
      }

      id = R.id.last_frame_thumbnail_view;
      SelectMovieThumbnailView lastFrameThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (lastFrameThumbnailView == null) {
        break missingId;
      }

      id = R.id.player_controller_view;
      MoviePreviewPlayerControllerView playerControllerView = ViewBindings.findChildViewById(rootView, id);
      if (playerControllerView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.thumbnail_text;
      TextView thumbnailText = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentMovieCollabPreviewBinding((ConstraintLayout) rootView, appBarLayout,
          centerFrameThumbnailView, customThumbnailText, customThumbnailView, firstFrameThumbnailView,
          lastFrameThumbnailView, playerControllerView, statusBarView, thumbnailText, toolbar);
    }
    // Resolves the failed id to its resource name; for example, if toolbar is missing, the message
    // ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
