/*
 * Declares the abstract data-binding type for the subscription-portal layout. It exposes eight
 * views as final fields: register and cancel controls with their labels, a price label, a
 * container, a card wrapping the register button and a NanaProgressBar. Every static inflate or
 * bind call ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_subscription_portal resource id, so the library supplies the concrete instance. The
 * overloads without a component pass DataBindingUtil's default to the deprecated ones that accept
 * it.
 */
package com.lorrevik.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.R;
import com.lorrevik.android.common.custom.NanaProgressBar;

public abstract class ActivitySubscriptionPortalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonRegister;

  @NonNull
  public final ConstraintLayout cancelSubscription;

  @NonNull
  public final TextView cancelSubscriptionText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final CardView registerRootLayout;

  @NonNull
  public final TextView titleRegisterButton;

  /**
   * The views arrive already found by the subclass. The first three arguments configure
   * ViewDataBinding, and a local field count of 0 means nothing is observed.
   */
  public ActivitySubscriptionPortalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonRegister, ConstraintLayout cancelSubscription,
      TextView cancelSubscriptionText, FrameLayout container, TextView priceLabel,
      NanaProgressBar progressBar, CardView registerRootLayout, TextView titleRegisterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegister = buttonRegister;
    this.cancelSubscription = cancelSubscription;
    this.cancelSubscriptionText = cancelSubscriptionText;
    this.container = container;
    this.priceLabel = priceLabel;
    this.progressBar = progressBar;
    this.registerRootLayout = registerRootLayout;
    this.titleRegisterButton = titleRegisterButton;
  }

  @NonNull
  public static ActivitySubscriptionPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root receives the
    // inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root acts as the parent for inflation, and the layout is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivitySubscriptionPortalBinding>inflateInternal(inflater, R.layout.activity_subscription_portal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the caller to add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ActivitySubscriptionPortalBinding>inflateInternal(inflater, R.layout.activity_subscription_portal, null, false, component);
  }

  public static ActivitySubscriptionPortalBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionPortalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_subscription_portal, since the library
    // chooses the binding class by that layout id.
    return (ActivitySubscriptionPortalBinding)bind(component, view, R.layout.activity_subscription_portal);
  }
}
