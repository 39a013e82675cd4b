/*
 * Declares the data-binding base for the background play alert dialog. It holds eight views from
 * the layout, including two CardViews and two FrameLayouts, plus a bindable view model that a
 * concrete subclass sets. The inflate and bind overloads supply the default binding component when
 * none is given. They then defer to ViewDataBinding with the dialog_fragment_background_play_alert
 * layout id and cast the result to this type.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.backgroundplayalert.BackgroundPlayAlertBottomSheetDialogViewModel;

public abstract class DialogFragmentBackgroundPlayAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final CardView negativeText;

  @NonNull
  public final CardView positiveText;

  @NonNull
  public final FrameLayout rippleNegativeText;

  @NonNull
  public final FrameLayout ripplePositiveText;

  @NonNull
  public final CoordinatorLayout snackBarLayout;

  @NonNull
  public final TextView title;

  /**
   * Returned by getViewModel; it stays null until a view model is stored here.
   */
  @Bindable
  public BackgroundPlayAlertBottomSheetDialogViewModel mViewModel;

  /**
   * Subclass constructors pass views already mapped from the layout, plus how many observable
   * local fields the binding tracks. The order of views must match the parameter order here, since
   * each is assigned to the field in the same position.
   */
  public DialogFragmentBackgroundPlayAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView message, CardView negativeText,
      CardView positiveText, FrameLayout rippleNegativeText, FrameLayout ripplePositiveText,
      CoordinatorLayout snackBarLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.message = message;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.rippleNegativeText = rippleNegativeText;
    this.ripplePositiveText = ripplePositiveText;
    this.snackBarLayout = snackBarLayout;
    this.title = title;
  }

  /**
   * This class only declares the setter; the concrete subclass decides how storing the model
   * updates the views.
   */
  public abstract void setViewModel(@Nullable BackgroundPlayAlertBottomSheetDialogViewModel viewModel);

  @Nullable
  public BackgroundPlayAlertBottomSheetDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentBackgroundPlayAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentBackgroundPlayAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so root and attachToRoot
    // behave exactly as they do there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBackgroundPlayAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentBackgroundPlayAlertBinding>inflateInternal(inflater, R.layout.dialog_fragment_background_play_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBackgroundPlayAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<DialogFragmentBackgroundPlayAlertBinding>inflateInternal(inflater, R.layout.dialog_fragment_background_play_alert, null, false, component);
  }

  public static DialogFragmentBackgroundPlayAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentBackgroundPlayAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from the alert layout, because the layout id
    // selects which binding class is created.
    return (DialogFragmentBackgroundPlayAlertBinding)bind(component, view, R.layout.dialog_fragment_background_play_alert);
  }
}
