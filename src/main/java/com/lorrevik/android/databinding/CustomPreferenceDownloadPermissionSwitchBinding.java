/*
 * Wraps the inflated custom preference switch layout and exposes its six child views as typed
 * final fields, so callers avoid repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and builds the binding only when every one is
 * found. Otherwise it throws, naming the first id it could not find. getRoot returns the
 * LinearLayout that bind received.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.ktx.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomPreferenceDownloadPermissionSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The help container uses an id from the app's own resources. The icon frame uses an id from the
   * preference library's resources, and the remaining views use platform ids.
   */
  @NonNull
  public final FrameLayout helpLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout iconFrame;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetFrame;

  private CustomPreferenceDownloadPermissionSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout helpLayout, @NonNull ImageView icon, @NonNull LinearLayout iconFrame,
      @NonNull TextView summary, @NonNull TextView title, @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.helpLayout = helpLayout;
    this.icon = icon;
    this.iconFrame = iconFrame;
    this.summary = summary;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPreferenceDownloadPermissionSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPreferenceDownloadPermissionSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params; the
    // view is added below only on request. A null parent with attachToParent true would throw at
    // addView.
    View root = inflater.inflate(com.lorrevik.android.R.layout.custom_preference_download_permission_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPreferenceDownloadPermissionSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of the labeled block leaves id
    // holding exactly the view that was not found.
    missingId: {
      id = com.lorrevik.android.R.id.help_layout;
      FrameLayout helpLayout = ViewBindings.findChildViewById(rootView, com.lorrevik.android.R.id.help_layout);
      if (helpLayout == null) {
        break missingId;
      }

      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, android.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_frame;
      LinearLayout iconFrame = ViewBindings.findChildViewById(rootView, R.id.icon_frame);
      if (iconFrame == null) {
        break missingId;
      }

      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, android.R.id.summary);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, android.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, android.R.id.widget_frame);
      if (widgetFrame == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new CustomPreferenceDownloadPermissionSwitchBinding((LinearLayout) rootView,
          helpLayout, icon, iconFrame, summary, title, widgetFrame);
    }
    // Turns the numeric id into its resource name for the message, such as
    // com.lorrevik.android:id/help_layout when the help container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
