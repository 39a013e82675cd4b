/*
 * Binds the genre feed card layout. inflate creates the layout, and bind collects the root plus
 * five child views into one object. The root LinearLayout is stored both as rootView and as
 * gfCardView, because bind takes the card view by casting the root instead of looking it up. An
 * absent child id ends binding with a NullPointerException naming that id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class CardLayoutGenerFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is never searched for by id.
   */
  @NonNull
  public final LinearLayout gfCardView;

  @NonNull
  public final ImageView gfImgPartId;

  @NonNull
  public final ImageView gfImgProfilePic;

  @NonNull
  public final TextView gfTxtArtist;

  @NonNull
  public final TextView gfTxtCaption;

  @NonNull
  public final TextView gfTxtTitle;

  private CardLayoutGenerFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gfCardView, @NonNull ImageView gfImgPartId,
      @NonNull ImageView gfImgProfilePic, @NonNull TextView gfTxtArtist,
      @NonNull TextView gfTxtCaption, @NonNull TextView gfTxtTitle) {
    this.rootView = rootView;
    this.gfCardView = gfCardView;
    this.gfImgPartId = gfImgPartId;
    this.gfImgProfilePic = gfImgProfilePic;
    this.gfTxtArtist = gfTxtArtist;
    this.gfTxtCaption = gfTxtCaption;
    this.gfTxtTitle = gfTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutGenerFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutGenerFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card root; parent only shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.card_layout_gener_feed, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five children in order, gf_img_part_id, gf_img_profile_pic, gf_txt_artist,
   * gf_txt_caption, gf_txt_title, and reports only the first one missing; a layout lacking both
   * caption and title reports the caption.
   */
  @NonNull
  public static CardLayoutGenerFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is set, so a root of another type fails with
      // ClassCastException rather than the missing-id error.
      LinearLayout gfCardView = (LinearLayout) rootView;

      id = R.id.gf_img_part_id;
      ImageView gfImgPartId = ViewBindings.findChildViewById(rootView, id);
      if (gfImgPartId == null) {
        break missingId;
      }

      id = R.id.gf_img_profile_pic;
      ImageView gfImgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (gfImgProfilePic == null) {
        break missingId;
      }

      id = R.id.gf_txt_artist;
      TextView gfTxtArtist = ViewBindings.findChildViewById(rootView, id);
      if (gfTxtArtist == null) {
        break missingId;
      }

      id = R.id.gf_txt_caption;
      TextView gfTxtCaption = ViewBindings.findChildViewById(rootView, id);
      if (gfTxtCaption == null) {
        break missingId;
      }

      id = R.id.gf_txt_title;
      TextView gfTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (gfTxtTitle == null) {
        break missingId;
      }

      return new CardLayoutGenerFeedBinding((LinearLayout) rootView, gfCardView, gfImgPartId,
          gfImgProfilePic, gfTxtArtist, gfTxtCaption, gfTxtTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
