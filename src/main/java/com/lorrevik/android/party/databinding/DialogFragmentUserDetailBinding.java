/*
 * Exposes the single FrameLayout of the user detail dialog layout, along with static factories
 * that inflate that layout or bind to an existing view. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which pass
 * R.layout.dialog_fragment_user_detail to the base class helpers.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.party.R;

public abstract class DialogFragmentUserDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout userDetailContainer;

  public DialogFragmentUserDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout userDetailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is the only view this binding keeps, and the class declares no variables.
    this.userDetailContainer = userDetailContainer;
  }

  public static DialogFragmentUserDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot true adds the inflated layout to root before it is
    // returned.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentUserDetailBinding)bind(component, view, R.layout.dialog_fragment_user_detail);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFragmentUserDetailBinding)inflateInternal(inflater, R.layout.dialog_fragment_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and nothing attached, so the caller adds the view itself.
    return (DialogFragmentUserDetailBinding)inflateInternal(inflater, R.layout.dialog_fragment_user_detail, null, false, component);
  }
}
