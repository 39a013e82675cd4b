/*
 * Binds a splash layout that exposes no child views, only its LinearLayout root. inflate creates
 * it detached, optionally adds it to the parent, and returns the result of bind. bind checks
 * nothing but the root itself.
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

public final class ActivityNanaSplashScreenEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityNanaSplashScreenEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNanaSplashScreenEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNanaSplashScreenEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nana_splash_screen_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNanaSplashScreenEmptyBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message rootView on a null argument. A root that is
    // not a LinearLayout fails the cast below instead.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityNanaSplashScreenEmptyBinding((LinearLayout) rootView);
  }
}
