/*
 * Typed handle for the fragment_setting_live_latency layout: four view fields filled once by the
 * constructor, a bindable SettingLiveLatencyViewModel slot, and factories that inflate or bind
 * that layout through ViewDataBinding with the default or a given component. Model changes go
 * through the abstract setViewModel, and getViewModel returns the stored field.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyViewModel;

/**
 * Abstract; the factories return instances cast to this type.
 */
public abstract class FragmentSettingLiveLatencyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nextButton;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a model is stored; the setter here is setViewModel with a capital M, unlike
   * setViewmodel in the publish binding.
   */
  @Bindable
  public SettingLiveLatencyViewModel mViewModel;

  /**
   * Views are taken in parameter order and stored unchanged after the base constructor runs.
   */
  public FragmentSettingLiveLatencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout nextButton, TextView nextButtonText,
      StatusBarView statusBarView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.nextButtonText = nextButtonText;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingLiveLatencyViewModel viewModel);

  @Nullable
  public SettingLiveLatencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingLiveLatencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot only has effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingLiveLatencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingLiveLatencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fixed layout id; the cast assumes that id yields this
    // binding type.
    return (FragmentSettingLiveLatencyBinding)ViewDataBinding.<FragmentSettingLiveLatencyBinding>inflateInternal(inflater, R.layout.fragment_setting_live_latency, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingLiveLatencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSettingLiveLatencyBinding)ViewDataBinding.<FragmentSettingLiveLatencyBinding>inflateInternal(inflater, R.layout.fragment_setting_live_latency, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_setting_live_latency, using the default component.
   */
  public static FragmentSettingLiveLatencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingLiveLatencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingLiveLatencyBinding)bind(component, view, R.layout.fragment_setting_live_latency);
  }
}
