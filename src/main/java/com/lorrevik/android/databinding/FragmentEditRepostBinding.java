/*
 * Defines the typed binding for the edit-repost screen. It exposes its views, including the
 * included feed item as a nested binding, and the `viewmodel` variable. A concrete subclass
 * supplies `setViewmodel` and copies values into the views. Every static factory ends in
 * `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with the layout ID. Overloads
 * without a component argument pass `DataBindingUtil.getDefaultComponent()`.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.repost.EditRepostViewModel;

public abstract class FragmentEditRepostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * A nested binding for the included feed item layout, not a single view.
   */
  @NonNull
  public final ItemFeedViewBinding feedView;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final TextView messageLengthCount;

  @NonNull
  public final TextView messageLengthMaxCount;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public EditRepostViewModel mViewmodel;

  /**
   * `_localFieldCount` tells the base class how many observable slots the subclass tracks; this
   * constructor only stores the views it is given.
   */
  public FragmentEditRepostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ItemFeedViewBinding feedView, EditText inputComment,
      TextView messageLengthCount, TextView messageLengthMaxCount, StatusBarView statusBarView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.feedView = feedView;
    this.inputComment = inputComment;
    this.messageLengthCount = messageLengthCount;
    this.messageLengthMaxCount = messageLengthMaxCount;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in `mViewmodel` and schedule a rebind for the views to
   * change.
   */
  public abstract void setViewmodel(@Nullable EditRepostViewModel viewmodel);

  @Nullable
  public EditRepostViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentEditRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditRepostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // layout fragment_edit_repost
  @NonNull
  @Deprecated
  public static FragmentEditRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding object created for its root, cast to this type.
    return ViewDataBinding.<FragmentEditRepostBinding>inflateInternal(inflater, R.layout.fragment_edit_repost, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentEditRepostBinding>inflateInternal(inflater, R.layout.fragment_edit_repost, null, false, component);
  }

  public static FragmentEditRepostBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditRepostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes `view` is the root of this same layout.
    return (FragmentEditRepostBinding)bind(component, view, R.layout.fragment_edit_repost);
  }
}
