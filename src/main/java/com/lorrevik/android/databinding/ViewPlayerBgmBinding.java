/*
 * Holds typed references to the seven views of the player background-music layout. bind looks up
 * each id beneath a root in a fixed order and throws a NullPointerException naming the first one
 * absent. inflate adds the layout into a given parent and binds that parent, so getRoot returns
 * the parent.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

import java.util.Objects;

public final class ViewPlayerBgmBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView bgmRootLayout;

  @NonNull
  public final RelativeLayout bgmTitle;

  @NonNull
  public final TextView bgmTitleLabel;

  @NonNull
  public final ImageView partIcon;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final TextView soundTitle;

  @NonNull
  public final TextView userName;

  private ViewPlayerBgmBinding(@NonNull View rootView, @NonNull CardView bgmRootLayout,
      @NonNull RelativeLayout bgmTitle, @NonNull TextView bgmTitleLabel,
      @NonNull ImageView partIcon, @NonNull ImageView profilePic, @NonNull TextView soundTitle,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.bgmRootLayout = bgmRootLayout;
    this.bgmTitle = bgmTitle;
    this.bgmTitleLabel = bgmTitleLabel;
    this.partIcon = partIcon;
    this.profilePic = profilePic;
    this.soundTitle = soundTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches rootView's children for each id in turn; only when all seven are found is an instance
   * built, so every public field is non-null.
   */
  @NonNull
  public static ViewPlayerBgmBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: if profile_pic is missing, the fifth lookup breaks out with id set to
    // R.id.profile_pic, and sound_title and user_name are never checked.
    missingId: {
      id = R.id.bgm_root_layout;
      CardView bgmRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgmRootLayout == null) {
        break missingId;
      }

      id = R.id.bgm_title;
      RelativeLayout bgmTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgmTitle == null) {
        break missingId;
      }

      id = R.id.bgm_title_label;
      TextView bgmTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (bgmTitleLabel == null) {
        break missingId;
      }

      id = R.id.part_icon;
      ImageView partIcon = ViewBindings.findChildViewById(rootView, id);
      if (partIcon == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.sound_title;
      TextView soundTitle = ViewBindings.findChildViewById(rootView, id);
      if (soundTitle == null) {
        break missingId;
      }

      // R.id.user_name is also looked up by the caption binding; under a shared root, each lookup
      // returns the first matching view in child order.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Argument order must follow the constructor; several TextView and ImageView parameters
      // would still compile if swapped.
      return new ViewPlayerBgmBinding(rootView, bgmRootLayout, bgmTitle, bgmTitleLabel, partIcon,
          profilePic, soundTitle, userName);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPlayerBgmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, which is then the root that bind searches.
    inflater.inflate(R.layout.view_player_bgm, parent);
    return bind(parent);
  }
}
