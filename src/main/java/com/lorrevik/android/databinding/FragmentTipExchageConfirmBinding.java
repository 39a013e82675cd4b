/*
 * Declares the view handles and the bindable view model for the tip exchange confirm layout, plus
 * static factories that inflate or bind that layout. The inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call inflateInternal
 * with R.layout.fragment_tip_exchage_confirm. The bind overloads do the same for a view that is
 * already inflated. A subclass fills the final view fields through the constructor and implements
 * setViewModel, while getViewModel reads the shared mViewModel field.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.tiphistory.TipExchangeConfirmViewModel;

public abstract class FragmentTipExchageConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView bottomGiftCodeView;

  @NonNull
  public final TextView cautionText;

  @NonNull
  public final TextView cautionTitle;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final ImageView digicoImage;

  @NonNull
  public final ConstraintLayout digigoContainer;

  @NonNull
  public final Guideline guidline;

  @NonNull
  public final TextView point;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final FrameLayout shadowContainer;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ConstraintLayout tipContainer;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  public TipExchangeConfirmViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the view
   * arguments arrive already cast from the mapped binding array.
   */
  public FragmentTipExchageConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImage, TextView bottomGiftCodeView,
      TextView cautionText, TextView cautionTitle, TextView confirmTitle, ImageView digicoImage,
      ConstraintLayout digigoContainer, Guideline guidline, TextView point,
      NanaProgressBar progressBar, FrameLayout shadowContainer, StatusBarView statusBarView,
      TextView tip, ConstraintLayout tipContainer, ImageView tipImage, Toolbar toolbar,
      WebView webView) {
    // The superclass must receive the root and slot count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.bottomGiftCodeView = bottomGiftCodeView;
    this.cautionText = cautionText;
    this.cautionTitle = cautionTitle;
    this.confirmTitle = confirmTitle;
    this.digicoImage = digicoImage;
    this.digigoContainer = digigoContainer;
    this.guidline = guidline;
    this.point = point;
    this.progressBar = progressBar;
    this.shadowContainer = shadowContainer;
    this.statusBarView = statusBarView;
    this.tip = tip;
    this.tipContainer = tipContainer;
    this.tipImage = tipImage;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * An implementation must store the model in mViewModel and schedule a rebind, or the views keep
   * showing the previous model.
   */
  public abstract void setViewModel(@Nullable TipExchangeConfirmViewModel viewModel);

  @Nullable
  public TipExchangeConfirmViewModel getViewModel() {
    // Returns null until setViewModel has been given a non-null model.
    return mViewModel;
  }

  @NonNull
  public static FragmentTipExchageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTipExchageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTipExchageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument supplies the
    // cast to this class.
    return ViewDataBinding.<FragmentTipExchageConfirmBinding>inflateInternal(inflater, R.layout.fragment_tip_exchage_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTipExchageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the inflated root is not added to any view group.
    return ViewDataBinding.<FragmentTipExchageConfirmBinding>inflateInternal(inflater, R.layout.fragment_tip_exchage_confirm, null, false, component);
  }

  public static FragmentTipExchageConfirmBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTipExchageConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id lets bind choose the
    // matching binding class.
    return (FragmentTipExchageConfirmBinding)bind(component, view, R.layout.fragment_tip_exchage_confirm);
  }
}
