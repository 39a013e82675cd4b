/*
 * Holds the single view of the player item menu dialog layout, a FrameLayout container, and
 * provides the ways to obtain a binding for it. The inflate overloads without a component argument
 * pass the default data-binding component to their deprecated counterparts, which inflate the
 * dialog_fragment_player_item_menu layout. bind wraps a view of that layout that has already been
 * inflated.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorrevik.android.R;

public abstract class DialogFragmentPlayerItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout giftItemContainer;

  public DialogFragmentPlayerItemMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout giftItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftItemContainer = giftItemContainer;
  }

  @NonNull
  public static DialogFragmentPlayerItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPlayerItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<DialogFragmentPlayerItemMenuBinding>inflateInternal(inflater, R.layout.dialog_fragment_player_item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPlayerItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPlayerItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent until it
    // is added somewhere.
    return ViewDataBinding.<DialogFragmentPlayerItemMenuBinding>inflateInternal(inflater, R.layout.dialog_fragment_player_item_menu, null, false, component);
  }

  public static DialogFragmentPlayerItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPlayerItemMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_fragment_player_item_menu.
    return (DialogFragmentPlayerItemMenuBinding)bind(component, view, R.layout.dialog_fragment_player_item_menu);
  }
}
