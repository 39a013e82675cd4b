/*
 * Declares the view fields and factory methods for the premium dialog layout, and the generated
 * subclass supplies setViewModel and the binding logic. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_fragment_premium. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Both bind overloads bind an already inflated view against
 * that same layout id.
 */
package com.lorrevik.android.common.databinding;

import com.lorrevik.android.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.premiumdialog.PremiumDialogViewModel;

public abstract class DialogFragmentPremiumBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonRegisterPremium;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final CardView dialogButtonLayout;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final CardView popupElement;

  @NonNull
  public final TextView subtitleRegisterPremium;

  @NonNull
  public final TextView titleRegisterPremium;

  @Bindable
  public PremiumDialogViewModel mViewModel;

  /**
   * Receives the views that the subclass resolves from its bindings array and stores them.
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public DialogFragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonRegisterPremium, FrameLayout close, CardView dialogButtonLayout,
      ImageView dialogImage, TextView dialogSubtitle, TextView dialogTitle, CardView popupElement,
      TextView subtitleRegisterPremium, TextView titleRegisterPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegisterPremium = buttonRegisterPremium;
    this.close = close;
    this.dialogButtonLayout = dialogButtonLayout;
    this.dialogImage = dialogImage;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.popupElement = popupElement;
    this.subtitleRegisterPremium = subtitleRegisterPremium;
    this.titleRegisterPremium = titleRegisterPremium;
  }

  @Nullable
  public PremiumDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * DialogFragmentPremiumBindingImpl implements this, and its version also flags the view model
   * dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PremiumDialogViewModel viewModel);

  @Deprecated
  @NonNull
  public static DialogFragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflateInternal, so with attachToRoot true the
    // inflated view is added to root.
    return ViewDataBinding.<DialogFragmentPremiumBinding>inflateInternal(inflater, R.layout.dialog_fragment_premium, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<DialogFragmentPremiumBinding>inflateInternal(inflater, R.layout.dialog_fragment_premium, null, false, component);
  }

  @NonNull
  public static DialogFragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload and supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view using the premium layout id, then casts it to this
    // type.
    return (DialogFragmentPremiumBinding)bind(component, view, R.layout.dialog_fragment_premium);
  }
}
