/*
 * Exposes the views of the dialog_fragment_calculate_latency layout: a message text, a next button
 * with its label, a popup card, two spacers and a top image. It also holds a bindable
 * CalculateLatencyViewModel. The model is set only through setViewModel, which a concrete subclass
 * implements, and read back through getViewModel. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and end in ViewDataBinding calls for
 * R.layout.dialog_fragment_calculate_latency, with the result cast to this type.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.ui.calculatelatency.CalculateLatencyViewModel;

public abstract class DialogFragmentCalculateLatencyBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final FrameLayout nextButton;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final CardView popupView;

  @NonNull
  public final View spaceEnd;

  @NonNull
  public final View spaceStart;

  @NonNull
  public final ImageView topImage;

  @Bindable
  public CalculateLatencyViewModel mViewModel;

  /**
   * The subclass supplies every view in this order; the fields are final and set only here.
   */
  public DialogFragmentCalculateLatencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView message, FrameLayout nextButton, TextView nextButtonText,
      CardView popupView, View spaceEnd, View spaceStart, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.nextButton = nextButton;
    this.nextButtonText = nextButtonText;
    this.popupView = popupView;
    this.spaceEnd = spaceEnd;
    this.spaceStart = spaceStart;
    this.topImage = topImage;
  }

  /**
   * Abstract, so the subclass decides how setting the model reaches the views.
   */
  public abstract void setViewModel(@Nullable CalculateLatencyViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public CalculateLatencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentCalculateLatencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentCalculateLatencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentCalculateLatencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCalculateLatencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, always with this dialog's layout.
    return (DialogFragmentCalculateLatencyBinding)ViewDataBinding.<DialogFragmentCalculateLatencyBinding>inflateInternal(inflater, R.layout.dialog_fragment_calculate_latency, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCalculateLatencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must place the root view.
    return (DialogFragmentCalculateLatencyBinding)ViewDataBinding.<DialogFragmentCalculateLatencyBinding>inflateInternal(inflater, R.layout.dialog_fragment_calculate_latency, null, false, component);
  }

  @Deprecated
  public static DialogFragmentCalculateLatencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists instead of inflating a new one, and casts the result to
    // this type.
    return (DialogFragmentCalculateLatencyBinding)bind(component, view, R.layout.dialog_fragment_calculate_latency);
  }
}
