/*
 * Declares the view-holding base type for the sound reservation playlist screen. It exposes five
 * views of the inflated layout as final fields, alongside the playlist view model currently bound.
 * Each inflate overload ends in inflateInternal with the same layout, and each bind overload ends
 * in the library bind call. The object callers get back is a concrete binding that supplies
 * setViewmodel.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.soundreservation.playlist.SoundReservationPlaylistViewModel;

public abstract class FragmentSoundReservationPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeEmptyRefresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds whatever was last passed to setViewmodel; getViewmodel returns it as is, and it stays
   * null until a model is set.
   */
  @Bindable
  public SoundReservationPlaylistViewModel mViewmodel;

  public FragmentSoundReservationPlaylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, NetworkErrorView networkErrorView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeEmptyRefresh,
      SwipeRefreshLayout swipeRefresh) {
    // _localFieldCount tells the library how many observable slots to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are stored in the order the constructor receives them, so a caller that passes
    // them in another order would put the wrong view in each field.
    this.emptyView = emptyView;
    this.networkErrorView = networkErrorView;
    this.recyclerView = recyclerView;
    this.swipeEmptyRefresh = swipeEmptyRefresh;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind; null is accepted
   * and leaves the observable-driven views with false values on the next pass.
   */
  public abstract void setViewmodel(@Nullable SoundReservationPlaylistViewModel viewmodel);

  @Nullable
  public SoundReservationPlaylistViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSoundReservationPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSoundReservationPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundReservationPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params for the inflated root, even if attachToRoot is
    // false.
    return ViewDataBinding.<FragmentSoundReservationPlaylistBinding>inflateInternal(inflater, R.layout.fragment_sound_reservation_playlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSoundReservationPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated with no container layout params and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentSoundReservationPlaylistBinding>inflateInternal(inflater, R.layout.fragment_sound_reservation_playlist, null, false, component);
  }

  public static FragmentSoundReservationPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoundReservationPlaylistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (FragmentSoundReservationPlaylistBinding)bind(component, view, R.layout.fragment_sound_reservation_playlist);
  }
}
