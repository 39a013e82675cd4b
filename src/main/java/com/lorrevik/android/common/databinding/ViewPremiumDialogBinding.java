/*
 * Abstract binding for the premium dialog layout. It exposes eight views as final fields and holds
 * the bindable view model. The static inflate and bind overloads all reach inflateInternal or bind
 * with R.layout.view_premium_dialog and cast the result. The non-deprecated ones use the default
 * component. The subclass resolves the views and implements setViewmodel, which is where dirty
 * tracking and rebinds happen.
 */
package com.lorrevik.android.common.databinding;

import com.lorrevik.android.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import unnamed.PremiumDialogViewModel;

public abstract class ViewPremiumDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonRegisterPremium;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final FrameLayout disableTouchView;

  @NonNull
  public final CardView popupElement;

  @NonNull
  public final CardView registerPremiumLayout;

  @NonNull
  public final TextView subtitleRegisterPremium;

  @NonNull
  public final TextView titleRegisterPremium;

  /**
   * Public for generated access; assigning it directly skips the dirty flag and rebind that
   * setViewmodel performs, so the views would keep old values.
   */
  @Bindable
  public PremiumDialogViewModel mViewmodel;

  /**
   * Argument order must match the order the subclass passes its binding slots, because each view
   * is assigned purely by position.
   */
  public ViewPremiumDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonRegisterPremium, TextView dialogSubtitle, TextView dialogTitle,
      FrameLayout disableTouchView, CardView popupElement, CardView registerPremiumLayout,
      TextView subtitleRegisterPremium, TextView titleRegisterPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegisterPremium = buttonRegisterPremium;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.disableTouchView = disableTouchView;
    this.popupElement = popupElement;
    this.registerPremiumLayout = registerPremiumLayout;
    this.subtitleRegisterPremium = subtitleRegisterPremium;
    this.titleRegisterPremium = titleRegisterPremium;
  }

  @NonNull
  public static ViewPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload so one method owns the layout id and cast.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Result is unattached; the caller adds getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPremiumDialogBinding bind(@NonNull View view) {
    // Wraps an existing view tree built from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPremiumDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    return (ViewPremiumDialogBinding)bind(bindingComponent, view, R.layout.view_premium_dialog);
  }

  @Deprecated
  @NonNull
  public static ViewPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true with a non-null root adds the inflated tree to that parent.
    return (ViewPremiumDialogBinding)inflateInternal(inflater, R.layout.view_premium_dialog, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and no attach, matching the one-argument inflate.
    return (ViewPremiumDialogBinding)inflateInternal(inflater, R.layout.view_premium_dialog, null, false, bindingComponent);
  }

  @Nullable
  public PremiumDialogViewModel getViewmodel() {
    // Returns the field as last stored, which may be null before any model is set.
    return mViewmodel;
  }

  /**
   * Implementations must store the model and schedule a rebind so the texts, listeners and
   * visibilities follow the new model.
   */
  public abstract void setViewmodel(@Nullable PremiumDialogViewModel viewmodel);
}
