/*
 * Wraps the community category card layout in typed fields. inflate builds the tree under a
 * CardView root and hands it to bind. bind checks that the two required children exist and returns
 * a binding, or throws with the resource name of the first missing id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class CommunityCategoryCardLayoutBinding implements ViewBinding {
  /**
   * Same object as cardView; bind passes the one root view for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout itemLayoutContainer;

  @NonNull
  public final TextView txtCategoryName;

  private CommunityCategoryCardLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull FrameLayout itemLayoutContainer,
      @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemLayoutContainer = itemLayoutContainer;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityCategoryCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCategoryCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, if given, only provides layout params for the root.
    View root = inflater.inflate(R.layout.community_category_card_layout, parent, false);
    // True requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCategoryCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, item_layout_container then txt_category_name, and the first one
    // missing ends the block with id naming it.
    missingId: {
      // Cast happens before any lookup here, so a root that is not a CardView fails with
      // ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.item_layout_container;
      FrameLayout itemLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutContainer == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      return new CommunityCategoryCardLayoutBinding((CardView) rootView, cardView,
          itemLayoutContainer, txtCategoryName);
    }
    // Converts the failed int id to its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
