/*
 * Abstract binding for my_page_banner that exposes the close FrameLayout, the pin ImageView and a
 * ProfileViewModel variable. Inflate overloads without a component substitute DataBindingUtil's
 * default component and end in inflateInternal with the layout id; bind wraps an existing view the
 * same way. The subclass constructor finds the two views in the mapped tree, passes them here, and
 * implements setViewmodel so that a new view model triggers a rebind.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

import unnamed.ProfileViewModel;

public abstract class MyPageBannerBinding extends ViewDataBinding {
  @Bindable
  public ProfileViewModel mViewmodel;

  /**
   * Set once by the constructor; MyPageBannerBindingImpl installs its click listener on it.
   */
  @NonNull
  public final FrameLayout close;

  /**
   * Set once by the constructor; the subclass only looks this view up and writes nothing to it.
   */
  @NonNull
  public final ImageView pin;

  public MyPageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout close, ImageView pin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.pin = pin;
  }

  /**
   * MyPageBannerBindingImpl stores the value in mViewmodel, marks it dirty and requests a rebind,
   * so getViewmodel returns it at once.
   */
  public abstract void setViewmodel(@Nullable ProfileViewModel viewmodel);

  @Nullable
  public ProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MyPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<MyPageBannerBinding>inflateInternal(inflater, R.layout.my_page_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MyPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MyPageBannerBinding>inflateInternal(inflater, R.layout.my_page_banner, null, false, bindingComponent);
  }

  public static MyPageBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of my_page_banner.
    return (MyPageBannerBinding)bind(bindingComponent, view, R.layout.my_page_banner);
  }
}
