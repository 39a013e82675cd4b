/*
 * Abstract data-binding holder for the take_list_view layout. It exposes a container and three
 * text views, and carries one bindable variable, a TakeList.Take, in mTake. The static factories
 * inflate or bind through ViewDataBinding using that layout id. setTake is left to the concrete
 * binding, which stores the take and schedules the text update.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.model.TakeList;

public abstract class TakeListViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final TextView takeDuration;

  @NonNull
  public final TextView takeName;

  @NonNull
  public final TextView takeTimestamp;

  /**
   * Assigning this public field directly bypasses setTake, so no dirty bit is set and no rebind is
   * requested.
   */
  @Bindable
  public TakeList.Take mTake;

  /**
   * Subclasses supply the four located views; each one is assigned once.
   */
  public TakeListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemContainer, TextView takeDuration, TextView takeName, TextView takeTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.takeDuration = takeDuration;
    this.takeName = takeName;
    this.takeTimestamp = takeTimestamp;
  }

  @NonNull
  public static TakeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TakeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the generic call types the result
    // as this class.
    return ViewDataBinding.<TakeListViewBinding>inflateInternal(inflater, R.layout.take_list_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TakeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<TakeListViewBinding>inflateInternal(inflater, R.layout.take_list_view, null, false, component);
  }

  public static TakeListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakeListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view tree using the take_list_view layout id.
    return (TakeListViewBinding)bind(component, view, R.layout.take_list_view);
  }

  @Nullable
  public TakeList.Take getTake() {
    // Returns whatever was last stored in mTake, or null if nothing has been set yet.
    return mTake;
  }

  /**
   * Implementations must store the value in mTake, because getTake reads that field.
   */
  public abstract void setTake(@Nullable TakeList.Take take);
}
