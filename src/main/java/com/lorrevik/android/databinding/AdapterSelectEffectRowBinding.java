/*
 * Binds the effect-selection row layout. inflate builds the view tree, and bind finds eight
 * children by id under a FrameLayout root that is also exposed as rippleContainer. Each lookup
 * sets id first and breaks out of a labelled block when the view is absent. The code after that
 * block turns the id into a resource name for a NullPointerException. When every lookup succeeds,
 * the constructor just stores the references, and getRoot returns the root view.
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
import androidx.navigation.ui.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterSelectEffectRowBinding implements ViewBinding {
  /**
   * Same view as rippleContainer; both come from the root passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView effectImage;

  @NonNull
  public final FrameLayout effectImageLayout;

  @NonNull
  public final TextView effectName;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final FrameLayout rippleContainer;

  /**
   * Resolved independently of selectedSetKeyEffectLayout; both must be present for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout selectedEditEffectLayout;

  @NonNull
  public final TextView selectedSetKeyEffectLabel;

  @NonNull
  public final RelativeLayout selectedSetKeyEffectLayout;

  private AdapterSelectEffectRowBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView effectImage,
      @NonNull FrameLayout effectImageLayout, @NonNull TextView effectName,
      @NonNull ImageView premiumBadge, @NonNull FrameLayout rippleContainer,
      @NonNull RelativeLayout selectedEditEffectLayout, @NonNull TextView selectedSetKeyEffectLabel,
      @NonNull RelativeLayout selectedSetKeyEffectLayout) {
    this.rootView = rootView;
    this.container = container;
    this.effectImage = effectImage;
    this.effectImageLayout = effectImageLayout;
    this.effectName = effectName;
    this.premiumBadge = premiumBadge;
    this.rippleContainer = rippleContainer;
    this.selectedEditEffectLayout = selectedEditEffectLayout;
    this.selectedSetKeyEffectLabel = selectedSetKeyEffectLabel;
    this.selectedSetKeyEffectLayout = selectedSetKeyEffectLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectEffectRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectEffectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only on request; a null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.adapter_select_effect_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectEffectRowBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, the block exits with id set to that view's id, so the later message names
    // exactly the first missing view.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.effect_image;
      ImageView effectImage = ViewBindings.findChildViewById(rootView, id);
      if (effectImage == null) {
        break missingId;
      }

      id = R.id.effect_image_layout;
      FrameLayout effectImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectImageLayout == null) {
        break missingId;
      }

      id = R.id.effect_name;
      TextView effectName = ViewBindings.findChildViewById(rootView, id);
      if (effectName == null) {
        break missingId;
      }

      // The badge is required like the other views; a layout without premium_badge fails binding
      // here.
      id = R.id.premium_badge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      // Taken from the root rather than looked up; a root that is not a FrameLayout throws
      // ClassCastException at this point, after the earlier lookups have passed.
      FrameLayout rippleContainer = (FrameLayout) rootView;

      id = R.id.selected_edit_effect_layout;
      RelativeLayout selectedEditEffectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedEditEffectLayout == null) {
        break missingId;
      }

      id = R.id.selected_set_key_effect_label;
      TextView selectedSetKeyEffectLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedSetKeyEffectLabel == null) {
        break missingId;
      }

      id = R.id.selected_set_key_effect_layout;
      RelativeLayout selectedSetKeyEffectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedSetKeyEffectLayout == null) {
        break missingId;
      }

      // The root appears twice in the argument list, as rootView and as rippleContainer.
      return new AdapterSelectEffectRowBinding((FrameLayout) rootView, container, effectImage,
          effectImageLayout, effectName, premiumBadge, rippleContainer, selectedEditEffectLayout,
          selectedSetKeyEffectLabel, selectedSetKeyEffectLayout);
    }
    // Example: if effect_name is absent, id still holds R.id.effect_name when control reaches
    // here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
