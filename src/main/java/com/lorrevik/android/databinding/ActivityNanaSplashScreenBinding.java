/*
 * Binds the splash screen layout, looking up a TextView and a StatusBarView under a LinearLayout
 * root. inflate creates the view tree detached, attaches it only on request and passes it to bind.
 * bind throws a NullPointerException naming the first required id it cannot find. The root appears
 * twice, privately as root for getRoot and publicly as the field named rootView, and both hold the
 * same object.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;

public final class ActivityNanaSplashScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same view as getRoot(), because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView splashLogo;

  @NonNull
  public final StatusBarView statusBarView;

  private ActivityNanaSplashScreenBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull TextView splashLogo,
      @NonNull StatusBarView statusBarView) {
    this.root = root;
    this.rootView = rootView;
    this.splashLogo = splashLogo;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNanaSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNanaSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Precondition: parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nana_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNanaSplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException even when both children exist.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.splash_logo;
      TextView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // Checked after splash_logo, so if both are missing the message names splash_logo.
      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new ActivityNanaSplashScreenBinding((LinearLayout) rootView, rootLayout, splashLogo,
          statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
