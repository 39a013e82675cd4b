/*
 * Declares the data-binding class for dialog_fragment_campaign_popup: it holds the layout's views
 * as final fields plus a bindable view model, and leaves setViewModel abstract for the
 * implementation class. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. Each passes either a caller-supplied binding
 * component or DataBindingUtil's default one. Overloads without a component argument fill it in
 * from the default and then call the deprecated overload that takes one. Setting a view model
 * through the implementation is what schedules the views to be updated.
 */
package com.lorrevik.android.common.databinding;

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

import com.lorrevik.android.common.R;
import com.lorrevik.android.common.campaignpopup.CampaignPopupDialogViewModel;

public abstract class DialogFragmentCampaignPopupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout close;

  @NonNull
  public final FrameLayout dialogButton;

  @NonNull
  public final CardView dialogButtonLayout;

  @NonNull
  public final TextView dialogButtonTitle;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final CardView popupElement;

  /**
   * Stored by the implementation's setViewModel, which also marks the binding dirty and requests a
   * rebind. Assigning this public field directly schedules no update.
   */
  @Bindable
  public CampaignPopupDialogViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding can register
   * listeners on. The implementation passes 2.
   */
  public DialogFragmentCampaignPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout close, FrameLayout dialogButton, CardView dialogButtonLayout,
      TextView dialogButtonTitle, ImageView dialogImage, TextView dialogSubtitle,
      CardView popupElement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.dialogButton = dialogButton;
    this.dialogButtonLayout = dialogButtonLayout;
    this.dialogButtonTitle = dialogButtonTitle;
    this.dialogImage = dialogImage;
    this.dialogSubtitle = dialogSubtitle;
    this.popupElement = popupElement;
  }

  public abstract void setViewModel(@Nullable CampaignPopupDialogViewModel viewModel);

  /**
   * Returns whatever was last stored, which is null until a view model has been set.
   */
  @Nullable
  public CampaignPopupDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentCampaignPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentCampaignPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCampaignPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the framework creates for it.
    // The type argument fixes the return type to this class.
    return ViewDataBinding.<DialogFragmentCampaignPopupBinding>inflateInternal(inflater, R.layout.dialog_fragment_campaign_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCampaignPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCampaignPopupBinding>inflateInternal(inflater, R.layout.dialog_fragment_campaign_popup, null, false, component);
  }

  public static DialogFragmentCampaignPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCampaignPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind maps the layout id to a binding for the view; the result is then cast
    // to this class.
    return (DialogFragmentCampaignPopupBinding)bind(component, view, R.layout.dialog_fragment_campaign_popup);
  }
}
