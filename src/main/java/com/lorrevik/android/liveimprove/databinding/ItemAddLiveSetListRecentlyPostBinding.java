/*
 * Gives direct references to the views of the item_add_live_set_list_recently_post layout, with
 * the same eight views and ids as the playlist item holder. Inflation builds the tree unattached,
 * adds it to the parent only when asked, and hands the root to bind. bind resolves each child by
 * id in a fixed order and returns a holder only when all are present. Otherwise it throws a
 * NullPointerException with the resource name of the first id that was not found.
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

public final class ItemAddLiveSetListRecentlyPostBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so the layout's top element must be
   * one.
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

  private ItemAddLiveSetListRecentlyPostBinding(@NonNull FrameLayout rootView,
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
  public static ItemAddLiveSetListRecentlyPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddLiveSetListRecentlyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attachment is done manually below, so the returned root is the
    // inflated view and never the parent.
    View root = inflater.inflate(R.layout.item_add_live_set_list_recently_post, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddLiveSetListRecentlyPostBinding bind(@NonNull View rootView) {
    // Records each id just before its lookup, so the failure path knows which view was absent.
    int id;
    // Any null lookup breaks out of this labeled block, bypassing the constructor and falling
    // through to the exception.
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

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemAddLiveSetListRecentlyPostBinding((FrameLayout) rootView, addLayout, artist,
          iconBaseView, partIcon, partIconBg, title, userIcon, userIconBg);
    }
    // Converts the int id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
