/*
 * Declares typed view fields and a SupportAdViewModel variable for the support-ad feed item, plus
 * static factories that inflate item_support_ad_feed_has_data_view or wrap an inflated view. The
 * view model lives in the bindable field mViewmodel. A concrete subclass implements setViewmodel,
 * while getViewmodel only reads the field. Shared feed content is reached through the included
 * baseFeedView binding.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

import unnamed.SupportAdViewModel;

public abstract class ItemSupportAdFeedHasDataViewBinding extends ViewDataBinding {
  /**
   * Stays null until a view model is set through the subclass.
   */
  @Bindable
  public SupportAdViewModel mViewmodel;

  /**
   * This is the included base feed binding; its views are reached through that binding, not
   * through fields of this class.
   */
  @NonNull
  public final ItemBaseFeedViewBinding baseFeedView;

  @NonNull
  public final View cardShadow;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final View supportAdView;

  @NonNull
  public final AppCompatTextView textInfo;

  /**
   * _localFieldCount is how many observables the concrete subclass tracks; all view arguments come
   * from the inflated tree.
   */
  public ItemSupportAdFeedHasDataViewBinding(java.lang.Object _bindingComponent, View _root,
      int _localFieldCount, ItemBaseFeedViewBinding baseFeedView, View cardShadow,
      ImageView imgInfo, View supportAdView, AppCompatTextView textInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFeedView = baseFeedView;
    this.cardShadow = cardShadow;
    this.imgInfo = imgInfo;
    this.supportAdView = supportAdView;
    this.textInfo = textInfo;
  }

  /**
   * Left abstract, so the concrete binding decides how setting the view model marks its views
   * dirty; null is accepted.
   */
  public abstract void setViewmodel(@Nullable SupportAdViewModel viewmodel);

  @Nullable
  public SupportAdViewModel getViewmodel() {
    // Returns the last stored view model, or null if none was set.
    return mViewmodel;
  }

  @NonNull
  public static ItemSupportAdFeedHasDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSupportAdFeedHasDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportAdFeedHasDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSupportAdFeedHasDataViewBinding>inflateInternal(
        inflater, R.layout.item_support_ad_feed_has_data_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSupportAdFeedHasDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ItemSupportAdFeedHasDataViewBinding>inflateInternal(
        inflater, R.layout.item_support_ad_feed_has_data_view, null, false, bindingComponent);
  }

  public static ItemSupportAdFeedHasDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportAdFeedHasDataViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of this layout for the cast to hold.
    return (ItemSupportAdFeedHasDataViewBinding)bind(bindingComponent, view, R.layout.item_support_ad_feed_has_data_view);
  }
}
