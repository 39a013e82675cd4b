/*
 * Wraps an inflated set-list row layout, holding typed references to its ten named child views so
 * callers reach them without repeated lookups. Both inflate overloads build the layout from
 * R.layout.item_live_set_list and hand its root to bind. bind looks up each child id in a fixed
 * order and either returns a fully populated instance or throws naming the first missing id. All
 * fields are final, and every one refers to a view inside the tree whose root getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrevik.android.liveimprove.R;

public final class ItemLiveSetListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View iconBaseView;

  @NonNull
  public final LottieAnimationView itemControlView;

  @NonNull
  public final View playingHighlightView;

  @NonNull
  public final ImageView setListIcon;

  @NonNull
  public final View setListIconBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final View userIconBg;

  /**
   * Private so that bind is the only way to get an instance, which guarantees every argument was
   * found in the same view tree.
   */
  private ItemLiveSetListBinding(@NonNull FrameLayout rootView, @NonNull TextView artist,
      @NonNull ConstraintLayout content, @NonNull View iconBaseView,
      @NonNull LottieAnimationView itemControlView, @NonNull View playingHighlightView,
      @NonNull ImageView setListIcon, @NonNull View setListIconBg, @NonNull TextView title,
      @NonNull ImageView userIcon, @NonNull View userIconBg) {
    this.rootView = rootView;
    this.artist = artist;
    this.content = content;
    this.iconBaseView = iconBaseView;
    this.itemControlView = itemControlView;
    this.playingHighlightView = playingHighlightView;
    this.setListIcon = setListIcon;
    this.setListIconBg = setListIconBg;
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
  public static ItemLiveSetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which bind needs; parent is still passed so the root gets layout params for it. Any
    // attaching is done by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_live_set_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSetListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id in place. With artist
    // and content present but icon_base_view absent, the message names icon_base_view and the
    // seven later ids are never checked.
    missingId: {
      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_base_view;
      View iconBaseView = ViewBindings.findChildViewById(rootView, id);
      if (iconBaseView == null) {
        break missingId;
      }

      id = R.id.item_control_view;
      LottieAnimationView itemControlView = ViewBindings.findChildViewById(rootView, id);
      if (itemControlView == null) {
        break missingId;
      }

      id = R.id.playing_highlight_view;
      View playingHighlightView = ViewBindings.findChildViewById(rootView, id);
      if (playingHighlightView == null) {
        break missingId;
      }

      id = R.id.set_list_icon;
      ImageView setListIcon = ViewBindings.findChildViewById(rootView, id);
      if (setListIcon == null) {
        break missingId;
      }

      id = R.id.set_list_icon_bg;
      View setListIconBg = ViewBindings.findChildViewById(rootView, id);
      if (setListIconBg == null) {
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

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ItemLiveSetListBinding((FrameLayout) rootView, artist, content, iconBaseView,
          itemControlView, playingHighlightView, setListIcon, setListIconBg, title, userIcon,
          userIconBg);
    }
    // Reached only through a break; getResourceName turns the int id into its readable
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
