/*
 * Declares the binding type for the sound-reservation search-result layout. It holds final
 * references to that layout's toolbar, swipe-refresh containers, list, header container,
 * searched-text label, empty view and network-error view, along with the bound view model. Every
 * inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with this
 * layout's id. The overloads without a component argument pass the default DataBindingComponent
 * from DataBindingUtil. Subclasses supply setViewmodel and the binding logic.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.soundreservation.searchresult.SoundReservationSearchResultViewModel;

public abstract class FragmentSoundReservationSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout headerLayoutContainer;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchedText;

  @NonNull
  public final SwipeRefreshLayout swipeEmptyRefresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewmodel and by binding expressions. It is expected to be written only through the
   * subclass's setViewmodel.
   */
  @Bindable
  public SoundReservationSearchResultViewModel mViewmodel;

  /**
   * The view arguments are stored as given. _localFieldCount sets the number of observable slots
   * that the parent class tracks for this layout.
   */
  public FragmentSoundReservationSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, FrameLayout headerLayoutContainer,
      NetworkErrorView networkErrorView, RecyclerView recyclerView, TextView searchedText,
      SwipeRefreshLayout swipeEmptyRefresh, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.headerLayoutContainer = headerLayoutContainer;
    this.networkErrorView = networkErrorView;
    this.recyclerView = recyclerView;
    this.searchedText = searchedText;
    this.swipeEmptyRefresh = swipeEmptyRefresh;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind, the same way the search screen's
   * binding does.
   */
  public abstract void setViewmodel(@Nullable SoundReservationSearchResultViewModel viewmodel);

  @Nullable
  public SoundReservationSearchResultViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSoundReservationSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSoundReservationSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and its
    // layout params are not resolved against any container.
    return ViewDataBinding.<FragmentSoundReservationSearchResultBinding>inflateInternal(inflater, R.layout.fragment_sound_reservation_search_result, null, false, component);
  }

  @NonNull
  public static FragmentSoundReservationSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSoundReservationSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSoundReservationSearchResultBinding>inflateInternal(inflater, R.layout.fragment_sound_reservation_search_result, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a fragment_sound_reservation_search_result layout.
   */
  public static FragmentSoundReservationSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSoundReservationSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on bind resolving a binding of this layout, which comes from the layout id
    // passed here.
    return (FragmentSoundReservationSearchResultBinding)bind(component, view, R.layout.fragment_sound_reservation_search_result);
  }
}
