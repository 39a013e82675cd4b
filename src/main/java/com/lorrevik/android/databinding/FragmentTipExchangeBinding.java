/*
 * Holds typed references to the twelve views of R.layout.fragment_tip_exchange and one bindable
 * TipExchangeViewModel slot. Its static factories either inflate that layout or attach to a view
 * tree that is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. Those twins call
 * ViewDataBinding.inflateInternal or bind with the layout id, so the concrete subclass the library
 * creates fills the fields through the constructor. setViewModel is abstract, so the subclass
 * decides how a new model marks its bindings dirty.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.tiphistory.TipExchangeViewModel;

public abstract class FragmentTipExchangeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView exchangeContentText;

  @NonNull
  public final ImageView exchangeImage;

  @NonNull
  public final EditText exchangeInput;

  @NonNull
  public final ConstraintLayout exchangeInputContainer;

  @NonNull
  public final TextView exchangeTitle;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public TipExchangeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * exactly as passed, so the subclass must hand them over in this order, matching the layout.
   */
  public FragmentTipExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView balanceText, TextView confirmButton,
      ConstraintLayout container, TextView exchangeContentText, ImageView exchangeImage,
      EditText exchangeInput, ConstraintLayout exchangeInputContainer, TextView exchangeTitle,
      NestedScrollView scrollview, StatusBarView statusBarView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.balanceText = balanceText;
    this.confirmButton = confirmButton;
    this.container = container;
    this.exchangeContentText = exchangeContentText;
    this.exchangeImage = exchangeImage;
    this.exchangeInput = exchangeInput;
    this.exchangeInputContainer = exchangeInputContainer;
    this.exchangeTitle = exchangeTitle;
    this.scrollview = scrollview;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and resets the bound
   * values on the next pass.
   */
  public abstract void setViewModel(@Nullable TipExchangeViewModel viewModel);

  @Nullable
  public TipExchangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTipExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. When root is null, the
    // inflated root gets no layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTipExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing view tree instead of inflating one. The view must come from
   * fragment_tip_exchange, because that layout id is what the lookup below uses.
   */
  public static FragmentTipExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTipExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTipExchangeBinding>inflateInternal(inflater, R.layout.fragment_tip_exchange, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTipExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the returned root
    // is detached and the caller must add it.
    return ViewDataBinding.<FragmentTipExchangeBinding>inflateInternal(inflater, R.layout.fragment_tip_exchange, null, false, component);
  }

  @Deprecated
  public static FragmentTipExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTipExchangeBinding)bind(component, view, R.layout.fragment_tip_exchange);
  }
}
