/*
 * Declares the data-binding type for fragment_delete_account, holding six view fields: the root
 * constraint layout, a shadow view, an explanation text, a status bar view, a toolbar and a
 * button. Every inflate and bind overload routes through ViewDataBinding with this layout's
 * resource ID and returns the result as this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass constructor supplies
 * the views and the local field count.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View dropShadow;

  @NonNull
  public final TextView explainTextView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button withdrawButton;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; it is the number of observable
   * fields the subclass tracks.
   */
  public FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, View dropShadow, TextView explainTextView,
      StatusBarView statusBarView, Toolbar toolbar, Button withdrawButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.dropShadow = dropShadow;
    this.explainTextView = explainTextView;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.withdrawButton = withdrawButton;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form resolves the default component here, then inflates with no parent and
    // no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout ID tells inflateInternal which layout to inflate and which binding to build; the
    // result is not attached to any parent.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so this overload behaves like the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches bind(view,
    // DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives this layout's ID along with the view, and its result is cast
    // to this type.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}
