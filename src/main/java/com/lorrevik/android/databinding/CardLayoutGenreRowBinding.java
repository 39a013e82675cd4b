/*
 * Binds the genre row layout, whose root LinearLayout also serves as the allview field. bind takes
 * allview from the root by cast, then looks up five children, including a ProportionalImageView,
 * and returns them in one object. inflate builds the tree and delegates to bind. A missing child
 * ends binding with a NullPointerException naming its id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.ProportionalImageView;

public final class CardLayoutGenreRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout allview;

  @NonNull
  public final FrameLayout frameToggle;

  /**
   * The view with id imgToggle must be the project's ProportionalImageView or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ProportionalImageView imgToggle;

  @NonNull
  public final RelativeLayout relativeToggle;

  @NonNull
  public final TextView txtSelectToggle;

  @NonNull
  public final TextView txtToggle;

  private CardLayoutGenreRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allview,
      @NonNull FrameLayout frameToggle, @NonNull ProportionalImageView imgToggle,
      @NonNull RelativeLayout relativeToggle, @NonNull TextView txtSelectToggle,
      @NonNull TextView txtToggle) {
    this.rootView = rootView;
    this.allview = allview;
    this.frameToggle = frameToggle;
    this.imgToggle = imgToggle;
    this.relativeToggle = relativeToggle;
    this.txtSelectToggle = txtSelectToggle;
    this.txtToggle = txtToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutGenreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutGenreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root, not parent, is what bind receives; parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.card_layout_genre_row, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves frameToggle, imgToggle, relativeToggle, txtSelectToggle and txtToggle in that order
   * and stops at the first null; if both imgToggle and txtToggle are absent, only imgToggle is
   * reported.
   */
  @NonNull
  public static CardLayoutGenreRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned, so a non-LinearLayout root throws ClassCastException
      // instead of reaching the missing-id path.
      LinearLayout allview = (LinearLayout) rootView;

      id = R.id.frameToggle;
      FrameLayout frameToggle = ViewBindings.findChildViewById(rootView, id);
      if (frameToggle == null) {
        break missingId;
      }

      id = R.id.imgToggle;
      ProportionalImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgToggle == null) {
        break missingId;
      }

      id = R.id.relativeToggle;
      RelativeLayout relativeToggle = ViewBindings.findChildViewById(rootView, id);
      if (relativeToggle == null) {
        break missingId;
      }

      id = R.id.txtSelectToggle;
      TextView txtSelectToggle = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectToggle == null) {
        break missingId;
      }

      id = R.id.txtToggle;
      TextView txtToggle = ViewBindings.findChildViewById(rootView, id);
      if (txtToggle == null) {
        break missingId;
      }

      return new CardLayoutGenreRowBinding((LinearLayout) rootView, allview, frameToggle,
          imgToggle, relativeToggle, txtSelectToggle, txtToggle);
    }
    // Reached only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
