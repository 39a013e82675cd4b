/*
 * Binds the add-to-playlist dialog layout, holding its progress bar and playlist RecyclerView
 * alongside the FrameLayout root. inflate produces the tree and bind checks both children,
 * throwing on the first one that is absent.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;
import com.lorrevik.android.common.custom.NanaProgressBar;

public final class DialogAddToPlaylistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewPlaylist;

  private DialogAddToPlaylistBinding(@NonNull FrameLayout rootView,
      @NonNull NanaProgressBar progressBar, @NonNull RecyclerView recyclerViewPlaylist) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewPlaylist = recyclerViewPlaylist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.lorrevik.android.R.layout.dialog_add_to_playlist, parent, false);
    // Attaching is done by addView after inflation so the parent's layout params still apply; a
    // null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToPlaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar id is read through the imported library R class, whereas the playlist id
      // below is read through the app's own R.
      id = R.id.progress_bar;
      NanaProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = com.lorrevik.android.R.id.recyclerView_playlist;
      RecyclerView recyclerViewPlaylist = ViewBindings.findChildViewById(rootView, com.lorrevik.android.R.id.recyclerView_playlist);
      if (recyclerViewPlaylist == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a root of another type throws ClassCastException.
      return new DialogAddToPlaylistBinding((FrameLayout) rootView, progressBar,
          recyclerViewPlaylist);
    }
    // id still holds whichever lookup failed. This gives a message like "Missing required view
    // with ID: com.lorrevik.android:id/recyclerView_playlist".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
