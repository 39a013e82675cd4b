/*
 * Declares the binding for reservation_item: one user image handle, the bindable Reservation, and
 * static inflate and bind factories. Each factory routes to ViewDataBinding.inflateInternal or
 * bind with R.layout.reservation_item, and a missing component is filled with
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setReservation and the
 * binding logic.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.model.live.Reservation;
import com.lorrevik.android.party.R;

public abstract class ReservationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userImage;

  /**
   * Assigning this field directly, rather than through setReservation, sets no dirty bit and so
   * leaves the image unchanged.
   */
  @Bindable
  public Reservation mReservation;

  public ReservationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImage = userImage;
  }

  public abstract void setReservation(@Nullable Reservation reservation);

  @Nullable
  public Reservation getReservation() {
    return mReservation;
  }

  @NonNull
  public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReservationItemBinding>inflateInternal(inflater, R.layout.reservation_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the returned binding's root view is not attached anywhere.
    return ViewDataBinding.<ReservationItemBinding>inflateInternal(inflater, R.layout.reservation_item, null, false, component);
  }

  public static ReservationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from reservation_item and casts the generic result to this type.
    return (ReservationItemBinding)bind(component, view, R.layout.reservation_item);
  }
}
