/*
 * Declares the views and the view-model slot of the share sound dialog layout: four
 * ImageFilterView icons and five TextViews. Instances come from the static inflate and bind
 * methods for the dialog_fragment_share_sound layout, and the overloads without a component
 * argument use the default data-binding component. The view model is read through getViewModel,
 * and setting it is left to the concrete subclass, which must store it in mViewModel and schedule
 * any rebind.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogViewModel;

public abstract class DialogFragmentShareSoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyText;

  @NonNull
  public final ImageFilterView icCopy;

  @NonNull
  public final ImageFilterView icLine;

  @NonNull
  public final ImageFilterView icOther;

  @NonNull
  public final ImageFilterView icTwitter;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView twitterText;

  @Bindable
  public ShareSoundBottomSheetDialogViewModel mViewModel;

  /**
   * The view arguments must arrive in this order. Several of them share a type, so a subclass that
   * passed them out of order would put the wrong view in a field without any cast error.
   */
  public DialogFragmentShareSoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView copyText, ImageFilterView icCopy, ImageFilterView icLine,
      ImageFilterView icOther, ImageFilterView icTwitter, TextView lineText, TextView otherText,
      TextView textShare, TextView twitterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyText = copyText;
    this.icCopy = icCopy;
    this.icLine = icLine;
    this.icOther = icOther;
    this.icTwitter = icTwitter;
    this.lineText = lineText;
    this.otherText = otherText;
    this.textShare = textShare;
    this.twitterText = twitterText;
  }

  @NonNull
  public static DialogFragmentShareSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentShareSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true.
    return ViewDataBinding.<DialogFragmentShareSoundBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_sound, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentShareSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentShareSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<DialogFragmentShareSoundBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_sound, null, false, component);
  }

  public static DialogFragmentShareSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentShareSoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to dialog_fragment_share_sound.
    return (DialogFragmentShareSoundBinding)bind(component, view, R.layout.dialog_fragment_share_sound);
  }

  @Nullable
  public ShareSoundBottomSheetDialogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ShareSoundBottomSheetDialogViewModel viewModel);
}
