/*
 * Binds the credential header layout, whose only bound view is its LinearLayout root. bind makes
 * no child lookups, so it never throws the missing-view exception; it fails only on a null root or
 * a root that is not a LinearLayout.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrevik.android.R;

import java.util.Objects;

public final class CredentialHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout headerView;

  private CredentialHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.credential_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialHeaderLayoutBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before the cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout's root is some other view type.
    LinearLayout headerView = (LinearLayout) rootView;

    return new CredentialHeaderLayoutBinding((LinearLayout) rootView, headerView);
  }
}
