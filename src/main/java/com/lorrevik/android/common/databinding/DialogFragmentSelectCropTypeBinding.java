/*
 * Declares the two view fields and the factory methods for the crop-type selection dialog layout,
 * and the generated subclass resolves the views. All inflate overloads reach inflateInternal with
 * R.layout.dialog_fragment_select_crop_type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorrevik.android.common.databinding;

import com.lorrevik.android.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Has no bindable variables, only references to the camera and gallery choices.
 */
public abstract class DialogFragmentSelectCropTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView selectFromCamera;

  @NonNull
  public final AppCompatTextView selectFromGallery;

  /**
   * Stores the two text views that the subclass resolves from bindings slots 1 and 2.
   */
  public DialogFragmentSelectCropTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView selectFromCamera, AppCompatTextView selectFromGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectFromCamera = selectFromCamera;
    this.selectFromGallery = selectFromGallery;
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSelectCropTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach choice straight to inflateInternal.
    return ViewDataBinding.<DialogFragmentSelectCropTypeBinding>inflateInternal(inflater, R.layout.dialog_fragment_select_crop_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSelectCropTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<DialogFragmentSelectCropTypeBinding>inflateInternal(inflater, R.layout.dialog_fragment_select_crop_type, null, false, component);
  }

  @NonNull
  public static DialogFragmentSelectCropTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentSelectCropTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component together with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static DialogFragmentSelectCropTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelectCropTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentSelectCropTypeBinding)bind(component, view, R.layout.dialog_fragment_select_crop_type);
  }
}
