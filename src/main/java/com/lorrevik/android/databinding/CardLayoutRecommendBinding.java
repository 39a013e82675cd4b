/*
 * Holds typed references to the views of the recommend card layout, whose root is a CardView, so
 * callers read fields instead of searching by ID. Both inflate overloads inflate the layout
 * without attaching it and pass its root to bind. bind looks up each required child by ID in a
 * fixed order and builds the immutable holder. The first absent child ends the lookup, and its
 * resource name is reported in a NullPointerException.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class CardLayoutRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView: bind fills it by casting the root instead of looking it
   * up by ID.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgPartId;

  @NonNull
  public final ImageView imgProfilePic;

  @NonNull
  public final FrameLayout itemLayoutContainer;

  @NonNull
  public final LinearLayout linerTopContainer;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final TextView txtArtist;

  @NonNull
  public final TextView txtSongDescription;

  @NonNull
  public final TextView txtSongTile;

  private CardLayoutRecommendBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgPartId, @NonNull ImageView imgProfilePic,
      @NonNull FrameLayout itemLayoutContainer, @NonNull LinearLayout linerTopContainer,
      @NonNull View toolbarShadow, @NonNull TextView txtArtist,
      @NonNull TextView txtSongDescription, @NonNull TextView txtSongTile) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgPartId = imgPartId;
    this.imgProfilePic = imgProfilePic;
    this.itemLayoutContainer = itemLayoutContainer;
    this.linerTopContainer = linerTopContainer;
    this.toolbarShadow = toolbarShadow;
    this.txtArtist = txtArtist;
    this.txtSongDescription = txtSongDescription;
    this.txtSongTile = txtSongTile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the returned root has no parent and gets no
    // layout params from a container; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so inflate returns the card itself rather
    // than the parent, and bind runs on that card. The add happens below.
    View root = inflater.inflate(R.layout.card_layout_recommend, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutRecommendBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break out of the labelled block it still names the
    // child that was not found.
    int id;
    missingId: {
      // The root itself is the card, so this cast throws ClassCastException if bind is given a
      // view that is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.img_part_id;
      ImageView imgPartId = ViewBindings.findChildViewById(rootView, id);
      // A null result jumps past the return to the error path, with id still set to this ID.
      if (imgPartId == null) {
        break missingId;
      }

      id = R.id.img_profile_pic;
      ImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.item_layout_container;
      FrameLayout itemLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutContainer == null) {
        break missingId;
      }

      id = R.id.liner_top_container;
      LinearLayout linerTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (linerTopContainer == null) {
        break missingId;
      }

      id = R.id.toolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.txt_artist;
      TextView txtArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtArtist == null) {
        break missingId;
      }

      id = R.id.txt_song_description;
      TextView txtSongDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSongDescription == null) {
        break missingId;
      }

      id = R.id.txt_song_tile;
      TextView txtSongTile = ViewBindings.findChildViewById(rootView, id);
      if (txtSongTile == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; rootView is cast a second time here,
      // so the root field and cardView hold the same view.
      return new CardLayoutRecommendBinding((CardView) rootView, cardView, imgPartId, imgProfilePic,
          itemLayoutContainer, linerTopContainer, toolbarShadow, txtArtist, txtSongDescription,
          txtSongTile);
    }
    // getResourceName turns the numeric ID into its resource name for the message. For example, if
    // img_part_id is absent, id still equals R.id.img_part_id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
