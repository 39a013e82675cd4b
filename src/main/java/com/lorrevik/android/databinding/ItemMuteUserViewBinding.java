/*
 * Abstract data-binding base for item_mute_user_view. It holds five view references and one
 * bindable MuteUserViewModel, whose setter is abstract. The static inflate and bind overloads
 * delegate to ViewDataBinding with this layout id. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

import unnamed.MuteUserViewModel;

public abstract class ItemMuteUserViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final FrameLayout muteLayout;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ImageView unmuteButton;

  /**
   * Public and writable, but a direct write does not go through setViewmodel, so nothing is told
   * to rebind.
   */
  @Bindable
  public MuteUserViewModel mViewmodel;

  /**
   * Only stores the view references passed in by the subclass, after the superclass records the
   * component, root and field count.
   */
  public ItemMuteUserViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProfile, ImageView muteButton, FrameLayout muteLayout, TextView txtName,
      ImageView unmuteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.muteButton = muteButton;
    this.muteLayout = muteLayout;
    this.txtName = txtName;
    this.unmuteButton = unmuteButton;
  }

  /**
   * Left to the subclass, which decides how the model reaches the views.
   */
  public abstract void setViewmodel(@Nullable MuteUserViewModel viewmodel);

  @Nullable
  public MuteUserViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemMuteUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMuteUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMuteUserViewBinding>inflateInternal(inflater, R.layout.item_mute_user_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMuteUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMuteUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<ItemMuteUserViewBinding>inflateInternal(inflater, R.layout.item_mute_user_view, null, false, component);
  }

  public static ItemMuteUserViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMuteUserViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_mute_user_view; the result is cast to this type.
    return (ItemMuteUserViewBinding)bind(component, view, R.layout.item_mute_user_view);
  }
}
