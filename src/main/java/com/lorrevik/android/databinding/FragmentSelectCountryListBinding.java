/*
 * Declares the view fields and factory methods shared by bindings of the select-country list
 * layout, and its concrete subclass assigns those fields in its constructor. Overloads without a
 * component take DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass R.layout.fragment_select_country_list to the data binding library, which inflates a
 * new view tree or binds an existing one. The exposed views are an app bar, a toolbar, a status
 * bar view, the list RecyclerView and a network error view.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

public abstract class FragmentSelectCountryListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields watched by the
   * subclass; the five views are assigned once here.
   */
  public FragmentSelectCountryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView list,
      NetworkErrorView networkErrorView, StatusBarView statusBarView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.list = list;
    this.networkErrorView = networkErrorView;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSelectCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, handled by the component overload further down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCountryListBinding>inflateInternal(inflater, R.layout.fragment_select_country_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCountryListBinding>inflateInternal(inflater, R.layout.fragment_select_country_list, null, false, component);
  }

  @Deprecated
  public static FragmentSelectCountryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast depends on the layout id
    // resolving to a FragmentSelectCountryListBinding subclass.
    return (FragmentSelectCountryListBinding)bind(component, view, R.layout.fragment_select_country_list);
  }
}
