/*
 * Binds the view_select_movie_thumbnail layout: a ConstraintLayout root with a thumbnail image and
 * a border view. inflate creates the layout, optionally adds it to a parent, and passes the new
 * root to bind. bind finds both children by id and throws a NullPointerException naming the first
 * missing one.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrevik.android.R;

public final class ViewSelectMovieThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View selectedBorderView;

  @NonNull
  public final ImageView thumbnailImage;

  private ViewSelectMovieThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View selectedBorderView, @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.selectedBorderView = selectedBorderView;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectMovieThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectMovieThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, becomes the root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_select_movie_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectMovieThumbnailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selected_border_view;
      // Untyped lookup: any view carrying this id is accepted as the border.
      View selectedBorderView = ViewBindings.findChildViewById(rootView, id);
      if (selectedBorderView == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ViewSelectMovieThumbnailBinding((ConstraintLayout) rootView, selectedBorderView,
          thumbnailImage);
    }
    // The message names the id of the lookup that failed; the border view is looked up first, so
    // it is the one reported when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
