/*
 * Declares the abstract data-binding holder for view_analyze_sound_header and gives typed access
 * to seventeen views: the selected date and week labels, the all-play, increment and best count
 * rows with their icons, labels and values, a help ripple frame and a divider. The four inflate
 * overloads and two bind overloads each resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, with the layout ID fixed to view_analyze_sound_header. Overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent. The constructor only
 * stores the views it is handed, so the mapping from layout IDs to fields lives in the concrete
 * subclass.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public abstract class ViewAnalyzeSoundHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout helpRippleLayout;

  @NonNull
  public final ImageView iconAllPlayCount;

  @NonNull
  public final ImageView iconBestCount;

  @NonNull
  public final ImageView imageDiffStatus;

  @NonNull
  public final TextView labelAllPlayCount;

  @NonNull
  public final RelativeLayout labelAllPlayCountLayout;

  @NonNull
  public final TextView labelBestCount;

  @NonNull
  public final TextView labelIncrement;

  @NonNull
  public final RelativeLayout layoutAllPlayCount;

  @NonNull
  public final RelativeLayout layoutIncrementCount;

  @NonNull
  public final RelativeLayout layoutSelectedDate;

  @NonNull
  public final TextView textAllPlayCount;

  @NonNull
  public final TextView textBestCount;

  @NonNull
  public final TextView textDiff;

  @NonNull
  public final TextView textSelectedDate;

  @NonNull
  public final TextView textSelectedWeek;

  /**
   * Parameters arrive in alphabetical field order. Each view must be passed in the matching
   * position, because the argument types alone cannot catch two TextViews being swapped.
   */
  public ViewAnalyzeSoundHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, FrameLayout helpRippleLayout, ImageView iconAllPlayCount,
      ImageView iconBestCount, ImageView imageDiffStatus, TextView labelAllPlayCount,
      RelativeLayout labelAllPlayCountLayout, TextView labelBestCount, TextView labelIncrement,
      RelativeLayout layoutAllPlayCount, RelativeLayout layoutIncrementCount,
      RelativeLayout layoutSelectedDate, TextView textAllPlayCount, TextView textBestCount,
      TextView textDiff, TextView textSelectedDate, TextView textSelectedWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.helpRippleLayout = helpRippleLayout;
    this.iconAllPlayCount = iconAllPlayCount;
    this.iconBestCount = iconBestCount;
    this.imageDiffStatus = imageDiffStatus;
    this.labelAllPlayCount = labelAllPlayCount;
    this.labelAllPlayCountLayout = labelAllPlayCountLayout;
    this.labelBestCount = labelBestCount;
    this.labelIncrement = labelIncrement;
    this.layoutAllPlayCount = layoutAllPlayCount;
    this.layoutIncrementCount = layoutIncrementCount;
    this.layoutSelectedDate = layoutSelectedDate;
    this.textAllPlayCount = textAllPlayCount;
    this.textBestCount = textBestCount;
    this.textDiff = textDiff;
    this.textSelectedDate = textSelectedDate;
    this.textSelectedWeek = textSelectedWeek;
  }

  @NonNull
  public static ViewAnalyzeSoundHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attach set to false, with the default component;
    // the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAnalyzeSoundHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the layout attributes on the XML root have no
    // parent to be resolved against.
    return ViewDataBinding.<ViewAnalyzeSoundHeaderBinding>inflateInternal(inflater, R.layout.view_analyze_sound_header, null, false, component);
  }

  @NonNull
  public static ViewAnalyzeSoundHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAnalyzeSoundHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to the library inflation.
    return ViewDataBinding.<ViewAnalyzeSoundHeaderBinding>inflateInternal(inflater, R.layout.view_analyze_sound_header, root, attachToRoot, component);
  }

  public static ViewAnalyzeSoundHeaderBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated. Its layout must be view_analyze_sound_header for the
    // cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAnalyzeSoundHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by the layout ID given here, and the cast narrows
    // the result to this type.
    return (ViewAnalyzeSoundHeaderBinding)bind(component, view, R.layout.view_analyze_sound_header);
  }
}
