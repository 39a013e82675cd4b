/*
 * Declares the views and the view-model slot of the gift status dialog layout. The views are two
 * TextViews, a RecyclerView and the LinearLayout container, each final and set once by the
 * constructor. The static inflate and bind methods produce an instance for the
 * dialog_fragment_player_item_menu_gift_status layout, and the overloads without a component
 * argument use the default data-binding component. The view model is read through getViewModel,
 * while setting it is left to the concrete subclass.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.R;
import com.lorrevik.android.playeritem.PlayerItemMenuGiftStatusDialogViewModel;

public abstract class DialogFragmentPlayerItemMenuGiftStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusTitle;

  @Bindable
  public PlayerItemMenuGiftStatusDialogViewModel mViewModel;

  public DialogFragmentPlayerItemMenuGiftStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button, LinearLayout container, RecyclerView recyclerView,
      TextView statusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.recyclerView = recyclerView;
    this.statusTitle = statusTitle;
  }

  @NonNull
  public static DialogFragmentPlayerItemMenuGiftStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPlayerItemMenuGiftStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPlayerItemMenuGiftStatusBinding>inflateInternal(inflater, R.layout.dialog_fragment_player_item_menu_gift_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPlayerItemMenuGiftStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPlayerItemMenuGiftStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<DialogFragmentPlayerItemMenuGiftStatusBinding>inflateInternal(inflater, R.layout.dialog_fragment_player_item_menu_gift_status, null, false, component);
  }

  public static DialogFragmentPlayerItemMenuGiftStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPlayerItemMenuGiftStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the gift status layout.
    return (DialogFragmentPlayerItemMenuGiftStatusBinding)bind(component, view, R.layout.dialog_fragment_player_item_menu_gift_status);
  }

  @Nullable
  public PlayerItemMenuGiftStatusDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses must store the value in mViewModel, or getViewModel will not return it.
   */
  public abstract void setViewModel(@Nullable PlayerItemMenuGiftStatusDialogViewModel viewModel);
}
