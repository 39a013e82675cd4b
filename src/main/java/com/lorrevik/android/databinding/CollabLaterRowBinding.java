/*
 * Binds the views of a collaboration row layout, rooted at a FrameLayout, into final public
 * fields. Both inflate overloads inflate the layout without attaching it and hand the root to
 * bind. bind looks up seven children by ID in order and stops at the first one missing, reporting
 * its resource name in a NullPointerException. The root also serves as containerLayout, so that
 * field needs no lookup.
 */
package com.lorrevik.android.databinding;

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

import com.lorrevik.android.R;

public final class CollabLaterRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final FrameLayout btnMoreLayout;

  /**
   * The same object as the root: bind fills it by casting rootView, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView coverArt;

  @NonNull
  public final ImageView part;

  @NonNull
  public final TextView title;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView type;

  private CollabLaterRowBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnMore,
      @NonNull FrameLayout btnMoreLayout, @NonNull FrameLayout containerLayout,
      @NonNull ImageView coverArt, @NonNull ImageView part, @NonNull TextView title,
      @NonNull View toolbarDivider, @NonNull TextView type) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnMoreLayout = btnMoreLayout;
    this.containerLayout = containerLayout;
    this.coverArt = coverArt;
    this.part = part;
    this.title = title;
    this.toolbarDivider = toolbarDivider;
    this.type = type;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollabLaterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollabLaterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false whatever attachToParent says, so the inflated row, not the parent,
    // reaches bind. The add below then needs a non-null parent.
    View root = inflater.inflate(R.layout.collab_later_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollabLaterRowBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error path after the labelled block can name
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_more_layout;
      FrameLayout btnMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreLayout == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it never leads to the missing-ID path. A
      // root that is not a FrameLayout throws ClassCastException here, unless an earlier lookup
      // has already broken out.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.cover_art;
      ImageView coverArt = ViewBindings.findChildViewById(rootView, id);
      if (coverArt == null) {
        break missingId;
      }

      id = R.id.part;
      ImageView part = ViewBindings.findChildViewById(rootView, id);
      if (part == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; containerLayout and rootView refer to the
      // same FrameLayout.
      return new CollabLaterRowBinding((FrameLayout) rootView, btnMore, btnMoreLayout,
          containerLayout, coverArt, part, title, toolbarDivider, type);
    }
    // id still holds the last ID tried, which is the one that came back null. For example, it is
    // R.id.cover_art when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
