/*
 * Gives typed access to the three selectable text views of the dialog_fragment_select_gender
 * layout and offers static bind and inflate entry points. Every overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout id, filling in
 * DataBindingUtil's default component when none is given. The binding object the library returns
 * is cast to this abstract type, so callers only see the three fields.
 */
package com.lorrevik.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.R;

public abstract class DialogFragmentSelectGenderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView selectFemale;

  @NonNull
  public final AppCompatTextView selectMale;

  @NonNull
  public final AppCompatTextView selectUnset;

  /**
   * Receives the three views already located by the subclass, which passes 0 for _localFieldCount.
   */
  public DialogFragmentSelectGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView selectFemale, AppCompatTextView selectMale,
      AppCompatTextView selectUnset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectFemale = selectFemale;
    this.selectMale = selectMale;
    this.selectUnset = selectUnset;
  }

  /**
   * Wraps a view already inflated from dialog_fragment_select_gender, supplying the default
   * binding component.
   */
  public static DialogFragmentSelectGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelectGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentSelectGenderBinding)ViewDataBinding.bind(component, view, R.layout.dialog_fragment_select_gender);
  }

  @NonNull
  public static DialogFragmentSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the inflated root is not attached to
    // any container and its layout params from the XML are not applied against a parent; use the
    // three-argument form when a container is known.
    return (DialogFragmentSelectGenderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_select_gender, null, false, component);
  }

  @NonNull
  public static DialogFragmentSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot pass through unchanged, so with attachToRoot true the
    // layout is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFragmentSelectGenderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_select_gender, root, attachToRoot, component);
  }
}
