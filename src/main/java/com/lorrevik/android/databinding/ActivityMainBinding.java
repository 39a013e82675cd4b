/*
 * Declares the data-binding base for the main screen and holds the thirteen views of its layout as
 * public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_main layout. Every bind overload ends in ViewDataBinding.bind with the same layout id,
 * which returns the concrete subclass the data binding library maps to that layout. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(), and the overloads
 * that take one are deprecated.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.custom.BottomTabLayout;
import com.lorrevik.android.custom.FabPlayer;
import com.lorrevik.android.custom.MovieUploadProgressView;

/**
 * Abstract, so it can only be created through a subclass that supplies the binding logic, such as
 * ActivityMainBindingImpl. Its fields are fixed once the constructor runs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomAdContainer;

  @NonNull
  public final LinearLayout bottomAdLayout;

  @NonNull
  public final BottomTabLayout bottomTabLayout;

  @NonNull
  public final FabPlayer fabPlayer;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final MovieUploadProgressView movieUploadProgressView;

  @NonNull
  public final FrameLayout playerFragmentContainer;

  @NonNull
  public final LinearLayout playerFragmentContainerLayout;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarLayout;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final View tabShadow;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view as
   * given without null checks. The subclass supplies the views from its mapped bindings array.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomAdContainer, LinearLayout bottomAdLayout, BottomTabLayout bottomTabLayout,
      FabPlayer fabPlayer, FrameLayout mainFragmentContainer,
      MovieUploadProgressView movieUploadProgressView, FrameLayout playerFragmentContainer,
      LinearLayout playerFragmentContainerLayout, NanaProgressBar progressBar,
      ConstraintLayout rootView, CoordinatorLayout snackbarLayout, StatusBarView statusBarView,
      View tabShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAdContainer = bottomAdContainer;
    this.bottomAdLayout = bottomAdLayout;
    this.bottomTabLayout = bottomTabLayout;
    this.fabPlayer = fabPlayer;
    this.mainFragmentContainer = mainFragmentContainer;
    this.movieUploadProgressView = movieUploadProgressView;
    this.playerFragmentContainer = playerFragmentContainer;
    this.playerFragmentContainerLayout = playerFragmentContainerLayout;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.snackbarLayout = snackbarLayout;
    this.statusBarView = statusBarView;
    this.tabShadow = tabShadow;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the returned binding's root is detached and has no
    // parent layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates and binds in one call and returns the binding associated with the
    // inflated root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding for this layout id and returns it as a
    // ViewDataBinding, hence the cast.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
