/*
 * Binds the layout view_fab_player_tutorial_motion_up to final fields for its MotionLayout root,
 * the tutorial_hand ImageView and the tutorial_message TextView. An instance comes only from
 * inflate or bind, since the constructor is private, and inflate always ends in bind. The fields
 * hold the views found in the tree, so changes made through them act on the live views.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class ViewFabPlayerTutorialMotionUpBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView tutorialHand;

  @NonNull
  public final TextView tutorialMessage;

  private ViewFabPlayerTutorialMotionUpBinding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout motionLayout, @NonNull ImageView tutorialHand,
      @NonNull TextView tutorialMessage) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.tutorialHand = tutorialHand;
    this.tutorialMessage = tutorialMessage;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFabPlayerTutorialMotionUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFabPlayerTutorialMotionUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fab_player_tutorial_motion_up, parent, false);
    // Attaching happens here rather than through the inflater, so a true attachToParent requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFabPlayerTutorialMotionUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is both rootView and motionLayout; the cast throws ClassCastException when the
      // layout's root is another view type.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.tutorial_hand;
      ImageView tutorialHand = ViewBindings.findChildViewById(rootView, id);
      if (tutorialHand == null) {
        break missingId;
      }

      id = R.id.tutorial_message;
      // Runs only once tutorial_hand was found; if this lookup fails, id now names
      // tutorial_message and the exception reports that view.
      TextView tutorialMessage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialMessage == null) {
        break missingId;
      }

      return new ViewFabPlayerTutorialMotionUpBinding((MotionLayout) rootView, motionLayout,
          tutorialHand, tutorialMessage);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
