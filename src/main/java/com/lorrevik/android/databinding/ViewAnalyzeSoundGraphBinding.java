/*
 * Declares the abstract data-binding holder for the view_analyze_sound_graph layout: a
 * PlayCountLineChart, week and month switch frames with their ripple frames and text labels, the
 * RelativeLayout that surrounds them, and two tooltip views. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout's resource and a binding component, and each
 * bind overload funnels into ViewDataBinding.bind the same way. When the caller passes no
 * component, the default one from DataBindingUtil is used. The concrete instance is created inside
 * those library calls, which hand each child view to the constructor here.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.PlayCountLineChart;

public abstract class ViewAnalyzeSoundGraphBinding extends ViewDataBinding {
  @NonNull
  public final PlayCountLineChart chart;

  @NonNull
  public final RelativeLayout switchDaysLayout;

  @NonNull
  public final FrameLayout switchMonth;

  @NonNull
  public final FrameLayout switchMonthRipple;

  @NonNull
  public final TextView switchMonthText;

  @NonNull
  public final FrameLayout switchWeek;

  @NonNull
  public final FrameLayout switchWeekRipple;

  @NonNull
  public final TextView switchWeekText;

  @NonNull
  public final View tooltipChartView;

  @NonNull
  public final View tooltipMaxWidth;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the subclass
   * in this package passes 0. The view arguments follow alphabetical field order, so each view
   * must be passed in the matching position.
   */
  public ViewAnalyzeSoundGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayCountLineChart chart, RelativeLayout switchDaysLayout, FrameLayout switchMonth,
      FrameLayout switchMonthRipple, TextView switchMonthText, FrameLayout switchWeek,
      FrameLayout switchWeekRipple, TextView switchWeekText, View tooltipChartView,
      View tooltipMaxWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.switchDaysLayout = switchDaysLayout;
    this.switchMonth = switchMonth;
    this.switchMonthRipple = switchMonthRipple;
    this.switchMonthText = switchMonthText;
    this.switchWeek = switchWeek;
    this.switchWeekRipple = switchWeekRipple;
    this.switchWeekText = switchWeekText;
    this.tooltipChartView = tooltipChartView;
    this.tooltipMaxWidth = tooltipMaxWidth;
  }

  @NonNull
  public static ViewAnalyzeSoundGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, with attach set to false and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAnalyzeSoundGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, so the returned root is detached. The
    // component is handed through unchanged.
    return ViewDataBinding.<ViewAnalyzeSoundGraphBinding>inflateInternal(inflater, R.layout.view_analyze_sound_graph, null, false, component);
  }

  @NonNull
  public static ViewAnalyzeSoundGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded as given; only the component is filled in with the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAnalyzeSoundGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAnalyzeSoundGraphBinding>inflateInternal(inflater, R.layout.view_analyze_sound_graph, root, attachToRoot, component);
  }

  public static ViewAnalyzeSoundGraphBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAnalyzeSoundGraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout ID selecting this binding type, so the view must come from
    // view_analyze_sound_graph.
    return (ViewAnalyzeSoundGraphBinding)bind(component, view, R.layout.view_analyze_sound_graph);
  }
}
