/*
 * Holds the single FrameLayout of the item-menu dialog layout and provides static ways to inflate
 * or bind it. Each inflate overload that takes no component passes DataBindingUtil's default
 * component to the overload that does. That overload calls inflateInternal with the
 * dialog_fragment_item_menu layout, and bind follows the same route for a view that is already
 * inflated.
 */
package com.lorrevik.android.party.databinding;

import com.lorrevik.android.party.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class DialogFragmentItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemMenuContainer;

  /**
   * _localFieldCount is the number of observables the concrete binding watches; the item-menu
   * implementation passes 0.
   */
  public DialogFragmentItemMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout itemMenuContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMenuContainer = itemMenuContainer;
  }

  @NonNull
  public static DialogFragmentItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentItemMenuBinding>inflateInternal(inflater, R.layout.dialog_fragment_item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, so no container layout params are applied.
    return ViewDataBinding.<DialogFragmentItemMenuBinding>inflateInternal(inflater, R.layout.dialog_fragment_item_menu, null, false, component);
  }

  public static DialogFragmentItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_fragment_item_menu.
    return (DialogFragmentItemMenuBinding)bind(component, view, R.layout.dialog_fragment_item_menu);
  }
}
