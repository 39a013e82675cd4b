/*
 * Abstract data binding for profile_sns_panel that exposes twelve of its views as typed fields,
 * plus a ProfileViewModel variable. The concrete subclass passes the views into the constructor
 * and implements setViewmodel; getViewmodel reads the field that setViewmodel writes. Inflate
 * overloads without a component fill in DataBindingUtil's default component and end in
 * inflateInternal with the layout id, and bind wraps a view that is already inflated.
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

public abstract class ProfileSnsPanelBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once from the constructor in the order of its parameters.
   */
  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final FrameLayout btnFollow;

  @NonNull
  public final FrameLayout btnUnblock;

  @NonNull
  public final ImageView btnUnfavorite;

  @NonNull
  public final FrameLayout btnUnfollow;

  @NonNull
  public final FrameLayout btnUnmute;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final FrameLayout layoutFavoriteUnfavorite;

  @NonNull
  public final FrameLayout layoutFollowUnfollow;

  @NonNull
  public final FrameLayout layoutShareRipple;

  @NonNull
  public final FrameLayout layoutTwitterRipple;

  /**
   * Written by the subclass's setViewmodel and read by getViewmodel; it is null until set.
   */
  @Bindable
  public ProfileViewModel mViewmodel;

  /**
   * Several parameters share a type, so passing two FrameLayouts or two ImageViews in the wrong
   * order still compiles but binds the wrong view to a field.
   */
  public ProfileSnsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFavorite, FrameLayout btnFollow, FrameLayout btnUnblock,
      ImageView btnUnfavorite, FrameLayout btnUnfollow, FrameLayout btnUnmute, ImageView imgShare,
      ImageView imgTwitter, FrameLayout layoutFavoriteUnfavorite, FrameLayout layoutFollowUnfollow,
      FrameLayout layoutShareRipple, FrameLayout layoutTwitterRipple) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnFollow = btnFollow;
    this.btnUnblock = btnUnblock;
    this.btnUnfavorite = btnUnfavorite;
    this.btnUnfollow = btnUnfollow;
    this.btnUnmute = btnUnmute;
    this.imgShare = imgShare;
    this.imgTwitter = imgTwitter;
    this.layoutFavoriteUnfavorite = layoutFavoriteUnfavorite;
    this.layoutFollowUnfollow = layoutFollowUnfollow;
    this.layoutShareRipple = layoutShareRipple;
    this.layoutTwitterRipple = layoutTwitterRipple;
  }

  /**
   * Implementations must store the value in mViewmodel, because getViewmodel returns only that
   * field.
   */
  public abstract void setViewmodel(@Nullable ProfileViewModel viewmodel);

  @Nullable
  public ProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ProfileSnsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileSnsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSnsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<ProfileSnsPanelBinding>inflateInternal(inflater, R.layout.profile_sns_panel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProfileSnsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<ProfileSnsPanelBinding>inflateInternal(inflater, R.layout.profile_sns_panel, null, false, bindingComponent);
  }

  public static ProfileSnsPanelBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSnsPanelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of profile_sns_panel, the layout id passed to
    // bind.
    return (ProfileSnsPanelBinding)bind(bindingComponent, view, R.layout.profile_sns_panel);
  }
}
