/*
 * Holds typed references to the views of the fragment_switch_social_public_status layout together
 * with a bindable SwitchSocialPublicStatusViewModel, and offers static factories that either
 * inflate that layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, so
 * callers receive whichever concrete subclass the data binding library maps to that layout. The
 * subclass fills the view fields through the constructor and implements setViewmodel, which stores
 * into mViewmodel and schedules a rebind; getViewmodel only reads that field back.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.switchsocialpublicstatus.SwitchSocialPublicStatusViewModel;

public abstract class FragmentSwitchSocialPublicStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final RelativeLayout layoutTwitter;

  @NonNull
  public final FrameLayout layoutTwitterRipple;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final SwitchCompat switchTwitter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTwitter;

  /**
   * Written by the subclass in setViewmodel and returned unchanged by getViewmodel, so it stays
   * null until a model is set.
   */
  @Bindable
  public SwitchSocialPublicStatusViewModel mViewmodel;

  /**
   * Each view argument must be the instance located in the inflated layout, since the fields are
   * final and never reassigned; _localFieldCount sizes the base class's table of observed fields,
   * one slot per observable the subclass registers.
   */
  public FragmentSwitchSocialPublicStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      ImageView imgTwitter, RelativeLayout layoutTwitter, FrameLayout layoutTwitterRipple,
      NetworkErrorView networkErrorView, NanaProgressBar progressBar, NestedScrollView scrollView,
      StatusBarView statusBarView, SwitchCompat switchTwitter, Toolbar toolbar,
      TextView txtTwitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.imgTwitter = imgTwitter;
    this.layoutTwitter = layoutTwitter;
    this.layoutTwitterRipple = layoutTwitterRipple;
    this.networkErrorView = networkErrorView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.switchTwitter = switchTwitter;
    this.toolbar = toolbar;
    this.txtTwitter = txtTwitter;
  }

  /**
   * The implementation in FragmentSwitchSocialPublicStatusBindingImpl stores the model, raises its
   * dirty bit and requests a rebind; with null, the views fall back to unchecked and View.GONE.
   */
  public abstract void setViewmodel(@Nullable SwitchSocialPublicStatusViewModel viewmodel);

  @Nullable
  public SwitchSocialPublicStatusViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSwitchSocialPublicStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil; when attachToRoot is
    // false, root only provides layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwitchSocialPublicStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwitchSocialPublicStatusBinding>inflateInternal(inflater, R.layout.fragment_switch_social_public_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchSocialPublicStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwitchSocialPublicStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSwitchSocialPublicStatusBinding>inflateInternal(inflater, R.layout.fragment_switch_social_public_status, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_switch_social_public_status layout; the
   * default component is supplied as in inflate.
   */
  public static FragmentSwitchSocialPublicStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchSocialPublicStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSwitchSocialPublicStatusBinding)bind(component, view, R.layout.fragment_switch_social_public_status);
  }
}
