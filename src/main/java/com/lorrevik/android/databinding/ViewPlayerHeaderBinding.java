/*
 * Binds the four views of view_player_header: artist and song title texts, each with a ripple
 * FrameLayout. inflate adds the layout's contents directly into the given parent and then binds
 * the parent itself, so getRoot returns that parent, not a new view. bind looks up each view by id
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrevik.android.R;

public final class ViewPlayerHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final FrameLayout rippleArtist;

  @NonNull
  public final FrameLayout rippleSongTitle;

  @NonNull
  public final TextView songTitle;

  private ViewPlayerHeaderBinding(@NonNull View rootView, @NonNull TextView artist,
      @NonNull FrameLayout rippleArtist, @NonNull FrameLayout rippleSongTitle,
      @NonNull TextView songTitle) {
    this.rootView = rootView;
    this.artist = artist;
    this.rippleArtist = rippleArtist;
    this.rippleSongTitle = rippleSongTitle;
    this.songTitle = songTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated straight into the parent, so a parent is required even though it is
    // marked non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so parent becomes the root that bind
    // searches.
    inflater.inflate(R.layout.view_player_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlayerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id it tried, which the code after
    // the block turns into the error message.
    missingId: {
      id = R.id.artist;
      TextView artist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.ripple_artist;
      FrameLayout rippleArtist = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rippleArtist == null) {
        break missingId;
      }

      id = R.id.ripple_song_title;
      FrameLayout rippleSongTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rippleSongTitle == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      return new ViewPlayerHeaderBinding(rootView, artist, rippleArtist, rippleSongTitle,
          songTitle);
    }
    // Reports the resource name of the first missing view. For example, if ripple_song_title is
    // absent, id holds R.id.ripple_song_title when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
