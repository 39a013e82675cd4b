/*
 * Declares the view-holding base type for the recently posted sound reservation list screen. It
 * exposes the empty view, network error view, recycler and two swipe layouts of the inflated
 * layout as final fields, alongside the bound list view model. Every inflate overload resolves to
 * inflateInternal with the same layout, and every bind overload resolves to the library bind call.
 * What comes back is a concrete binding that supplies setViewmodel.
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
import com.lorrevik.android.party.ui.soundreservation.recently.SoundReservationRecentlyPostedListViewModel;

public abstract class FragmentSoundReservationRecentlyBinding extends ViewDataBinding {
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
   * Stays null until setViewmodel stores a model; getViewmodel hands back exactly what was stored.
   */
  @Bindable
  public SoundReservationRecentlyPostedListViewModel mViewmodel;

  public FragmentSoundReservationRecentlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, NetworkErrorView networkErrorView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeEmptyRefresh,
      SwipeRefreshLayout swipeRefresh) {
    // _localFieldCount is the number of observable slots the library tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are kept in the order the constructor receives them, so the concrete binding must pass
    // them in this same order.
    this.emptyView = emptyView;
    this.networkErrorView = networkErrorView;
    this.recyclerView = recyclerView;
    this.swipeEmptyRefresh = swipeEmptyRefresh;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Left abstract so the implementation can record the model and request a rebind; null is an
   * allowed argument.
   */
  public abstract void setViewmodel(
      @Nullable SoundReservationRecentlyPostedListViewModel viewmodel);

  @Nullable
  public SoundReservationRecentlyPostedListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSoundReservationRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; attachToRoot true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSoundReservationRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundReservationRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params for the inflated root even when attachToRoot is
    // false.
    return ViewDataBinding.<FragmentSoundReservationRecentlyBinding>inflateInternal(inflater, R.layout.fragment_sound_reservation_recently, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSoundReservationRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result carries no container layout params and is not
    // attached.
    return ViewDataBinding.<FragmentSoundReservationRecentlyBinding>inflateInternal(inflater, R.layout.fragment_sound_reservation_recently, null, false, component);
  }

  public static FragmentSoundReservationRecentlyBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoundReservationRecentlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentSoundReservationRecentlyBinding)bind(component, view, R.layout.fragment_sound_reservation_recently);
  }
}
