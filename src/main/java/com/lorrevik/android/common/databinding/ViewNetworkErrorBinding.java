/*
 * Binds the network-error layout and exposes its retry button to callers. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.view_network_error and casts the
 * result to this type. The non-deprecated overloads fill in DataBindingUtil's default component. A
 * concrete subclass supplies the button through the constructor.
 */
package com.lorrevik.android.common.databinding;

import com.lorrevik.android.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class ViewNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button retryButton;

  /**
   * Subclasses pass the button they resolved from the inflated layout; the field is final, so it
   * cannot be rebound later.
   */
  public ViewNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that every inflate path shares one cast and one
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewNetworkErrorBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNetworkErrorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewNetworkErrorBinding)bind(bindingComponent, view, R.layout.view_network_error);
  }

  @Deprecated
  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the layout id maps to this binding type in the generated mapper.
    return (ViewNetworkErrorBinding)inflateInternal(inflater, R.layout.view_network_error, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false means the caller must add getRoot() to the hierarchy itself.
    return (ViewNetworkErrorBinding)inflateInternal(inflater, R.layout.view_network_error, null, false, bindingComponent);
  }
}
