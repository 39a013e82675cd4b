/*
 * Holds typed references to the views of item_official_ad_view (banner image; title, caption,
 * subtitle, subscription count and user name texts; shadow and divider views; and containers)
 * together with a CampaignItemViewModel variable, and offers static inflate and bind entry points.
 * The constructor only stores the views it is given; filling them from the view model is left to
 * the subclass that implements setViewmodel and runs the binding pass. Each call without a
 * component passes DataBindingUtil's default component to the overload that takes one.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.CampaignItemViewModel;

public abstract class ItemOfficialAdViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
    public final ConstraintLayout baseFeedView;
  @NonNull
    public final View cardShadow;
  @NonNull
    public final View cardShadowReverse;
  @NonNull
    public final View divider;
  @NonNull
    public final ImageView imgBanner;
  @NonNull
    public final FrameLayout itemLayoutContainer;
  @NonNull
    public final TextView textSubscriptionCount;
  @NonNull
    public final TextView textUserName;
  @NonNull
    public final TextView txtCaption;
  @NonNull
    public final TextView txtSubtitlePrefix;
  @NonNull
    public final TextView txtSubtitleSuffix;
  @NonNull
    public final TextView txtTitle;

  /**
   * Set through the subclass's setViewmodel and returned by getViewmodel; null means no campaign
   * is bound.
   */
  @Bindable
  public CampaignItemViewModel mViewmodel;

  /**
   * Arguments are taken in this fixed order, so a subclass must pass each view from its bindings
   * array in the same position.
   */
  public ItemOfficialAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseFeedView, View cardShadow, View cardShadowReverse, View divider,
      ImageView imgBanner, FrameLayout itemLayoutContainer, TextView textSubscriptionCount,
      TextView textUserName, TextView txtCaption, TextView txtSubtitlePrefix,
      TextView txtSubtitleSuffix, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFeedView = baseFeedView;
    this.cardShadow = cardShadow;
    this.cardShadowReverse = cardShadowReverse;
    this.divider = divider;
    this.imgBanner = imgBanner;
    this.itemLayoutContainer = itemLayoutContainer;
    this.textSubscriptionCount = textSubscriptionCount;
    this.textUserName = textUserName;
    this.txtCaption = txtCaption;
    this.txtSubtitlePrefix = txtSubtitlePrefix;
    this.txtSubtitleSuffix = txtSubtitleSuffix;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewmodel(@Nullable CampaignItemViewModel viewmodel);

  @Nullable
  public CampaignItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemOfficialAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOfficialAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is item_official_ad_view, and the result is cast to this binding type.
    return (ItemOfficialAdViewBinding)ViewDataBinding.inflateInternal(inflater, com.lorrevik.android.R.layout.item_official_ad_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficialAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOfficialAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and its layout parameters are not
    // resolved against a container.
    return (ItemOfficialAdViewBinding)ViewDataBinding.inflateInternal(inflater, com.lorrevik.android.R.layout.item_official_ad_view, null, false, component);
  }

  public static ItemOfficialAdViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficialAdViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout's id, and its result is cast to this binding type.
    return (ItemOfficialAdViewBinding)bind(component, view, com.lorrevik.android.R.layout.item_official_ad_view);
  }
}
