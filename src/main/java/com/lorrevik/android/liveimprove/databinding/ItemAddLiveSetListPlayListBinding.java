/*
 * Gives direct references to the views of the item_add_live_set_list_play_list layout, so callers
 * need not look them up again. Both inflate overloads build the view tree without attaching it,
 * optionally add it to the parent, and pass the result to bind. bind looks up eight required
 * children by id and constructs the holder only when every one is found. The first missing child
 * ends the lookup and raises a NullPointerException naming that id.
 */
package com.lorrevik.android.liveimprove.databinding;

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

import com.lorrevik.android.liveimprove.R;

public final class ItemAddLiveSetListPlayListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the inflated root, so the layout's root must
   * be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final TextView artist;

  @NonNull
  public final View iconBaseView;

  @NonNull
  public final ImageView partIcon;

  @NonNull
  public final View partIconBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final View userIconBg;

  private ItemAddLiveSetListPlayListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addLayout, @NonNull TextView artist, @NonNull View iconBaseView,
      @NonNull ImageView partIcon, @NonNull View partIconBg, @NonNull TextView title,
      @NonNull ImageView userIcon, @NonNull View userIconBg) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.artist = artist;
    this.iconBaseView = iconBaseView;
    this.partIcon = partIcon;
    this.partIconBg = partIconBg;
    this.title = title;
    this.userIcon = userIcon;
    this.userIconBg = userIconBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddLiveSetListPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LayoutInflater ignores the layout params declared on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddLiveSetListPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params while inflate still
    // returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_add_live_set_list_play_list, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddLiveSetListPlayListBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the failure path after the block can name the
    // view that was not found.
    int id;
    // Each null result breaks out of this labeled block and skips the constructor. Lookups run in
    // a fixed order, so if both artist and title are absent, artist is the one reported.
    missingId: {
      id = R.id.add_layout;
      FrameLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.icon_base_view;
      View iconBaseView = ViewBindings.findChildViewById(rootView, id);
      if (iconBaseView == null) {
        break missingId;
      }

      id = R.id.part_icon;
      ImageView partIcon = ViewBindings.findChildViewById(rootView, id);
      if (partIcon == null) {
        break missingId;
      }

      id = R.id.part_icon_bg;
      View partIconBg = ViewBindings.findChildViewById(rootView, id);
      if (partIconBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_icon_bg;
      View userIconBg = ViewBindings.findChildViewById(rootView, id);
      if (userIconBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when every child
      // was found.
      return new ItemAddLiveSetListPlayListBinding((FrameLayout) rootView, addLayout, artist,
          iconBaseView, partIcon, partIconBg, title, userIcon, userIconBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
