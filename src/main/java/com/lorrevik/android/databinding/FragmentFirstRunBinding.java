/*
 * Holds typed references to the views of the first-run screen layout and to its three included
 * sub-layout bindings, plus the bindable view model. FragmentFirstRunBindingImpl fills these
 * fields and does the binding work. Each static inflate overload ends in inflateInternal with the
 * fragment_first_run layout. Each bind overload attaches to a view already inflated from that
 * layout. Overloads without a component parameter fill in the default binding component.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.fragments.viewmodel.FirstRunFragmentViewModel;

public abstract class FragmentFirstRunBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout firstRunFragmentContainer;

  @NonNull
  public final FragmentFirstRunEnBinding firstRunFragmentEn;

  @NonNull
  public final FragmentFirstRunJpBinding firstRunFragmentJp;

  /**
   * Typed as the English sub-layout binding because the implementation inflates the same
   * fragment_first_run_en layout for it as for firstRunFragmentEn, so it is a second, separate
   * instance of that layout.
   */
  @NonNull
  public final FragmentFirstRunEnBinding firstRunLoginBackground;

  @NonNull
  public final ImageView icNanachan;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Read by the implementation's executeBindings when it computes text and visibilities; assign it
   * through setViewModel, since a direct assignment sets no dirty bit and schedules no rebind.
   */
  @Bindable
  public FirstRunFragmentViewModel mViewModel;

  public FragmentFirstRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout firstRunFragmentContainer, FragmentFirstRunEnBinding firstRunFragmentEn,
      FragmentFirstRunJpBinding firstRunFragmentJp, FragmentFirstRunEnBinding firstRunLoginBackground,
      ImageView icNanachan, StatusBarView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRunFragmentContainer = firstRunFragmentContainer;
    this.firstRunFragmentEn = firstRunFragmentEn;
    this.firstRunFragmentJp = firstRunFragmentJp;
    this.firstRunLoginBackground = firstRunLoginBackground;
    this.icNanachan = icNanachan;
    this.statusBarView = statusBarView;
  }

  public abstract void setViewModel(@Nullable FirstRunFragmentViewModel viewModel);

  @Nullable
  public FirstRunFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFirstRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirstRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached to any parent and the
    // caller must add it where needed.
    return ViewDataBinding.<FragmentFirstRunBinding>inflateInternal(inflater, R.layout.fragment_first_run, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFirstRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstRunBinding>inflateInternal(inflater, R.layout.fragment_first_run, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a fragment_first_run layout, because the two-argument overload
   * casts the returned binding to this type.
   */
  public static FragmentFirstRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstRunBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFirstRunBinding)bind(component, view, R.layout.fragment_first_run);
  }
}
