/*
 * Exposes the seven views of the latency control layout as final fields on a data-binding object,
 * and offers static factories that either inflate R.layout.view_latency_control or attach to an
 * existing view tree. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads hand the
 * layout id to ViewDataBinding's bind or inflateInternal and cast the result back to this type.
 * The constructor only stores the references it is given, and the concrete subclass that calls it
 * is what locates the views.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public abstract class ViewLatencyControlBinding extends ViewDataBinding {
  @NonNull
  public final View latencyDivider;

  @NonNull
  public final TextView latencyNumber;

  @NonNull
  public final RelativeLayout latencyNumberLayout;

  @NonNull
  public final SeekBar latencySeekBar;

  @NonNull
  public final Guideline latencySeekStartGuideline;

  @NonNull
  public final TextView latencyTitle;

  @NonNull
  public final FrameLayout rippleResetButton;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable local fields the
   * binding tracks, and each view argument is stored unchanged in its matching final field.
   */
  public ViewLatencyControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View latencyDivider, TextView latencyNumber, RelativeLayout latencyNumberLayout,
      SeekBar latencySeekBar, Guideline latencySeekStartGuideline, TextView latencyTitle,
      FrameLayout rippleResetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.latencyDivider = latencyDivider;
    this.latencyNumber = latencyNumber;
    this.latencyNumberLayout = latencyNumberLayout;
    this.latencySeekBar = latencySeekBar;
    this.latencySeekStartGuideline = latencySeekStartGuideline;
    this.latencyTitle = latencyTitle;
    this.rippleResetButton = rippleResetButton;
  }

  public static ViewLatencyControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLatencyControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the shared ViewDataBinding lookup pick the binding for
    // view_latency_control, and the returned ViewDataBinding is then cast down to this type.
    return (ViewLatencyControlBinding)bind(component, view, R.layout.view_latency_control);
  }

  @NonNull
  public static ViewLatencyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLatencyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLatencyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLatencyControlBinding)inflateInternal(inflater, R.layout.view_latency_control, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLatencyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned root gets no layout params
    // from a parent and is not added to any view group.
    return (ViewLatencyControlBinding)inflateInternal(inflater, R.layout.view_latency_control, null, false, component);
  }
}
