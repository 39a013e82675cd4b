/*
 * Binds the playlist detail row layout. inflate builds the view tree, and bind looks up each
 * required child by id, throwing if one is absent. The root FrameLayout is stored twice, once as
 * rootView and once as itemLayoutContainer. Lookups run inside a labelled block, and each one sets
 * id before it searches. A break therefore leaves id naming the view that was not found, and the
 * exception message resolves that id to a resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrevik.android.R;

public final class AdapterPlaylistDetailRowFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageDrag;

  @NonNull
  public final ImageView imageSound;

  /**
   * Same object as rootView, because bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final FrameLayout itemLayoutContainer;

  @NonNull
  public final FrameLayout layoutMoreOption;

  @NonNull
  public final TextView textSoundDescription;

  @NonNull
  public final TextView textSoundTitle;

  private AdapterPlaylistDetailRowFeedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageDrag, @NonNull ImageView imageSound,
      @NonNull FrameLayout itemLayoutContainer, @NonNull FrameLayout layoutMoreOption,
      @NonNull TextView textSoundDescription, @NonNull TextView textSoundTitle) {
    this.rootView = rootView;
    this.imageDrag = imageDrag;
    this.imageSound = imageSound;
    this.itemLayoutContainer = itemLayoutContainer;
    this.layoutMoreOption = layoutMoreOption;
    this.textSoundDescription = textSoundDescription;
    this.textSoundTitle = textSoundTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlaylistDetailRowFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlaylistDetailRowFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the row root, not the parent;
    // attaching is done separately with addView. Passing attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_playlist_detail_row_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlaylistDetailRowFeedBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still holding the missing view's id; only reaching the
    // return statement skips the throw.
    missingId: {
      id = R.id.image_drag;
      ImageView imageDrag = ViewBindings.findChildViewById(rootView, id);
      if (imageDrag == null) {
        break missingId;
      }

      id = R.id.image_sound;
      ImageView imageSound = ViewBindings.findChildViewById(rootView, id);
      if (imageSound == null) {
        break missingId;
      }

      // No lookup is needed for the root; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout itemLayoutContainer = (FrameLayout) rootView;

      id = R.id.layout_more_option;
      FrameLayout layoutMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreOption == null) {
        break missingId;
      }

      id = R.id.text_sound_description;
      TextView textSoundDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSoundDescription == null) {
        break missingId;
      }

      id = R.id.text_sound_title;
      TextView textSoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSoundTitle == null) {
        break missingId;
      }

      return new AdapterPlaylistDetailRowFeedBinding((FrameLayout) rootView, imageDrag, imageSound,
          itemLayoutContainer, layoutMoreOption, textSoundDescription, textSoundTitle);
    }
    // Example: if image_sound is absent, id holds R.id.image_sound and the message ends with that
    // id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
