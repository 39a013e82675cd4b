/*
 * Wraps the single View of the drop_shadow_view layout, which is the layout's root itself, and
 * offers bind and inflate factories. Factories without a component argument use DataBindingUtil's
 * default and forward to the deprecated overloads. Those pass R.layout.drop_shadow_view to
 * ViewDataBinding and cast the binding it creates. The premium ticket binding also holds an
 * instance of this type for its included drop_shadow_view.
 */
package com.lorrevik.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.R;

public abstract class DropShadowViewBinding extends ViewDataBinding {
  @NonNull
  public final View dropShadow;

  /**
   * dropShadow and _root refer to the same view, since the layout has no other view to expose.
   */
  public DropShadowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dropShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropShadow = dropShadow;
  }

  public static DropShadowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropShadowViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DropShadowViewBinding)ViewDataBinding.bind(component, view, R.layout.drop_shadow_view);
  }

  @NonNull
  public static DropShadowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropShadowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not placed in any container.
    return (DropShadowViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drop_shadow_view, null, false, component);
  }

  @NonNull
  public static DropShadowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropShadowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DropShadowViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drop_shadow_view, root, attachToRoot, component);
  }
}
