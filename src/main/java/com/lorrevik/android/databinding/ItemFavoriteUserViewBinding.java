/*
 * Gives typed access to the views of the item_favorite_user_view layout and holds the
 * FavoriteUserViewModel they display. Every inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.item_favorite_user_view, and uses DataBindingUtil's default component when
 * none is passed. The view fields are fixed in the constructor. The viewmodel goes through the
 * abstract setViewmodel, and getViewmodel returns whatever mViewmodel holds, which is null until
 * assigned.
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

import unnamed.FavoriteUserViewModel;

public abstract class ItemFavoriteUserViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final FrameLayout favoriteLayout;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ImageView unfavoriteButton;

  @Bindable
  public FavoriteUserViewModel mViewmodel;

  public ItemFavoriteUserViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView favoriteButton, FrameLayout favoriteLayout,
      ImageView imgProfile, TextView txtName, ImageView unfavoriteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteButton = favoriteButton;
    this.favoriteLayout = favoriteLayout;
    this.imgProfile = imgProfile;
    this.txtName = txtName;
    this.unfavoriteButton = unfavoriteButton;
  }

  public abstract void setViewmodel(@Nullable FavoriteUserViewModel viewmodel);

  @Nullable
  public FavoriteUserViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemFavoriteUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavoriteUserViewBinding>inflateInternal(inflater, R.layout.item_favorite_user_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ItemFavoriteUserViewBinding>inflateInternal(inflater, R.layout.item_favorite_user_view, null, false, component);
  }

  public static ItemFavoriteUserViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteUserViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_favorite_user_view layout for the cast to
    // hold.
    return (ItemFavoriteUserViewBinding)bind(component, view, R.layout.item_favorite_user_view);
  }
}
