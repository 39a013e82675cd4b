/*
 * Declares the typed view references and the bindable view model for the first-run profile input
 * layout, plus static factories that inflate or bind that layout. Each inflate overload ends in
 * inflateInternal with R.layout.fragment_first_run_input_profile. The shorter overloads fill in
 * DataBindingUtil's default component before delegating. bind does the same through
 * ViewDataBinding.bind. setViewModel is left to a subclass such as
 * FragmentFirstRunInputProfileBindingImpl, which marks the view model dirty and schedules a
 * rebind.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.fragments.viewmodel.FirstRunInputProfileFragmentViewModel;

public abstract class FragmentFirstRunInputProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelNext;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final TextView nameErrorText;

  @NonNull
  public final ImageView profileImage;

  /**
   * Read through getViewModel. Writes should go through setViewModel, so the subclass can flag the
   * change and rebind the views.
   */
  @Bindable
  public FirstRunInputProfileFragmentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches and is passed unchanged to
   * ViewDataBinding. Each view argument is stored as given into the field of the same name.
   */
  public FragmentFirstRunInputProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, EditText inputName, TextView labelName,
      TextView labelNext, View nameDivider, TextView nameErrorText, ImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputName = inputName;
    this.labelName = labelName;
    this.labelNext = labelNext;
    this.nameDivider = nameDivider;
    this.nameErrorText = nameErrorText;
    this.profileImage = profileImage;
  }

  public abstract void setViewModel(@Nullable FirstRunInputProfileFragmentViewModel viewModel);

  @Nullable
  public FirstRunInputProfileFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFirstRunInputProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil holds as the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirstRunInputProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root is null and attachToRoot is false, so the caller must attach
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstRunInputProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is also added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentFirstRunInputProfileBinding>inflateInternal(inflater, R.layout.fragment_first_run_input_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFirstRunInputProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstRunInputProfileBinding>inflateInternal(inflater, R.layout.fragment_first_run_input_profile, null, false, component);
  }

  public static FragmentFirstRunInputProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstRunInputProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_first_run_input_profile, since the
    // base bind picks the binding class by that layout id.
    return (FragmentFirstRunInputProfileBinding)bind(component, view, R.layout.fragment_first_run_input_profile);
  }
}
