/*
 * Exposes the NanaProgressBar of the dialog_progress_bar layout and provides static bind and
 * inflate factories. Each overload without a component argument supplies DataBindingUtil's default
 * component and delegates to the deprecated overload. That overload calls into ViewDataBinding
 * with R.layout.dialog_progress_bar and casts the binding it returns.
 */
package com.lorrevik.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.R;
import com.lorrevik.android.common.custom.NanaProgressBar;

public abstract class DialogProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final NanaProgressBar progressBar;

  /**
   * Stores the progress bar the subclass found in slot 1; the subclass passes 0 local fields.
   */
  public DialogProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NanaProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public static DialogProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProgressBarBinding)ViewDataBinding.bind(component, view, R.layout.dialog_progress_bar);
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the binding's root view comes back
    // detached from any container.
    return (DialogProgressBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_progress_bar, null, false, component);
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the library, so attaching happens during inflation
    // when attachToRoot is true.
    return (DialogProgressBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_progress_bar, root, attachToRoot, component);
  }
}
