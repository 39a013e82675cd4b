/*
 * Holds typed references to the eight ID-bearing children of the view_advanced_settings layout: an
 * arrow icon, a LatencyControlView, a RecyclerView, a ConstraintLayout, a FrameLayout, two plain
 * views and an inner RelativeLayout. Instances are built either through inflate, which inflates
 * detached, optionally adds the root to the given parent and then delegates to bind, or through
 * bind directly for a root inflated elsewhere. bind resolves the children in a fixed order and
 * stops at the first missing one, so the error reports only that first absent ID even when later
 * ones are also gone.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.LatencyControlView;

public final class ViewAdvancedSettingsBinding implements ViewBinding {
  /**
   * This is the layout's top view and is what getRoot returns; bind fills it by casting the view
   * it is passed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final LatencyControlView latencyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout remainingLayout;

  @NonNull
  public final FrameLayout rippleVisibleLayout;

  @NonNull
  public final View shadowAdvancedSettingsLayout;

  @NonNull
  public final View shadowVolumeLayout;

  @NonNull
  public final RelativeLayout visibleLayout;

  private ViewAdvancedSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconArrow, @NonNull LatencyControlView latencyLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout remainingLayout,
      @NonNull FrameLayout rippleVisibleLayout, @NonNull View shadowAdvancedSettingsLayout,
      @NonNull View shadowVolumeLayout, @NonNull RelativeLayout visibleLayout) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.latencyLayout = latencyLayout;
    this.recyclerView = recyclerView;
    this.remainingLayout = remainingLayout;
    this.rippleVisibleLayout = rippleVisibleLayout;
    this.shadowAdvancedSettingsLayout = shadowAdvancedSettingsLayout;
    this.shadowVolumeLayout = shadowVolumeLayout;
    this.visibleLayout = visibleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach set to false, the root's layout attributes have no parent to be
    // resolved against, so the caller must supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when the caller asks to attach, so the root passed to
    // bind is always the layout's own top view. With attachToParent set to true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_advanced_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvancedSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. The order of the steps decides which ID is reported when several are missing.
    missingId: {
      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.latency_layout;
      // findChildViewById returns null rather than throwing when no child has the ID, and the null
      // check that follows relies on that.
      LatencyControlView latencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (latencyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remaining_layout;
      ConstraintLayout remainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingLayout == null) {
        break missingId;
      }

      id = R.id.ripple_visible_layout;
      FrameLayout rippleVisibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rippleVisibleLayout == null) {
        break missingId;
      }

      id = R.id.shadow_advanced_settings_layout;
      View shadowAdvancedSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowAdvancedSettingsLayout == null) {
        break missingId;
      }

      id = R.id.shadow_volume_layout;
      View shadowVolumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowVolumeLayout == null) {
        break missingId;
      }

      id = R.id.visible_layout;
      RelativeLayout visibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (visibleLayout == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed. The cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ViewAdvancedSettingsBinding((RelativeLayout) rootView, iconArrow, latencyLayout,
          recyclerView, remainingLayout, rippleVisibleLayout, shadowAdvancedSettingsLayout,
          shadowVolumeLayout, visibleLayout);
    }
    // The failing ID is resolved to its resource name for the message. A missing child is reported
    // as a NullPointerException instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
