/*
 * View binding for the "point bonus earned" dialog layout, which holds a close area, a description
 * text and a Lottie animation view. bind checks the three children in order and returns the
 * binding, or throws a NullPointerException naming the first id it could not find. inflate
 * inflates without attaching, adds the root to the parent only on request, and then binds.
 */
package com.lorrevik.android.common.databinding;

import com.lorrevik.android.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogFragmentPointBonusEarnedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout closeLayout;
  @NonNull
  public final TextView description;
  @NonNull
  public final LottieAnimationView earnedPointView;
  /**
   * Returned by getRoot; it must be a ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private DialogFragmentPointBonusEarnedBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout closeLayout, @NonNull TextView description, @NonNull LottieAnimationView earnedPointView) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.description = description;
    this.earnedPointView = earnedPointView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogFragmentPointBonusEarnedBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static DialogFragmentPointBonusEarnedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Attaching is done separately so that inflate returns this layout's root rather than the
    // parent.
    View root = layoutInflater.inflate(R.layout.dialog_fragment_point_bonus_earned, viewGroup, false);
    // viewGroup must be non-null whenever attachToParent is true.
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPointBonusEarnedBinding bind(@NonNull View view) {
    // i tracks the current id so the message at the end names the view that was missing, for
    // example R.id.earned_point_view if only the animation view is absent.
    int i = R.id.close_layout;
    FrameLayout closeLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
    if (closeLayout != null) {
      i = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(view, i);
      if (description != null) {
        i = R.id.earned_point_view;
        LottieAnimationView earnedPointView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
        if (earnedPointView != null) {
          return new DialogFragmentPointBonusEarnedBinding((ConstraintLayout) view, closeLayout, description, earnedPointView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
