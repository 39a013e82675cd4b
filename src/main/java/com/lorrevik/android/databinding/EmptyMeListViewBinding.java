/*
 * Holds typed references to the four child views of the empty_me_list_view layout, whose root is a
 * RelativeLayout. inflate inflates the layout without attaching it, adds it to the parent only on
 * request, and passes the root to bind. bind looks up each child by id and builds the holder only
 * when every lookup succeeds. The constructor is private, so bind is the only way to get an
 * instance, and a missing child surfaces as a NullPointerException that names the absent resource
 * id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class EmptyMeListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final TextView emptyMeListCaption;

  @NonNull
  public final TextView emptyMeListDesc;

  @NonNull
  public final ImageView emptyMeListImg;

  private EmptyMeListViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alertImage,
      @NonNull TextView emptyMeListCaption, @NonNull TextView emptyMeListDesc,
      @NonNull ImageView emptyMeListImg) {
    this.rootView = rootView;
    this.alertImage = alertImage;
    this.emptyMeListCaption = emptyMeListCaption;
    this.emptyMeListDesc = emptyMeListDesc;
    this.emptyMeListImg = emptyMeListImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the returned view the
    // layout's own root rather than the parent, so bind gets the RelativeLayout it casts to.
    View root = inflater.inflate(R.layout.empty_me_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMeListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found; for example, if the caption is absent the block exits
    // with id equal to R.id.empty_me_list_caption.
    missingId: {
      id = R.id.alert_image;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.empty_me_list_caption;
      TextView emptyMeListCaption = ViewBindings.findChildViewById(rootView, id);
      if (emptyMeListCaption == null) {
        break missingId;
      }

      id = R.id.empty_me_list_desc;
      TextView emptyMeListDesc = ViewBindings.findChildViewById(rootView, id);
      if (emptyMeListDesc == null) {
        break missingId;
      }

      id = R.id.empty_me_list_img;
      ImageView emptyMeListImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyMeListImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new EmptyMeListViewBinding((RelativeLayout) rootView, alertImage, emptyMeListCaption,
          emptyMeListDesc, emptyMeListImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
