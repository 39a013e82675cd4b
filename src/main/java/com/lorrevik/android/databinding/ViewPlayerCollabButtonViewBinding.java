/*
 * Wraps the root of the player collab button layout without holding any child views. bind only
 * checks the root for null, and inflate adds the layout into a parent and wraps that parent.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorrevik.android.R;

import java.util.Objects;

public final class ViewPlayerCollabButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewPlayerCollabButtonViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerCollabButtonViewBinding bind(@NonNull View rootView) {
    // No child lookups exist, so a null root is the only case that fails; it throws with message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPlayerCollabButtonViewBinding(rootView);
  }

  @NonNull
  public static ViewPlayerCollabButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Views go into parent, and parent becomes the binding's root.
    inflater.inflate(R.layout.view_player_collab_button_view, parent);
    return bind(parent);
  }
}
