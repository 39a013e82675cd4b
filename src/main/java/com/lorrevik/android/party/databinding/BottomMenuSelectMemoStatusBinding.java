/*
 * Holds typed references to the bottom_menu_select_memo_status layout: a ConstraintLayout root
 * with four TextViews for cancel, discard, save and title. inflate builds the tree detached and
 * calls bind. bind looks up all four children in order and returns a binding only when every one
 * is present, otherwise it throws with the first missing id.
 */
package com.lorrevik.android.party.databinding;

import com.lorrevik.android.party.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class BottomMenuSelectMemoStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popupCancel;

  @NonNull
  public final TextView popupDiscard;

  @NonNull
  public final TextView popupSave;

  @NonNull
  public final TextView popupTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private BottomMenuSelectMemoStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popupCancel, @NonNull TextView popupDiscard, @NonNull TextView popupSave,
      @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.popupCancel = popupCancel;
    this.popupDiscard = popupDiscard;
    this.popupSave = popupSave;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuSelectMemoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuSelectMemoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached and attaching happens by hand afterwards, so bind gets the layout root
    // itself. attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_menu_select_memo_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuSelectMemoStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Each step overwrites id before its lookup, so a break leaves id set to the failing view. For
    // example, if popup_cancel exists but popup_discard does not, the error names popup_discard
    // and the save and title lookups are never tried.
    missingId: {
      id = R.id.popup_cancel;
      TextView popupCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupCancel == null) {
        break missingId;
      }

      id = R.id.popup_discard;
      TextView popupDiscard = ViewBindings.findChildViewById(rootView, id);
      if (popupDiscard == null) {
        break missingId;
      }

      id = R.id.popup_save;
      TextView popupSave = ViewBindings.findChildViewById(rootView, id);
      if (popupSave == null) {
        break missingId;
      }

      // The title is checked last, so it is reported missing only when the three buttons were all
      // found.
      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new BottomMenuSelectMemoStatusBinding((ConstraintLayout) rootView, popupCancel,
          popupDiscard, popupSave, popupTitle);
    }
    // The failing id is turned into its resource name so the exception text shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
