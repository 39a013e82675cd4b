/*
 * Wraps the root RelativeLayout of the network-error view of the daily play-count list, with no
 * references to its children. Inflation always passes through bind, which rejects a null root and
 * casts it.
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

public final class ViewDailyPlayCountSoundListNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewDailyPlayCountSoundListNetworkErrorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyPlayCountSoundListNetworkErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyPlayCountSoundListNetworkErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false so the parent only provides layout parameters; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.view_daily_play_count_sound_list_network_error, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyPlayCountSoundListNetworkErrorBinding bind(@NonNull View rootView) {
    // Explicit null check, so the exception names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new ViewDailyPlayCountSoundListNetworkErrorBinding((RelativeLayout) rootView);
  }
}
