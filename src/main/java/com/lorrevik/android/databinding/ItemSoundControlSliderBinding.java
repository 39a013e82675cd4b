/*
 * Exposes the sound-control slider item's SeekBar, start Guideline and title TextView as typed
 * fields. It supplies static factories that inflate item_sound_control_slider or wrap an already
 * inflated view. Each convenience overload forwards to a deprecated one with the default binding
 * component, and that overload calls the data binding inflater or binder with this layout id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public abstract class ItemSoundControlSliderBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Guideline seekStartGuideline;

  @NonNull
  public final TextView title;

  /**
   * The concrete binding passes the three views already resolved from the tree, in this parameter
   * order.
   */
  public ItemSoundControlSliderBinding(java.lang.Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar seekBar, Guideline seekStartGuideline, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.seekStartGuideline = seekStartGuideline;
    this.title = title;
  }

  @NonNull
  public static ItemSoundControlSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: with a non-null root and attachToRoot false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoundControlSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoundControlSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSoundControlSliderBinding>inflateInternal(
        inflater, R.layout.item_sound_control_slider, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSoundControlSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the returned root is detached.
    return ViewDataBinding.<ItemSoundControlSliderBinding>inflateInternal(
        inflater, R.layout.item_sound_control_slider, null, false, bindingComponent);
  }

  public static ItemSoundControlSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundControlSliderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of this layout, since the binder locates the child views through it.
    return (ItemSoundControlSliderBinding)bind(bindingComponent, view, R.layout.item_sound_control_slider);
  }
}
