/*
 * Declares the fab-player-core binding: seven typed views plus a bindable PlaybackProgressTracker
 * field that the concrete class reads when refreshing the views. Callers inflate or bind through
 * the static overloads, each ending in ViewDataBinding with R.layout.view_fab_player_core, and
 * then hand in the model through setViewModel. The setter is abstract so the subclass can mark the
 * binding dirty and request a rebind, which a direct write to mViewModel does not do.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.SeekArc;

import unnamed.PlaybackProgressTracker;

public abstract class ViewFabPlayerCoreBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final View placeholder;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final SeekArc seekArc;

  @NonNull
  public final View shadow;

  @NonNull
  public final ImageView userIcon;

  /**
   * Public and mutable, but writing it directly records no dirty flag. setViewModel is the path
   * that triggers view updates.
   */
  @Bindable
  public PlaybackProgressTracker mViewModel;

  public ViewFabPlayerCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, ImageView overlay, View placeholder, ImageView playPauseButton,
      SeekArc seekArc, View shadow, ImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.overlay = overlay;
    this.placeholder = placeholder;
    this.playPauseButton = playPauseButton;
    this.seekArc = seekArc;
    this.shadow = shadow;
    this.userIcon = userIcon;
  }

  /**
   * ViewFabPlayerCoreBindingImpl stores the model and schedules a rebind. Null is accepted; the
   * views then receive a null string and zero values.
   */
  public abstract void setViewModel(@Nullable PlaybackProgressTracker viewModel);

  @Nullable
  public PlaybackProgressTracker getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFabPlayerCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFabPlayerCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Creates the view tree with no parent and does not attach it.
    return ((ViewFabPlayerCoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_fab_player_core, null, false, bindingComponent));
  }

  @NonNull
  public static ViewFabPlayerCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFabPlayerCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((ViewFabPlayerCoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_fab_player_core, root, attachToRoot, bindingComponent));
  }

  public static ViewFabPlayerCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFabPlayerCoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view tree. The cast assumes the library builds this layout's subclass.
    return (ViewFabPlayerCoreBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_fab_player_core);
  }
}
