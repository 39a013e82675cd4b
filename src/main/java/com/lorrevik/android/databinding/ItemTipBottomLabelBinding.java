/*
 * Declares the binding for item_tip_bottom_label, which exposes one TextView, label, and the usual
 * static inflate and bind entry points. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which inflate or attach through the library
 * with this layout id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public abstract class ItemTipBottomLabelBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; in ItemTipBottomLabelBindingImpl it is also the layout root.
   */
  @NonNull
  public final TextView label;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots; the subclass
   * passes 0.
   */
  public ItemTipBottomLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static ItemTipBottomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTipBottomLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTipBottomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTipBottomLabelBinding>inflateInternal(inflater, R.layout.item_tip_bottom_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTipBottomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTipBottomLabelBinding>inflateInternal(inflater, R.layout.item_tip_bottom_label, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the deprecated overload assumes the view came from
   * item_tip_bottom_label.
   */
  public static ItemTipBottomLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTipBottomLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTipBottomLabelBinding)bind(component, view, R.layout.item_tip_bottom_label);
  }
}
