/*
 * Holds the three views of the sound reservation dialog layout, a progress bar, a snackbar host
 * and a container, and offers static factories that either inflate that layout or wrap a view that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads. Those call the base class helpers with
 * R.layout.dialog_fragment_sound_reservation, and the cast to this type holds because the helpers
 * choose the binding class from that layout id.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.party.R;

public abstract class DialogFragmentSoundReservationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.lorrevik.android.common.custom.NanaProgressBar progressBar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout snackbarLayout;

  @NonNull
  public final android.widget.FrameLayout soundReservationContainer;

  public DialogFragmentSoundReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.lorrevik.android.common.custom.NanaProgressBar progressBar,
      androidx.coordinatorlayout.widget.CoordinatorLayout snackbarLayout,
      android.widget.FrameLayout soundReservationContainer) {
    // The fields are final and assigned only here; subclasses pass in the views they found by
    // mapping the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.snackbarLayout = snackbarLayout;
    this.soundReservationContainer = soundReservationContainer;
  }

  public static DialogFragmentSoundReservationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentSoundReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; when root is non-null its layout
    // params apply to the inflated view either way.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSoundReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentSoundReservationBinding)bind(component, view, R.layout.dialog_fragment_sound_reservation);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSoundReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFragmentSoundReservationBinding)inflateInternal(inflater, R.layout.dialog_fragment_sound_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSoundReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSoundReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return (DialogFragmentSoundReservationBinding)inflateInternal(inflater, R.layout.dialog_fragment_sound_reservation, null, false, component);
  }
}
