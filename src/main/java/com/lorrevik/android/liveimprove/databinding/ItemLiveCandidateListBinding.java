/*
 * Gives direct references to the three views of the item_live_candidate_list layout, whose root is
 * a ConstraintLayout. The inflate overloads inflate the tree without attaching it, add it to the
 * parent on request, and delegate to bind. bind finds the approve-button layout, user icon and
 * user name by id in that order. It builds the holder only if all three exist and throws a
 * NullPointerException naming the first missing id otherwise.
 */
package com.lorrevik.android.liveimprove.databinding;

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

import com.lorrevik.android.liveimprove.R;

public final class ItemLiveCandidateListBinding implements ViewBinding {
  /**
   * getRoot returns this, typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout approveButtonLayout;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  private ItemLiveCandidateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout approveButtonLayout, @NonNull ImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.approveButtonLayout = approveButtonLayout;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCandidateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCandidateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated view as the return value, while the
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.item_live_candidate_list, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCandidateListBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any of the three lookups breaks here, and id still holds the id that
    // failed.
    missingId: {
      id = R.id.approve_button_layout;
      FrameLayout approveButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (approveButtonLayout == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemLiveCandidateListBinding((ConstraintLayout) rootView, approveButtonLayout,
          userIcon, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
