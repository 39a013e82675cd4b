/*
 * Holds the VideoView reference for the first-run video layout and offers static factories that
 * inflate or bind R.layout.fragment_first_run_jp. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * inflateInternal or ViewDataBinding.bind, casting the result to this type.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public abstract class FragmentFirstRunJpBinding extends ViewDataBinding {
  @NonNull
  public final VideoView firstRunVideoView;

  /**
   * The VideoView is stored as given, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentFirstRunJpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView firstRunVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRunVideoView = firstRunVideoView;
  }

  @NonNull
  public static FragmentFirstRunJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirstRunJpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, with root null and attachToRoot false, so the caller must add the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstRunJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is also added to root.
    return ViewDataBinding.<FragmentFirstRunJpBinding>inflateInternal(inflater, R.layout.fragment_first_run_jp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFirstRunJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstRunJpBinding>inflateInternal(inflater, R.layout.fragment_first_run_jp, null, false, component);
  }

  public static FragmentFirstRunJpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstRunJpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_first_run_jp, since the base bind
    // picks the binding by that layout id.
    return (FragmentFirstRunJpBinding)bind(component, view, R.layout.fragment_first_run_jp);
  }
}
