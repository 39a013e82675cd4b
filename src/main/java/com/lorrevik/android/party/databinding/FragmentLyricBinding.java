/*
 * Declares the fragment_lyric binding's view field and two bindable slots, read through getters
 * and written through abstract setters left to the concrete binding. The static inflate and bind
 * methods pass R.layout.fragment_lyric to ViewDataBinding, and the overloads without a component
 * delegate to the deprecated ones using DataBindingUtil's default component.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.lyric.LyricViewModel;

/**
 * Binding for fragment_lyric with one view, emptyView, and two variables: the LyricViewModel and
 * the EmptyView.EmptyViewType to show.
 */
public abstract class FragmentLyricBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  /**
   * Both bindable slots stay null until their setters run; the getters return them as held.
   */
  @Bindable
  public LyricViewModel mViewModel;

  @Bindable
  public EmptyView.EmptyViewType mViewType;

  /**
   * emptyView arrives already located in the inflated layout by the concrete subclass.
   */
  public FragmentLyricBinding(Object _bindingComponent, View root, int _localFieldCount,
      EmptyView emptyView) {
    super(_bindingComponent, root, _localFieldCount);
    this.emptyView = emptyView;
  }

  /**
   * Abstract: how a new model reaches emptyView is left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable LyricViewModel viewModel);

  @Nullable
  public LyricViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; null is allowed.
   */
  public abstract void setViewType(@Nullable EmptyView.EmptyViewType viewType);

  @Nullable
  public EmptyView.EmptyViewType getViewType() {
    return mViewType;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLyricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from fragment_lyric rather than inflating a new one.
   */
  public static FragmentLyricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLyricBinding>inflateInternal(inflater, R.layout.fragment_lyric, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLyricBinding>inflateInternal(inflater, R.layout.fragment_lyric, null, false, component);
  }

  @Deprecated
  public static FragmentLyricBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so the cast holds only for views from fragment_lyric.
    return (FragmentLyricBinding)bind(component, view, R.layout.fragment_lyric);
  }
}
