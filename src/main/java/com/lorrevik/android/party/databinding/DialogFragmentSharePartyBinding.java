/*
 * Declares the binding for the share-party bottom sheet layout: eight views of
 * dialog_fragment_share_party (four texts, three ImageFilterView icons and a CoordinatorLayout)
 * plus a bindable ShareLiveBottomSheetDialogViewModel. A concrete subclass supplies setViewModel
 * and the view wiring. This class stores the view references passed to its constructor and routes
 * each inflate and bind entry point to ViewDataBinding, using either the default or a given
 * binding component.
 */
package com.lorrevik.android.party.databinding;

import com.lorrevik.android.party.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel;

public abstract class DialogFragmentSharePartyBinding extends ViewDataBinding {
  @NonNull
  public final TextView facebookText;

  @NonNull
  public final ImageFilterView icFacebook;

  @NonNull
  public final ImageFilterView icOther;

  @NonNull
  public final ImageFilterView icTwitter;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final CoordinatorLayout snackbarLayout;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView twitterText;

  @Bindable
  public ShareLiveBottomSheetDialogViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's binding array and are stored in final
   * fields, so they stay fixed for the binding's life.
   */
  public DialogFragmentSharePartyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView facebookText, ImageFilterView icFacebook,
      ImageFilterView icOther, ImageFilterView icTwitter, TextView otherText,
      CoordinatorLayout snackbarLayout, TextView textShare, TextView twitterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookText = facebookText;
    this.icFacebook = icFacebook;
    this.icOther = icOther;
    this.icTwitter = icTwitter;
    this.otherText = otherText;
    this.snackbarLayout = snackbarLayout;
    this.textShare = textShare;
    this.twitterText = twitterText;
  }

  /**
   * Abstract, so the concrete binding decides which views to refresh when the model changes.
   */
  public abstract void setViewModel(
      @Nullable ShareLiveBottomSheetDialogViewModel viewModel);

  @Nullable
  public ShareLiveBottomSheetDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates against root; with attachToRoot false, the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogFragmentSharePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSharePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSharePartyBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_party, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSharePartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSharePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSharePartyBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_party, null, false, component);
  }

  /**
   * Binds a view tree already inflated from dialog_fragment_share_party, using the default
   * component.
   */
  public static DialogFragmentSharePartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSharePartyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentSharePartyBinding)bind(component, view, R.layout.dialog_fragment_share_party);
  }
}
