/*
 * Holds typed references to the views of a selectable list row: an icon, a name label and a radio
 * button inside a frame root. The inflate methods build the layout and pass its root to bind,
 * which looks up each required child by id and fails fast if any is absent, so a binding exists
 * only when all of them were found.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class AdapterSelectItemListRowPartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView partIcon;

  @NonNull
  public final TextView partName;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final FrameLayout rootLayout;

  private AdapterSelectItemListRowPartBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView partIcon, @NonNull TextView partName, @NonNull RadioButton radioButton,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.partIcon = partIcon;
    this.partName = partName;
    this.radioButton = radioButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectItemListRowPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectItemListRowPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here, and the view is attached separately below,
    // so attachToParent set to true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_select_item_list_row_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectItemListRowPartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; if the icon is found but the name label is not, the message names part_name.
    missingId: {
      id = R.id.part_icon;
      ImageView partIcon = ViewBindings.findChildViewById(rootView, id);
      if (partIcon == null) {
        break missingId;
      }

      id = R.id.part_name;
      TextView partName = ViewBindings.findChildViewById(rootView, id);
      if (partName == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root itself, so rootView and rootLayout refer to one object; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new AdapterSelectItemListRowPartBinding((FrameLayout) rootView, partIcon, partName,
          radioButton, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
