package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogViewModel;

/**
 * Holds the skip dialog's views and its view model. DialogFragmentSkipSoundBindingImpl locates the
 * views and performs the binding.
 */
public abstract class DialogFragmentSkipSoundBinding extends ViewDataBinding {
      @NonNull
      public final TextView beginningText;
      @NonNull
      public final ImageFilterView icBeginning;
      @NonNull
      public final ImageFilterView icImageCollab;
      @NonNull
      public final ImageFilterView icPosition;
      @NonNull
      public final TextView imageCollabText;
      @NonNull
      public final TextView positionText;
      @NonNull
      public final TextView textTitle;
      @NonNull
      public final Guideline verticalGuidelineImageCollab;
      @NonNull
      public final Guideline verticalGuidelineLeft;
      @NonNull
      public final Guideline verticalGuidelineRecordingRight;
      /**
       * Written by setViewModel in the subclass and read back by getViewModel.
       */
      @Bindable
      public SkipSoundBottomSheetDialogViewModel mViewModel;

  /**
   * The views arrive already located. This constructor only stores them and passes the root and
   * local field count to the base class.
   */
  public DialogFragmentSkipSoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView beginningText, ImageFilterView icBeginning,
      ImageFilterView icImageCollab, ImageFilterView icPosition, TextView imageCollabText,
      TextView positionText, TextView textTitle, Guideline verticalGuidelineImageCollab,
      Guideline verticalGuidelineLeft, Guideline verticalGuidelineRecordingRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginningText = beginningText;
    this.icBeginning = icBeginning;
    this.icImageCollab = icImageCollab;
    this.icPosition = icPosition;
    this.imageCollabText = imageCollabText;
    this.positionText = positionText;
    this.textTitle = textTitle;
    this.verticalGuidelineImageCollab = verticalGuidelineImageCollab;
    this.verticalGuidelineLeft = verticalGuidelineLeft;
    this.verticalGuidelineRecordingRight = verticalGuidelineRecordingRight;
  }

  public abstract void setViewModel(@Nullable SkipSoundBottomSheetDialogViewModel viewModel);

  @Nullable
  public SkipSoundBottomSheetDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentSkipSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads use DataBindingUtil's default component and call the deprecated overloads
    // that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentSkipSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSkipSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in every inflate and bind overload here, so change them together.
    return ViewDataBinding.<DialogFragmentSkipSoundBinding>inflateInternal(inflater, R.layout.dialog_fragment_skip_sound, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSkipSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSkipSoundBinding>inflateInternal(inflater, R.layout.dialog_fragment_skip_sound, null, false, component);
  }

  public static DialogFragmentSkipSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSkipSoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentSkipSoundBinding)bind(component, view, R.layout.dialog_fragment_skip_sound);
  }
}
