/*
 * Holds typed references to the views of the fragment_news_home layout plus a bindable
 * NewsHomeViewModel, and offers static entry points that inflate or bind that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in the
 * base bind, both keyed by R.layout.fragment_news_home, so the concrete binding object comes from
 * the data binding library rather than from a constructor call here. The view fields are final and
 * set once, while the view model changes through setViewmodel, which a subclass supplies.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.news.NewsHomeViewModel;

@SuppressWarnings("unused")
public abstract class FragmentNewsHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button all;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button custom;

  @NonNull
  public final View dummyViewForTooltip;

  @NonNull
  public final FrameLayout filter;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Assigned by the implementation's setViewmodel; writing this public field directly would bypass
   * the dirty flag and rebind request that the setter performs.
   */
  @Bindable
  public NewsHomeViewModel mViewmodel;

  /**
   * Callers pass the views positionally, so argument order must match this parameter list;
   * _localFieldCount goes straight to the base class.
   */
  public FragmentNewsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button all, FrameLayout container, Button custom, View dummyViewForTooltip,
      FrameLayout filter, Guideline guideline, ConstraintLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.container = container;
    this.custom = custom;
    this.dummyViewForTooltip = dummyViewForTooltip;
    this.filter = filter;
    this.guideline = guideline;
    this.mainContainer = mainContainer;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind; a null view model
   * is accepted.
   */
  public abstract void setViewmodel(@Nullable NewsHomeViewModel viewmodel);

  @Nullable
  public NewsHomeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered as DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast relies on inflateInternal building the binding registered for this layout
    // id.
    return ViewDataBinding.<FragmentNewsHomeBinding>inflateInternal(inflater, R.layout.fragment_news_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no layout params from
    // a parent.
    return ViewDataBinding.<FragmentNewsHomeBinding>inflateInternal(inflater, R.layout.fragment_news_home, null, false, component);
  }

  public static FragmentNewsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_news_home layout.
    return (FragmentNewsHomeBinding)bind(component, view, R.layout.fragment_news_home);
  }
}
