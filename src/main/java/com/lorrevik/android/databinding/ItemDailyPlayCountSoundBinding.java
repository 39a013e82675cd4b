/*
 * Gives typed access to the two views of the item_daily_play_count_sound layout and creates
 * instances by inflating it or by binding an already inflated root. Every inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.item_daily_play_count_sound, and uses
 * DataBindingUtil's default component when none is passed. It declares no variables or viewmodel.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.DailyPlayCountSoundCell;

public abstract class ItemDailyPlayCountSoundBinding extends ViewDataBinding {
  @NonNull
  public final DailyPlayCountSoundCell dailyPlayCountSoundCell;

  @NonNull
  public final FrameLayout rippleDailyPlayCountSound;

  public ItemDailyPlayCountSoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DailyPlayCountSoundCell dailyPlayCountSoundCell,
      FrameLayout rippleDailyPlayCountSound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyPlayCountSoundCell = dailyPlayCountSoundCell;
    this.rippleDailyPlayCountSound = rippleDailyPlayCountSound;
  }

  @NonNull
  public static ItemDailyPlayCountSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDailyPlayCountSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyPlayCountSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDailyPlayCountSoundBinding>inflateInternal(inflater, R.layout.item_daily_play_count_sound, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDailyPlayCountSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDailyPlayCountSoundBinding>inflateInternal(inflater, R.layout.item_daily_play_count_sound, null, false, component);
  }

  public static ItemDailyPlayCountSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyPlayCountSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_daily_play_count_sound layout for the cast to
    // hold.
    return (ItemDailyPlayCountSoundBinding)bind(component, view, R.layout.item_daily_play_count_sound);
  }
}
