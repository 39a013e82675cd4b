/*
 * Binds one broadcaster tile: a profile icon with background and shadow views, a
 * speaking-highlight view and a user-name label, all under a ConstraintLayout root. The tile can
 * be inflated on its own from R.layout.view_live_broadcaster or bound to an existing view. The
 * broadcaster grid binding also calls its bind for each of its six tiles, so every child id
 * required here must exist in each of those tiles. Lookups run in a fixed order and stop at the
 * first missing id.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.liveimprove.R;

public final class ViewLiveBroadcasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final View profileIconBg;

  @NonNull
  public final View profileIconShadow;

  @NonNull
  public final View speakingHighlight;

  @NonNull
  public final TextView userName;

  private ViewLiveBroadcasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileIcon, @NonNull View profileIconBg,
      @NonNull View profileIconShadow, @NonNull View speakingHighlight,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.profileIcon = profileIcon;
    this.profileIconBg = profileIconBg;
    this.profileIconShadow = profileIconShadow;
    this.speakingHighlight = speakingHighlight;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveBroadcasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveBroadcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned for bind; addView
    // below attaches it on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_live_broadcaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveBroadcasterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // With profile_icon present but profile_icon_bg missing, id holds R.id.profile_icon_bg at the
    // break, and the three ids after it are never searched.
    missingId: {
      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_icon_bg;
      View profileIconBg = ViewBindings.findChildViewById(rootView, id);
      if (profileIconBg == null) {
        break missingId;
      }

      id = R.id.profile_icon_shadow;
      View profileIconShadow = ViewBindings.findChildViewById(rootView, id);
      if (profileIconShadow == null) {
        break missingId;
      }

      id = R.id.speaking_highlight;
      View speakingHighlight = ViewBindings.findChildViewById(rootView, id);
      if (speakingHighlight == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ViewLiveBroadcasterBinding((ConstraintLayout) rootView, profileIcon,
          profileIconBg, profileIconShadow, speakingHighlight, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
