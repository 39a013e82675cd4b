/*
 * Binds the genre list row: a FrameLayout root, also exposed as rootLayout, holding a genre name
 * TextView and a RadioButton found by id. bind searches for genre_name and then radio_button. A
 * missing view breaks out of the labelled block, and its resource name goes into a
 * NullPointerException.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrevik.android.R;

public final class AdapterSelectItemListRowGenreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView genreName;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Same view as rootView; bind takes it from the root and does not look it up.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private AdapterSelectItemListRowGenreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView genreName, @NonNull RadioButton radioButton,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.genreName = genreName;
    this.radioButton = radioButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectItemListRowGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectItemListRowGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached and then added to parent only if requested; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.adapter_select_item_list_row_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectItemListRowGenreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search below the root in this order, so if both views are absent the message names
      // genre_name.
      id = R.id.genre_name;
      TextView genreName = ViewBindings.findChildViewById(rootView, id);
      if (genreName == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Cast after both lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new AdapterSelectItemListRowGenreBinding((FrameLayout) rootView, genreName,
          radioButton, rootLayout);
    }
    // Reached only by a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
