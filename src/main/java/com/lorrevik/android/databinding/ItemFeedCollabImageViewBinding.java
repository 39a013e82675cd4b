/*
 * Gives typed access to the two ImageViews of the collab image item layout and to its
 * CollabrationViewModel. It also offers static factories that inflate or bind that layout. Every
 * inflate and bind overload ends in a call naming R.layout.item_feed_collab_image_view, and those
 * without a component argument pass DataBindingUtil's default component. The concrete binding
 * implements setViewmodel and stores the model in mViewmodel.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

import unnamed.CollabrationViewModel;

public abstract class ItemFeedCollabImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCollab;

  @NonNull
  public final ImageView imgCollabPartId;

  /**
   * Bindable and returned by getViewmodel. It is null until a model is set, and the setViewmodel
   * implementation writes it and then schedules a rebind.
   */
  @Bindable
  public CollabrationViewModel mViewmodel;

  public ItemFeedCollabImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCollab, ImageView imgCollabPartId) {
    // _localFieldCount sets how many observables the binding can watch at once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCollab = imgCollab;
    this.imgCollabPartId = imgCollabPartId;
  }

  public abstract void setViewmodel(@Nullable CollabrationViewModel viewmodel);

  @Nullable
  public CollabrationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemFeedCollabImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedCollabImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedCollabImageViewBinding>inflateInternal(inflater, R.layout.item_feed_collab_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedCollabImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedCollabImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached and the caller must
    // add it.
    return ViewDataBinding.<ItemFeedCollabImageViewBinding>inflateInternal(inflater, R.layout.item_feed_collab_image_view, null, false, component);
  }

  public static ItemFeedCollabImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedCollabImageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of item_feed_collab_image_view.
    return (ItemFeedCollabImageViewBinding)bind(component, view, R.layout.item_feed_collab_image_view);
  }
}
