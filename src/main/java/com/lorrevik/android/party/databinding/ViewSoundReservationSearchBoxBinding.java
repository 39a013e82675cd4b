/*
 * Holds the views and the view-model slot of the sound reservation search box layout and leaves
 * setViewmodel to a subclass. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_sound_reservation_search_box and cast the result to this type. The shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.soundreservation.search.SoundReservationSearchViewModel;

public abstract class ViewSoundReservationSearchBoxBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout clearButton;

  @NonNull
  public final View dummyView;

  @NonNull
  public final EditText searchText;

  @Bindable
  public SoundReservationSearchViewModel mViewmodel;

  /**
   * _localFieldCount is how many observables the implementing subclass may register; it is handed
   * straight to ViewDataBinding.
   */
  public ViewSoundReservationSearchBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout clearButton, View dummyView, EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.dummyView = dummyView;
    this.searchText = searchText;
  }

  public abstract void setViewmodel(@Nullable SoundReservationSearchViewModel viewmodel);

  @Nullable
  public SoundReservationSearchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewSoundReservationSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false inflates a detached view whose layout params are not
    // taken from any parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSoundReservationSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewSoundReservationSearchBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSoundReservationSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding as ViewDataBinding, hence the
    // cast.
    return (ViewSoundReservationSearchBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_sound_reservation_search_box, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSoundReservationSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewSoundReservationSearchBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_sound_reservation_search_box, null, false, component);
  }

  @Deprecated
  public static ViewSoundReservationSearchBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSoundReservationSearchBoxBinding)ViewDataBinding.bind(component, view, R.layout.view_sound_reservation_search_box);
  }
}
