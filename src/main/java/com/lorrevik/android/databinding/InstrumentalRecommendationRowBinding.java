/*
 * Holds typed references to the views of the instrumental_recommendation_row layout, whose
 * FrameLayout root also serves as containerLayout. The inflate overloads create that root and pass
 * it to bind. bind looks up twelve children by id in a fixed order and either builds the binding
 * or throws a NullPointerException naming the first id not found. The title lookup uses an id from
 * butterknife.R rather than the app's R class, so the layout's title view must carry that id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class InstrumentalRecommendationRowBinding implements ViewBinding {
  /**
   * Private root, the same object as containerLayout; exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnCollabLater;

  /**
   * Filled from the root itself rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView coverArt;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView layoutAddCollabLater;

  @NonNull
  public final RelativeLayout layoutRemoveCollabLater;

  @NonNull
  public final RelativeLayout layoutTextContent;

  @NonNull
  public final ImageView part;

  @NonNull
  public final FrameLayout pauseSoundLayout;

  @NonNull
  public final FrameLayout rippleCollabLater;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Private; only bind calls it, with views that are already checked for null.
   */
  private InstrumentalRecommendationRowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnCollabLater, @NonNull FrameLayout containerLayout,
      @NonNull ImageView coverArt, @NonNull ImageView iconCheck,
      @NonNull RelativeLayout imageLayout, @NonNull TextView layoutAddCollabLater,
      @NonNull RelativeLayout layoutRemoveCollabLater, @NonNull RelativeLayout layoutTextContent,
      @NonNull ImageView part, @NonNull FrameLayout pauseSoundLayout,
      @NonNull FrameLayout rippleCollabLater, @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.btnCollabLater = btnCollabLater;
    this.containerLayout = containerLayout;
    this.coverArt = coverArt;
    this.iconCheck = iconCheck;
    this.imageLayout = imageLayout;
    this.layoutAddCollabLater = layoutAddCollabLater;
    this.layoutRemoveCollabLater = layoutRemoveCollabLater;
    this.layoutTextContent = layoutTextContent;
    this.part = part;
    this.pauseSoundLayout = pauseSoundLayout;
    this.rippleCollabLater = rippleCollabLater;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static InstrumentalRecommendationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentalRecommendationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root and not parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.instrumental_recommendation_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout because it is cast twice below; any other type throws
   * ClassCastException.
   */
  @NonNull
  public static InstrumentalRecommendationRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break carries the failing id to the throw. Order decides
    // what is reported: with both cover_art and type missing, the message names cover_art.
    missingId: {
      id = R.id.btn_collab_later;
      FrameLayout btnCollabLater = ViewBindings.findChildViewById(rootView, id);
      if (btnCollabLater == null) {
        break missingId;
      }

      // The root is used as containerLayout without a lookup, so this step cannot trigger the
      // break.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.cover_art;
      ImageView coverArt = ViewBindings.findChildViewById(rootView, id);
      if (coverArt == null) {
        break missingId;
      }

      id = R.id.icon_check;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layout_add_collab_later;
      TextView layoutAddCollabLater = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCollabLater == null) {
        break missingId;
      }

      id = R.id.layout_remove_collab_later;
      RelativeLayout layoutRemoveCollabLater = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoveCollabLater == null) {
        break missingId;
      }

      id = R.id.layout_text_content;
      RelativeLayout layoutTextContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextContent == null) {
        break missingId;
      }

      id = R.id.part;
      ImageView part = ViewBindings.findChildViewById(rootView, id);
      if (part == null) {
        break missingId;
      }

      id = R.id.pause_sound_layout;
      FrameLayout pauseSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseSoundLayout == null) {
        break missingId;
      }

      id = R.id.ripple_collab_later;
      FrameLayout rippleCollabLater = ViewBindings.findChildViewById(rootView, id);
      if (rippleCollabLater == null) {
        break missingId;
      }

      // This id comes from butterknife.R, not com.lorrevik.android.R; the lookup succeeds only if
      // the title view has that id.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new InstrumentalRecommendationRowBinding((FrameLayout) rootView, btnCollabLater,
          containerLayout, coverArt, iconCheck, imageLayout, layoutAddCollabLater,
          layoutRemoveCollabLater, layoutTextContent, part, pauseSoundLayout, rippleCollabLater,
          title, type);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
