/*
 * Binds the playlist card layout. inflate creates the view tree, and bind resolves eleven child
 * views by id beneath a CardView root. The root is stored as both rootView and cardView. Lookups
 * run in a fixed order inside a labelled block, and id is set before each search. The first view
 * that cannot be found stops the process, and the NullPointerException that follows names its
 * resource. The constructor only stores references, so the binding holds the views found at bind
 * time.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.navigation.ui.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterPlaylistFeedBinding implements ViewBinding {
  /**
   * Returned by getRoot; refers to the same view as cardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageBottomLeft;

  @NonNull
  public final ImageView imageBottomRight;

  /**
   * Looked up separately from the four corner images, which are also resolved directly from the
   * root.
   */
  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView imageTopLeft;

  @NonNull
  public final ImageView imageTopRight;

  @NonNull
  public final TextView playlistDescription;

  @NonNull
  public final TextView playlistIcon;

  @NonNull
  public final TextView playlistSoundCount;

  @NonNull
  public final TextView playlistTitle;

  private AdapterPlaylistFeedBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull FrameLayout container, @NonNull View divider, @NonNull ImageView imageBottomLeft,
      @NonNull ImageView imageBottomRight, @NonNull RelativeLayout imageContainer,
      @NonNull ImageView imageTopLeft, @NonNull ImageView imageTopRight,
      @NonNull TextView playlistDescription, @NonNull TextView playlistIcon,
      @NonNull TextView playlistSoundCount, @NonNull TextView playlistTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.divider = divider;
    this.imageBottomLeft = imageBottomLeft;
    this.imageBottomRight = imageBottomRight;
    this.imageContainer = imageContainer;
    this.imageTopLeft = imageTopLeft;
    this.imageTopRight = imageTopRight;
    this.playlistDescription = playlistDescription;
    this.playlistIcon = playlistIcon;
    this.playlistSoundCount = playlistSoundCount;
    this.playlistTitle = playlistTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlaylistFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlaylistFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and then added to the parent only if requested; a null parent
    // with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.adapter_playlist_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlaylistFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // before missing ids are checked.
      CardView cardView = (CardView) rootView;

      // Lookups search the views below rootView; with several views absent, the first in this
      // order is reported. Example: if both container and playlist_title are missing, the message
      // names container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_bottom_left;
      ImageView imageBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomLeft == null) {
        break missingId;
      }

      id = R.id.image_bottom_right;
      ImageView imageBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomRight == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_top_left;
      ImageView imageTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageTopLeft == null) {
        break missingId;
      }

      id = R.id.image_top_right;
      ImageView imageTopRight = ViewBindings.findChildViewById(rootView, id);
      if (imageTopRight == null) {
        break missingId;
      }

      id = R.id.playlist_description;
      TextView playlistDescription = ViewBindings.findChildViewById(rootView, id);
      if (playlistDescription == null) {
        break missingId;
      }

      id = R.id.playlist_icon;
      TextView playlistIcon = ViewBindings.findChildViewById(rootView, id);
      if (playlistIcon == null) {
        break missingId;
      }

      id = R.id.playlist_sound_count;
      TextView playlistSoundCount = ViewBindings.findChildViewById(rootView, id);
      if (playlistSoundCount == null) {
        break missingId;
      }

      id = R.id.playlist_title;
      TextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardView.
      return new AdapterPlaylistFeedBinding((CardView) rootView, cardView, container, divider,
          imageBottomLeft, imageBottomRight, imageContainer, imageTopLeft, imageTopRight,
          playlistDescription, playlistIcon, playlistSoundCount, playlistTitle);
    }
    // Reached only through a break; id then names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
