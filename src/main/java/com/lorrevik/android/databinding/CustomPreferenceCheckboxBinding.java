/*
 * Binds the custom preference checkbox layout, whose root is a single CheckBox. bind only checks
 * the root for null and casts it, so checkbox and the root refer to the same view and there is no
 * missing-view exception.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrevik.android.R;

import java.util.Objects;

public final class CustomPreferenceCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Same object as rootView, assigned from the one root in bind.
   */
  @NonNull
  public final CheckBox checkbox;

  private CustomPreferenceCheckboxBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPreferenceCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPreferenceCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.custom_preference_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPreferenceCheckboxBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException ("rootView") before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout root is any view other than a CheckBox.
    CheckBox checkbox = (CheckBox) rootView;

    return new CustomPreferenceCheckboxBinding((CheckBox) rootView, checkbox);
  }
}
