/*
 * Gives typed access to the English first-run layout's logo guideline and logo image. Its inflate
 * and bind overloads all resolve to the fragment_first_run_en layout. The first-run screen binding
 * holds two instances of it, one for the English first page and one for the login background, and
 * sets visibility on each instance's root view.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public abstract class FragmentFirstRunEnBinding extends ViewDataBinding {
  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final ImageView nanaLogo;

  /**
   * No bindable variable is declared, so only the local field count reaches the superclass and the
   * two views are stored as fields.
   */
  public FragmentFirstRunEnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline logoGuideline, ImageView nanaLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoGuideline = logoGuideline;
    this.nanaLogo = nanaLogo;
  }

  @NonNull
  public static FragmentFirstRunEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirstRunEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstRunEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached and takes no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentFirstRunEnBinding>inflateInternal(inflater, R.layout.fragment_first_run_en, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFirstRunEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstRunEnBinding>inflateInternal(inflater, R.layout.fragment_first_run_en, root, attachToRoot, component);
  }

  public static FragmentFirstRunEnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstRunEnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFirstRunEnBinding)bind(component, view, R.layout.fragment_first_run_en);
  }
}
