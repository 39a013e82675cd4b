/*
 * Abstract binding for layout_feed_collab_images that holds a CollabrationViewModel variable and
 * offers factories that create a concrete binding. Each inflate overload without a component fills
 * in DataBindingUtil's default component and ends in inflateInternal with the layout id. bind
 * wraps a view that is already inflated in the same way. The subclass implements setViewmodel, and
 * getViewmodel reads the field that setViewmodel writes.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

import unnamed.CollabrationViewModel;

public abstract class LayoutFeedCollabImagesBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewmodel and read by getViewmodel; it is null until a view model
   * is set.
   */
  @Bindable
  public CollabrationViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass can register;
   * LayoutFeedCollabImagesBindingImpl passes 0.
   */
  public LayoutFeedCollabImagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable CollabrationViewModel viewmodel);

  @Nullable
  public CollabrationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutFeedCollabImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFeedCollabImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedCollabImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<LayoutFeedCollabImagesBinding>inflateInternal(inflater, R.layout.layout_feed_collab_images, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutFeedCollabImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutFeedCollabImagesBinding>inflateInternal(inflater, R.layout.layout_feed_collab_images, null, false, bindingComponent);
  }

  public static LayoutFeedCollabImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedCollabImagesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of layout_feed_collab_images, the layout id passed
    // to bind.
    return (LayoutFeedCollabImagesBinding)bind(bindingComponent, view, R.layout.layout_feed_collab_images);
  }
}
