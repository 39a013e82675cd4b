/*
 * View binding for the point bonus dialog layout. bind looks up eight required children by id in a
 * fixed order and returns a binding that holds them with the root cast to ConstraintLayout. If any
 * child is absent it throws a NullPointerException naming the first missing id. The inflate
 * methods inflate without attaching, add the view to the parent only when asked, and then call
 * bind, so both ways of getting a binding share the same lookup and checks.
 */
package com.lorrevik.android.common.databinding;

import com.lorrevik.android.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogFragmentPointBonusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout acceptButtonLayout;
  @NonNull
  public final ImageView character;
  @NonNull
  public final ImageView close;
  @NonNull
  public final FrameLayout closeLayout;
  @NonNull
  public final TextView description;
  @NonNull
  public final ConstraintLayout mainContents;
  @NonNull
  public final ImageView pointBonusImage;
  /**
   * Private and exposed only through getRoot, which returns the layout's own root, not a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to create an instance is through bind, after every view has been
   * checked as non-null.
   */
  private DialogFragmentPointBonusBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout acceptButtonLayout, @NonNull ImageView character, @NonNull ImageView close, @NonNull FrameLayout closeLayout, @NonNull TextView description, @NonNull ConstraintLayout mainContents, @NonNull ImageView pointBonusImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptButtonLayout = acceptButtonLayout;
    this.character = character;
    this.close = close;
    this.closeLayout = closeLayout;
    this.description = description;
    this.mainContents = mainContents;
    this.pointBonusImage = pointBonusImage;
    this.title = title;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogFragmentPointBonusBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // With no parent, the root's layout parameters from the XML are not applied until the caller
    // adds it somewhere.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static DialogFragmentPointBonusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root. If it were attached here,
    // inflate would return the parent and bind would look in the wrong tree.
    View root = layoutInflater.inflate(R.layout.dialog_fragment_point_bonus, viewGroup, false);
    // When attachToParent is true the viewGroup must be non-null.
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPointBonusBinding bind(@NonNull View view) {
    // i always holds the id being looked up, so the exception names the exact view that failed.
    // For example, if character is missing, i is R.id.character at the throw.
    int i = R.id.accept_button_layout;
    FrameLayout acceptButtonLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
    if (acceptButtonLayout != null) {
      i = R.id.character;
      ImageView character = (ImageView) ViewBindings.findChildViewById(view, i);
      if (character != null) {
        i = R.id.close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(view, i);
        if (close != null) {
          i = R.id.close_layout;
          FrameLayout closeLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
          if (closeLayout != null) {
            i = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(view, i);
            if (description != null) {
              i = R.id.main_contents;
              ConstraintLayout mainContents = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
              if (mainContents != null) {
                i = R.id.point_bonus_image;
                ImageView pointBonusImage = (ImageView) ViewBindings.findChildViewById(view, i);
                if (pointBonusImage != null) {
                  i = R.id.title;
                  TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                  if (title != null) {
                    // The root view itself must be a ConstraintLayout, or this cast fails.
                    return new DialogFragmentPointBonusBinding((ConstraintLayout) view, acceptButtonLayout, character, close, closeLayout, description, mainContents, pointBonusImage, title);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the id into its readable
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
