/*
 * Holds typed references to the four views of the item_current_live layout, found by id under a
 * ConstraintLayout root. Both inflate paths end in bind, which looks up each view in a fixed order
 * and fails on the first one that is absent from the layout.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class ItemCurrentLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View followUserView;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final ImageButton plusBtn;

  @NonNull
  public final ImageView userImage;

  private ItemCurrentLiveBinding(@NonNull ConstraintLayout rootView, @NonNull View followUserView,
      @NonNull TextView liveTitle, @NonNull ImageButton plusBtn, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.followUserView = followUserView;
    this.liveTitle = liveTitle;
    this.plusBtn = plusBtn;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attaching is done
    // explicitly below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_current_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labeled block, leaving id set to the missing
    // view's id for the error below.
    missingId: {
      id = R.id.followUserView;
      View followUserView = ViewBindings.findChildViewById(rootView, id);
      if (followUserView == null) {
        break missingId;
      }

      id = R.id.liveTitle;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      ImageButton plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails with a
      // ClassCastException.
      return new ItemCurrentLiveBinding((ConstraintLayout) rootView, followUserView, liveTitle,
          plusBtn, userImage);
    }
    // Example: if liveTitle is absent, id holds R.id.liveTitle and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
