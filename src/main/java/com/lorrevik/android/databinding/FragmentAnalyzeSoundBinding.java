/*
 * Abstract data binding for the fragment_analyze_sound layout, exposing eleven child views as
 * typed fields: the app bar, coordinator layout, header and graph views, a RecyclerView with its
 * header, empty, network-error and progress views, a premium dialog view and a second
 * network-error view. It declares no bindable variables or setters, so its only job is to give
 * callers direct view references. The static inflate and bind overloads route through
 * ViewDataBinding with this layout id, and DataBindingUtil supplies the default binding component
 * when none is passed.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.premiumdialog.PremiumDialogView;
import com.lorrevik.android.custom.AnalyzeSoundGraphView;
import com.lorrevik.android.custom.AnalyzeSoundHeaderView;
import com.lorrevik.android.custom.DailyPlayCountSoundListEmptyView;
import com.lorrevik.android.custom.DailyPlayCountSoundListHeaderView;
import com.lorrevik.android.custom.DailyPlayCountSoundListNetworkErrorView;
import com.lorrevik.android.custom.DailyPlayCountSoundListProgressView;
import com.lorrevik.android.custom.DisableTouchEventCoordinatorLayout;

public abstract class FragmentAnalyzeSoundBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DisableTouchEventCoordinatorLayout coordinatorLayout;

  @NonNull
  public final DailyPlayCountSoundListEmptyView emptyViewForList;

  @NonNull
  public final AnalyzeSoundGraphView graphView;

  @NonNull
  public final AnalyzeSoundHeaderView headerView;

  @NonNull
  public final PremiumDialogView inducePremiumDialog;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NetworkErrorView networkErrorViewForAll;

  @NonNull
  public final DailyPlayCountSoundListNetworkErrorView networkErrorViewForList;

  @NonNull
  public final DailyPlayCountSoundListProgressView progressBarForList;

  @NonNull
  public final DailyPlayCountSoundListHeaderView soundListHeaderView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is handed
   * unchanged to ViewDataBinding, and the concrete subclass passes 0.
   */
  public FragmentAnalyzeSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, DisableTouchEventCoordinatorLayout coordinatorLayout,
      DailyPlayCountSoundListEmptyView emptyViewForList, AnalyzeSoundGraphView graphView,
      AnalyzeSoundHeaderView headerView, PremiumDialogView inducePremiumDialog, RecyclerView list,
      NetworkErrorView networkErrorViewForAll,
      DailyPlayCountSoundListNetworkErrorView networkErrorViewForList,
      DailyPlayCountSoundListProgressView progressBarForList,
      DailyPlayCountSoundListHeaderView soundListHeaderView) {
    // The base constructor must run first; the view fields are then assigned once and never
    // change, so callers can cache them.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyViewForList = emptyViewForList;
    this.graphView = graphView;
    this.headerView = headerView;
    this.inducePremiumDialog = inducePremiumDialog;
    this.list = list;
    this.networkErrorViewForAll = networkErrorViewForAll;
    this.networkErrorViewForList = networkErrorViewForList;
    this.progressBarForList = progressBarForList;
    this.soundListHeaderView = soundListHeaderView;
  }

  @NonNull
  public static FragmentAnalyzeSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument form goes through the (inflater, component) overload, which inflates with
    // no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnalyzeSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers can attach to a container without naming one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalyzeSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the framework registered for
    // it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAnalyzeSoundBinding>inflateInternal(inflater, R.layout.fragment_analyze_sound, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnalyzeSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means the layout parameters in the root element are not resolved
    // against any container.
    return ViewDataBinding.<FragmentAnalyzeSoundBinding>inflateInternal(inflater, R.layout.fragment_analyze_sound, null, false, component);
  }

  public static FragmentAnalyzeSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnalyzeSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_analyze_sound; a view from
    // another layout fails here.
    return (FragmentAnalyzeSoundBinding)bind(component, view, R.layout.fragment_analyze_sound);
  }
}
