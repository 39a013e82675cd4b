/*
 * Abstract data-binding base for item_header_key_select. It holds six view references and one
 * bindable SearchKeyCellType.HeaderKeySelectViewModel. setViewmodel is left to
 * ItemHeaderKeySelectBindingImpl, which stores the model and schedules a rebind. The static
 * inflate and bind overloads route through ViewDataBinding with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.data.SearchKeyCellType;

public abstract class ItemHeaderKeySelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView optionDown;

  @NonNull
  public final ImageView optionUp;

  @NonNull
  public final RelativeLayout rippleSearchKeyButton;

  @NonNull
  public final TextView searchKeyText;

  @NonNull
  public final TextView searchKeyTitle;

  /**
   * Writing this field directly skips the subclass's dirty bit, so the view is not refreshed. Use
   * setViewmodel instead.
   */
  @Bindable
  public SearchKeyCellType.HeaderKeySelectViewModel mViewmodel;

  /**
   * Only stores references; the subclass takes the views from its mapped bindings array.
   */
  public ItemHeaderKeySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ImageView optionDown, ImageView optionUp,
      RelativeLayout rippleSearchKeyButton, TextView searchKeyText, TextView searchKeyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.optionDown = optionDown;
    this.optionUp = optionUp;
    this.rippleSearchKeyButton = rippleSearchKeyButton;
    this.searchKeyText = searchKeyText;
    this.searchKeyTitle = searchKeyTitle;
  }

  public abstract void setViewmodel(
      @Nullable SearchKeyCellType.HeaderKeySelectViewModel viewmodel);

  /**
   * Returns the last model set, or null if none has been set.
   */
  @Nullable
  public SearchKeyCellType.HeaderKeySelectViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemHeaderKeySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderKeySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds; the result is cast to this
    // type.
    return ViewDataBinding.<ItemHeaderKeySelectBinding>inflateInternal(inflater, R.layout.item_header_key_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderKeySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderKeySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so root layout params that need a parent are not applied.
    return ViewDataBinding.<ItemHeaderKeySelectBinding>inflateInternal(inflater, R.layout.item_header_key_select, null, false, component);
  }

  public static ItemHeaderKeySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderKeySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from item_header_key_select without inflating.
    return (ItemHeaderKeySelectBinding)bind(component, view, R.layout.item_header_key_select);
  }
}
