/*
 * Wraps the root RelativeLayout of the list's progress view and exposes only that root. Both
 * inflate paths end in bind, which null-checks the root and casts it.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorrevik.android.R;

public final class ViewDailyPlayCountSoundListProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewDailyPlayCountSoundListProgressBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyPlayCountSoundListProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyPlayCountSoundListProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.view_daily_play_count_sound_list_progress, parent, false);
    if (attachToParent) {
      // With true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyPlayCountSoundListProgressBinding bind(@NonNull View rootView) {
    // Null input fails fast with a NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new ViewDailyPlayCountSoundListProgressBinding((RelativeLayout) rootView);
  }
}
