/*
 * Binds the item_sound_reservation_view layout to one SoundReservationViewData variable. The class
 * exposes eight views as final fields, among them a Guideline, a divider View and a FrameLayout
 * container, and holds the variable in mData. Subclasses must implement setData; getData only
 * reads the field. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the overload that takes one, so all creation
 * ends in inflateInternal or the superclass bind.
 */
package com.lorrevik.android.party.databinding;

import com.lorrevik.android.party.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.model.SoundReservationViewData;

public abstract class ItemSoundReservationViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonReservation;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgPartId;

  @NonNull
  public final ImageView imgProfilePic;

  @NonNull
  public final FrameLayout itemLayoutContainer;

  @NonNull
  public final TextView txtArtist;

  @NonNull
  public final TextView txtSongTitle;

  /**
   * Null until setData stores a value; getData returns this same reference.
   */
  @Bindable
  public SoundReservationViewData mData;

  /**
   * The parameter order here fixes which mapped view becomes which field; a subclass that passes
   * views in another order silently swaps fields of the same type, such as the two ImageViews or
   * the two artist and title TextViews.
   */
  public ItemSoundReservationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonReservation, View divider, Guideline guideline, ImageView imgPartId,
      ImageView imgProfilePic, FrameLayout itemLayoutContainer, TextView txtArtist,
      TextView txtSongTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReservation = buttonReservation;
    this.divider = divider;
    this.guideline = guideline;
    this.imgPartId = imgPartId;
    this.imgProfilePic = imgProfilePic;
    this.itemLayoutContainer = itemLayoutContainer;
    this.txtArtist = txtArtist;
    this.txtSongTitle = txtSongTitle;
  }

  public abstract void setData(@Nullable SoundReservationViewData data);

  @Nullable
  public SoundReservationViewData getData() {
    return mData;
  }

  @NonNull
  public static ItemSoundReservationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so the parent's layout params can apply whether or
    // not the view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoundReservationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoundReservationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the returned root view has no parent and no
    // parent-derived layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sound_reservation_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSoundReservationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSoundReservationViewBinding>inflateInternal(inflater, R.layout.item_sound_reservation_view, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_sound_reservation_view; a view from any other layout
   * would break the cast in the overload below.
   */
  public static ItemSoundReservationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundReservationViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSoundReservationViewBinding)bind(component, view, R.layout.item_sound_reservation_view);
  }
}
