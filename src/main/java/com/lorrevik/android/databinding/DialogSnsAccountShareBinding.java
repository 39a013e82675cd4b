/*
 * Declares the data-binding type for the account-share dialog layout, holds its message and title
 * TextViews, and offers static ways to bind or inflate it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those hand the layout id
 * to the library's bind or inflateInternal and cast the result.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public abstract class DialogSnsAccountShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * The views arrive message first and title second. _localFieldCount goes to the library, which
   * uses it to size its tracking of observable fields.
   */
  public DialogSnsAccountShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.title = title;
  }

  public static DialogSnsAccountShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSnsAccountShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSnsAccountShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSnsAccountShareBinding)bind(component, view, R.layout.dialog_sns_account_share);
  }

  @Deprecated
  @NonNull
  public static DialogSnsAccountShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library maps this layout to a subclass of this type.
    return (DialogSnsAccountShareBinding)inflateInternal(inflater, R.layout.dialog_sns_account_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSnsAccountShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSnsAccountShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the root comes back detached.
    return (DialogSnsAccountShareBinding)inflateInternal(inflater, R.layout.dialog_sns_account_share, null, false, component);
  }
}
