/*
 * Binds the dialog_fragment_offerwall layout to typed fields for its close button, header, title
 * and content container. The ConstraintLayout root also serves as bottomSheetLayout. inflate
 * builds the view tree without attaching it, adds it to the given parent if asked, and hands it to
 * bind. bind looks up each required child by id in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first child that is missing.
 */
package com.lorrevik.android.common.databinding;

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

import com.lorrevik.android.common.R;

public final class DialogFragmentOfferwallBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetCloseButton;

  @NonNull
  public final FrameLayout bottomSheetHeader;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final FrameLayout container;

  private DialogFragmentOfferwallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetCloseButton, @NonNull FrameLayout bottomSheetHeader,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull TextView bottomSheetTitle,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.bottomSheetCloseButton = bottomSheetCloseButton;
    this.bottomSheetHeader = bottomSheetHeader;
    this.bottomSheetLayout = bottomSheetLayout;
    this.bottomSheetTitle = bottomSheetTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOfferwallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOfferwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout parameters. A true attachToParent
    // with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.dialog_fragment_offerwall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOfferwallBinding bind(@NonNull View rootView) {
    // The first missing required child is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the child that was not
    // found. For example, if the header is absent, the message carries bottom_sheet_header's
    // resource name, and the title and container are never searched.
    missingId: {
      id = R.id.bottom_sheet_close_button;
      ImageView bottomSheetCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCloseButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_header;
      FrameLayout bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      // bottomSheetLayout is the root itself rather than a looked-up child, so it can never be
      // reported missing. This cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // rootView and bottomSheetLayout end up referring to the same object.
      return new DialogFragmentOfferwallBinding((ConstraintLayout) rootView, bottomSheetCloseButton,
          bottomSheetHeader, bottomSheetLayout, bottomSheetTitle, container);
    }
    // The id is resolved against the root's resources to give its full package:type/name string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
