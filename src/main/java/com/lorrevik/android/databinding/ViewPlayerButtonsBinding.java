/*
 * Holds typed references to the three player action buttons and a bottom-line view. bind looks up
 * four ids beneath a root in a fixed order, stops at the first one not found and throws a
 * NullPointerException naming it. inflate adds the layout into a parent and binds that parent.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

import java.util.Objects;

public final class ViewPlayerButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View playerButtonsViewBottomLine;

  @NonNull
  public final ImageView playerPlaylistButton;

  @NonNull
  public final ImageView playerRepostButton;

  @NonNull
  public final ImageView playerShareButton;

  private ViewPlayerButtonsBinding(@NonNull View rootView,
      @NonNull View playerButtonsViewBottomLine, @NonNull ImageView playerPlaylistButton,
      @NonNull ImageView playerRepostButton, @NonNull ImageView playerShareButton) {
    this.rootView = rootView;
    this.playerButtonsViewBottomLine = playerButtonsViewBottomLine;
    this.playerPlaylistButton = playerPlaylistButton;
    this.playerRepostButton = playerRepostButton;
    this.playerShareButton = playerShareButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each id is searched among rootView's children, not on rootView itself; an instance is built
   * only when all four are found.
   */
  @NonNull
  public static ViewPlayerButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: if player_repost_button is absent, the third lookup breaks out with id set to it,
    // and player_share_button is never checked.
    missingId: {
      id = R.id.player_buttons_view_bottom_line;
      View playerButtonsViewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (playerButtonsViewBottomLine == null) {
        break missingId;
      }

      id = R.id.player_playlist_button;
      ImageView playerPlaylistButton = ViewBindings.findChildViewById(rootView, id);
      if (playerPlaylistButton == null) {
        break missingId;
      }

      id = R.id.player_repost_button;
      ImageView playerRepostButton = ViewBindings.findChildViewById(rootView, id);
      if (playerRepostButton == null) {
        break missingId;
      }

      id = R.id.player_share_button;
      ImageView playerShareButton = ViewBindings.findChildViewById(rootView, id);
      if (playerShareButton == null) {
        break missingId;
      }

      return new ViewPlayerButtonsBinding(rootView, playerButtonsViewBottomLine,
          playerPlaylistButton, playerRepostButton, playerShareButton);
    }
    // getResourceName throws Resources.NotFoundException when the id is unknown, before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPlayerButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent before inflating, so a null parent throws with message "parent" and nothing is
    // added.
    Objects.requireNonNull(parent, "parent");
    // Inflated views go into parent, and bind then treats parent as the root.
    inflater.inflate(R.layout.view_player_buttons, parent);
    return bind(parent);
  }
}
