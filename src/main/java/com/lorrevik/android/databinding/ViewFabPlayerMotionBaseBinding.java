/*
 * Holds typed references to the views of the layout view_fab_player_motion_base: its MotionLayout
 * root and the FabPlayerCore inside it. Both inflate overloads inflate that layout and hand the
 * root to bind, which can also be called on a view inflated elsewhere; bind looks the child up
 * once and throws if it is absent. The root is kept twice, as the private rootView returned by
 * getRoot and as the public motionLayout, and both fields refer to the same object.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.FabPlayerCore;

public final class ViewFabPlayerMotionBaseBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FabPlayerCore fabPlayerCore;

  @NonNull
  public final MotionLayout motionLayout;

  private ViewFabPlayerMotionBaseBinding(@NonNull MotionLayout rootView,
      @NonNull FabPlayerCore fabPlayerCore, @NonNull MotionLayout motionLayout) {
    this.rootView = rootView;
    this.fabPlayerCore = fabPlayerCore;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFabPlayerMotionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFabPlayerMotionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching is left to the addView
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_fab_player_motion_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFabPlayerMotionBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fabPlayerCore;
      FabPlayerCore fabPlayerCore = ViewBindings.findChildViewById(rootView, id);
      if (fabPlayerCore == null) {
        break missingId;
      }

      MotionLayout motionLayout = (MotionLayout) rootView;

      return new ViewFabPlayerMotionBaseBinding((MotionLayout) rootView, fabPlayerCore,
          motionLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
