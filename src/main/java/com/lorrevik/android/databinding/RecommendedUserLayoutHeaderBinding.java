/*
 * Gives typed access to the recommended_user_layout_header tree, a ConstraintLayout root with a
 * header TextView and an ImageView. inflate creates the tree and delegates to bind, which looks up
 * both children and throws if either is absent.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class RecommendedUserLayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView icTwitter;

  private RecommendedUserLayoutHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText, @NonNull ImageView icTwitter) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.icTwitter = icTwitter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedUserLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedUserLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done separately, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recommended_user_layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedUserLayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in order, header_text then ic_twitter, and the first missing one ends the
    // block with id still set to it.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.ic_twitter;
      ImageView icTwitter = ViewBindings.findChildViewById(rootView, id);
      if (icTwitter == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a ConstraintLayout fails the
      // cast.
      return new RecommendedUserLayoutHeaderBinding((ConstraintLayout) rootView, headerText,
          icTwitter);
    }
    // Example: with header_text present but ic_twitter absent, id is R.id.ic_twitter and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
