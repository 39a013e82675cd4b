/*
 * Holds the bottom sheet layout's container view and its bindable view model. All inflate
 * overloads resolve to the fragment_first_run_bottom_sheet layout, and the bind overloads attach
 * to a view already inflated from it. FragmentFirstRunBottomSheetBindingImpl supplies setViewModel
 * and the binding logic.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.fragments.viewmodel.FirstRunBottomSheetViewModel;

public abstract class FragmentFirstRunBottomSheetBinding extends ViewDataBinding {
  /**
   * The only field-backed view of the layout; the implementation takes it from slot 0, which is
   * the root.
   */
  @NonNull
  public final FrameLayout bottomSheetContainer;

  /**
   * Set through setViewModel; the implementation stores it but binds nothing from it, so changing
   * it refreshes no view.
   */
  @Bindable
  public FirstRunBottomSheetViewModel mViewModel;

  public FragmentFirstRunBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomSheetContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
  }

  public abstract void setViewModel(@Nullable FirstRunBottomSheetViewModel viewModel);

  @Nullable
  public FirstRunBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFirstRunBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirstRunBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstRunBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstRunBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_first_run_bottom_sheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFirstRunBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstRunBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_first_run_bottom_sheet, root, attachToRoot, component);
  }

  public static FragmentFirstRunBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstRunBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_first_run_bottom_sheet layout for the cast to hold.
    return (FragmentFirstRunBottomSheetBinding)bind(component, view, R.layout.fragment_first_run_bottom_sheet);
  }
}
