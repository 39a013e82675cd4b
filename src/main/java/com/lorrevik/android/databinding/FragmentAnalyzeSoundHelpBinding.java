/*
 * Abstract data binding for the fragment_analyze_sound_help layout, exposing its app bar, nested
 * scroll view, status bar view and toolbar as typed fields, with no bindable variables. The static
 * inflate overloads pass the layout id to ViewDataBinding.inflateInternal and the bind overloads
 * pass it to ViewDataBinding.bind, using DataBindingUtil's default component when none is given.
 * The object returned is the binding the framework registers for this layout.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;

public abstract class FragmentAnalyzeSoundHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView helpScrollView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the view fields are assigned once
   * here and stay fixed afterwards.
   */
  public FragmentAnalyzeSoundHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, NestedScrollView helpScrollView,
      StatusBarView statusBarView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.helpScrollView = helpScrollView;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAnalyzeSoundHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument form inflates with no parent and never attaches, through the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnalyzeSoundHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalyzeSoundHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root is used just to resolve
    // layout parameters.
    return ViewDataBinding.<FragmentAnalyzeSoundHelpBinding>inflateInternal(inflater, R.layout.fragment_analyze_sound_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnalyzeSoundHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnalyzeSoundHelpBinding>inflateInternal(inflater, R.layout.fragment_analyze_sound_help, null, false, component);
  }

  public static FragmentAnalyzeSoundHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnalyzeSoundHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_analyze_sound_help; a view
    // from another layout fails here.
    return (FragmentAnalyzeSoundHelpBinding)bind(component, view, R.layout.fragment_analyze_sound_help);
  }
}
