/*
 * Wraps the root RelativeLayout of the empty-list layout and gives no access to any child view.
 * Both inflate overloads end in bind, which checks the root for null and casts it.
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

public final class ViewDailyPlayCountSoundListEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewDailyPlayCountSoundListEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyPlayCountSoundListEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyPlayCountSoundListEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // parameters; attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.view_daily_play_count_sound_list_empty, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyPlayCountSoundListEmptyBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new ViewDailyPlayCountSoundListEmptyBinding((RelativeLayout) rootView);
  }
}
