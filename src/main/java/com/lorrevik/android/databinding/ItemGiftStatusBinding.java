/*
 * Plain view binding, with no data expressions, for item_gift_status. It holds the root
 * ConstraintLayout and six child views found by id. inflate creates the layout, optionally adds it
 * to a parent, then calls bind. bind looks up each child in turn, and the first id not found is
 * reported by resource name in a NullPointerException. Every reference is final, so an instance
 * does not change once built.
 */
package com.lorrevik.android.databinding;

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

import com.lorrevik.android.R;

public final class ItemGiftStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView statusCheckView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusMessage;

  private ItemGiftStatusBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull FrameLayout iconContainer, @NonNull ImageView statusCheckView,
      @NonNull ImageView statusIcon, @NonNull TextView statusLabel, @NonNull TextView statusMessage) {
    this.rootView = rootView;
    this.border = border;
    this.iconContainer = iconContainer;
    this.statusCheckView = statusCheckView;
    this.statusIcon = statusIcon;
    this.statusLabel = statusLabel;
    this.statusMessage = statusMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the parent still supplies layout params but inflate
    // returns the new view rather than the parent. It is then added below only when asked.
    View root = inflater.inflate(R.layout.item_gift_status, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftStatusBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each missing view breaks out with id still holding the id that failed, which
    // the error path below reports.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.icon_container;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.status_check_view;
      ImageView statusCheckView = ViewBindings.findChildViewById(rootView, id);
      if (statusCheckView == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.status_message;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemGiftStatusBinding((ConstraintLayout) rootView, border, iconContainer,
          statusCheckView, statusIcon, statusLabel, statusMessage);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
