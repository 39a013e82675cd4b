/*
 * Binds the views of a bottom sheet menu with three frame actions (cancel, remove from the
 * recommended playlist, select from a playlist) under a relative layout root. inflate creates the
 * layout and passes it to bind, which resolves each action view by id and throws if one is
 * missing; callers then reach the actions through the public final fields.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class BottomMenuRecommendPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, assigned from the cast root in bind rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutSheet;

  @NonNull
  public final FrameLayout cancel;

  @NonNull
  public final FrameLayout removeFromRecommendPlaylist;

  @NonNull
  public final FrameLayout selectFromPlaylist;

  private BottomMenuRecommendPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutSheet, @NonNull FrameLayout cancel,
      @NonNull FrameLayout removeFromRecommendPlaylist, @NonNull FrameLayout selectFromPlaylist) {
    this.rootView = rootView;
    this.RelativeLayoutSheet = RelativeLayoutSheet;
    this.cancel = cancel;
    this.removeFromRecommendPlaylist = removeFromRecommendPlaylist;
    this.selectFromPlaylist = selectFromPlaylist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuRecommendPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuRecommendPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; when attachToParent is true, a non-null
    // parent is required, since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_menu_recommend_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuRecommendPlaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any id lookup, so a root of another type throws
      // ClassCastException without reaching the missing-id message.
      RelativeLayout RelativeLayoutSheet = (RelativeLayout) rootView;

      id = R.id.cancel;
      FrameLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.remove_from_recommend_playlist;
      FrameLayout removeFromRecommendPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (removeFromRecommendPlaylist == null) {
        break missingId;
      }

      id = R.id.select_from_playlist;
      FrameLayout selectFromPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (selectFromPlaylist == null) {
        break missingId;
      }

      return new BottomMenuRecommendPlaylistBinding((RelativeLayout) rootView,
          RelativeLayoutSheet, cancel, removeFromRecommendPlaylist, selectFromPlaylist);
    }
    // Reached only by a break, when id still holds the id whose lookup returned null; that id's
    // resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
