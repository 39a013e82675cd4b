/*
 * Abstract data-binding base for the item_filter layout. It holds four view references and three
 * bindable values: display text, checked state and icon URL. Their setters are left to
 * ItemFilterBindingImpl. The static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.item_filter. The overloads that take no component pass DataBindingUtil's default
 * component.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout itemMain;

  /**
   * The public fields can be read freely, but assigning them directly skips the dirty bits the
   * setters set, so no rebind is scheduled.
   */
  @Bindable
  public String mDisplayNameText;

  @Bindable
  public Boolean mCheck;

  @Bindable
  public String mIconUrl;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; ItemFilterBindingImpl
   * passes 0.
   */
  public ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView displayName, ImageView icon, ConstraintLayout itemMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.displayName = displayName;
    this.icon = icon;
    this.itemMain = itemMain;
  }

  /**
   * The implementation stores the value, marks its dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setDisplayNameText(@Nullable String displayName);

  @Nullable
  public String getDisplayNameText() {
    return mDisplayNameText;
  }

  public abstract void setCheck(@Nullable Boolean check);

  /**
   * Returns the last value set, which may be null; null is bound as unchecked.
   */
  @Nullable
  public Boolean getCheck() {
    return mCheck;
  }

  public abstract void setIconUrl(@Nullable String iconUrl);

  @Nullable
  public String getIconUrl() {
    return mIconUrl;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so root layout params that depend on a parent are not
    // applied.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from item_filter instead of inflating a new one.
   */
  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
