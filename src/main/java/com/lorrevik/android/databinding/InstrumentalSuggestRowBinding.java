/*
 * Holds typed references to the views of the instrumental_suggest_row layout, whose FrameLayout
 * root doubles as containerLayout. The inflate overloads create the root and pass it to bind. bind
 * looks up five children by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find.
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

public final class InstrumentalSuggestRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView coverArt;

  @NonNull
  public final ImageView part;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView type;

  private InstrumentalSuggestRowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull ImageView coverArt, @NonNull ImageView part,
      @NonNull TextView title, @NonNull View toolbarDivider, @NonNull TextView type) {
    this.rootView = rootView;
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

  /**
   * Inflates detached with no parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static InstrumentalSuggestRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentalSuggestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root rather than parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.instrumental_suggest_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentalSuggestRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException at once.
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

      // This id comes from butterknife.R, not the app's R; the title view must carry it for the
      // lookup to succeed.
      id = butterknife.R.id.title;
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

      return new InstrumentalSuggestRowBinding((FrameLayout) rootView, containerLayout, coverArt,
          part, title, toolbarDivider, type);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
