/*
 * Data-binding holder for the player collaboration owner layout, with three view fields passed in
 * through the constructor. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.view_player_collab_owner, using DataBindingUtil's default component when none is given.
 * Both bind overloads resolve an existing view through ViewDataBinding.bind with the same layout
 * id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public abstract class ViewPlayerCollabOwnerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout collabImgLayout;

  @NonNull
  public final ImageView ownerPartImage;

  @NonNull
  public final ImageView ownerUserImg;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores the
   * three views; unlike the view-binding classes, nothing here checks them for null.
   */
  public ViewPlayerCollabOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout collabImgLayout, ImageView ownerPartImage, ImageView ownerUserImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collabImgLayout = collabImgLayout;
    this.ownerPartImage = ownerPartImage;
    this.ownerUserImg = ownerUserImg;
  }

  @NonNull
  public static ViewPlayerCollabOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPlayerCollabOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent is used only for layout parameters and the views are
    // not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPlayerCollabOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewPlayerCollabOwnerBinding>inflateInternal(inflater, R.layout.view_player_collab_owner, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewPlayerCollabOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: parent is null and attachToParent is false, so the caller must add the
    // root to a hierarchy itself.
    return ViewDataBinding.<ViewPlayerCollabOwnerBinding>inflateInternal(inflater, R.layout.view_player_collab_owner, null, false, component);
  }

  public static ViewPlayerCollabOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlayerCollabOwnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by layout id; the cast requires that lookup to
    // yield this type for view_player_collab_owner.
    return (ViewPlayerCollabOwnerBinding)bind(component, view, R.layout.view_player_collab_owner);
  }
}
