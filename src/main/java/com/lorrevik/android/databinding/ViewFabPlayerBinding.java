/*
 * Declares the typed view fields for the fab-player data-binding layout and the static entry
 * points that produce it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.view_fab_player. The cast assumes the library returns this
 * layout's subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.FabPlayerMotion;

public abstract class ViewFabPlayerBinding extends ViewDataBinding {
  @NonNull
  public final View fabPlayerBottomMargin;

  @NonNull
  public final FabPlayerMotion fabPlayerMotion;

  @NonNull
  public final View tutorialMask;

  /**
   * Public so a subclass can pass in the views it mapped. _localFieldCount is the number of
   * observable fields that subclass tracks, 0 for ViewFabPlayerBindingImpl.
   */
  public ViewFabPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fabPlayerBottomMargin, FabPlayerMotion fabPlayerMotion, View tutorialMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabPlayerBottomMargin = fabPlayerBottomMargin;
    this.fabPlayerMotion = fabPlayerMotion;
    this.tutorialMask = tutorialMask;
  }

  @NonNull
  public static ViewFabPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFabPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null as parent and false for attaching, so the layout is created detached.
    return ((ViewFabPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_fab_player, null, false, bindingComponent));
  }

  @NonNull
  public static ViewFabPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFabPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((ViewFabPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_fab_player, root, attachToRoot, bindingComponent));
  }

  public static ViewFabPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFabPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already-inflated view tree instead of inflating. The layout id tells the library
    // which binding class to build.
    return (ViewFabPlayerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_fab_player);
  }
}
