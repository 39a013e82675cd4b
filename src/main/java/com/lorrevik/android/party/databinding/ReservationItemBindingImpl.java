/*
 * Binds a Reservation to its item layout by passing reservation.user.picUrl to
 * ImageBindingAdapters.setCircleUserImageSmall for the user image, or null when any link is null.
 * setReservation and invalidateAll mark dirty bits and request a rebind. executeBindings reads and
 * clears mDirtyFlags under synchronized(this) before it touches the view.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class ReservationItemBindingImpl extends ReservationItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // This layout has no ID-only views, so mapBindings gets a null map and fills just the two
    // slots: 0 is the root frame and 1 is the user image.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ReservationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ReservationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.userImage.setTag(null);
    setRootTag(root);
    // Makes sure a first bind runs with a null reservation, so the adapter receives a null URL
    // until a reservation is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial all-ones value with 0x2 alone; hasPendingBindings stays true until
      // executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.reservation is the only variable accepted; other IDs return false without changing state.
    if (BR.reservation == variableId) {
      setReservation((com.lorrevik.android.model.live.Reservation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReservation(@Nullable com.lorrevik.android.model.live.Reservation Reservation) {
    this.mReservation = Reservation;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.reservation);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorrevik.android.model.live.Reservation reservation = mReservation;

    java.lang.String reservationUserPicUrl = null;
    com.lorrevik.android.model.live.User reservationUser = null;

    // Either bit passes: after construction the flags are 0x2, and after setReservation they are
    // at least 0x1, so the chain is reread in both cases.
    if ((dirtyFlags & 0x3L) != 0) {



      if (reservation != null) {
        // read reservation.user
        reservationUser = reservation.getUser();
      }


      if (reservationUser != null) {
        // read reservation.user.picUrl
        reservationUserPicUrl = reservationUser.getPicUrl();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      ImageBindingAdapters.setCircleUserImageSmall(this.userImage, reservationUserPicUrl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): reservation
      flag 1 (0x2L): null
  flag mapping end*/
}
