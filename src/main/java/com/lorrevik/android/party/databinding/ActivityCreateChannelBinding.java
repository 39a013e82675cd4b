/*
 * Holds typed references to the views of the activity_create_channel layout: its ConstraintLayout
 * root and a FrameLayout container. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up the container by id and either returns a binding or throws an error naming
 * the missing id.
 */
package com.lorrevik.android.party.databinding;

import com.lorrevik.android.party.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityCreateChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityCreateChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand afterwards, so bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateChannelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of any other type
      // throws ClassCastException here.
      return new ActivityCreateChannelBinding((ConstraintLayout) rootView, container);
    }
    // This point is reached only through the break, so id still holds the lookup that failed, here
    // R.id.container. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
