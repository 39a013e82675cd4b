/*
 * Declares the view fields and view-model slot for the share-live layout, along with the static
 * entry points for inflating or binding it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with layout dialog_fragment_share_live. When no
 * component is passed, the default DataBindingComponent is used. A concrete subclass supplies
 * setViewModel and the logic that pushes view-model values into the views.
 */
package com.lorrevik.android.liveimprove.databinding;

import com.lorrevik.android.liveimprove.R;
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

import com.lorrevik.android.liveimprove.room.share.ShareLiveBottomSheetDialogViewModel;

public abstract class DialogFragmentShareLiveBinding extends ViewDataBinding {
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
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive in
   * the order the subclass pulls them from its bindings array.
   */
  public DialogFragmentShareLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView facebookText, ImageFilterView icFacebook, ImageFilterView icOther,
      ImageFilterView icTwitter, TextView otherText, CoordinatorLayout snackbarLayout,
      TextView textShare, TextView twitterText) {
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
   * The implementation must store the model, mark the binding dirty and request a rebind, or the
   * views keep their old listeners.
   */
  public abstract void setViewModel(@Nullable ShareLiveBottomSheetDialogViewModel viewModel);

  @Nullable
  public ShareLiveBottomSheetDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentShareLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<DialogFragmentShareLiveBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_live, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentShareLiveBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_live, null, false, component);
  }

  /**
   * For a view tree that is already inflated from this layout.
   */
  public static DialogFragmentShareLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentShareLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_fragment_share_live, or the lookup yields no binding of
    // this type.
    return (DialogFragmentShareLiveBinding)bind(component, view, R.layout.dialog_fragment_share_live);
  }
}
