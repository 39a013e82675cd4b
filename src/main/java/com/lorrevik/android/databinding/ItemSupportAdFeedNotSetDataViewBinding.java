/*
 * Declares the view handles for the item_support_ad_feed_not_set_data_view layout and the static
 * entry points that inflate or attach it. The fields hold plain views, ImageViews for the icon and
 * info image and View for the rest, and each is set once in the constructor. No variables are
 * declared, so a binding of this type only exposes views. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work through the library.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public abstract class ItemSupportAdFeedNotSetDataViewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconNana;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final View supportAdView;

  @NonNull
  public final View tempCollabUser1;

  @NonNull
  public final View tempCollabUser2;

  @NonNull
  public final View tempCollabUser3;

  @NonNull
  public final View tempDateText;

  @NonNull
  public final View tempText1;

  @NonNull
  public final View tempText2;

  @NonNull
  public final View tempText3;

  @NonNull
  public final View tempText4;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument is
   * stored as given, so callers must pass them in this parameter order.
   */
  public ItemSupportAdFeedNotSetDataViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLayout, View divider, ImageView iconNana,
      ImageView imgInfo, View supportAdView, View tempCollabUser1, View tempCollabUser2,
      View tempCollabUser3, View tempDateText, View tempText1, View tempText2, View tempText3,
      View tempText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.iconNana = iconNana;
    this.imgInfo = imgInfo;
    this.supportAdView = supportAdView;
    this.tempCollabUser1 = tempCollabUser1;
    this.tempCollabUser2 = tempCollabUser2;
    this.tempCollabUser3 = tempCollabUser3;
    this.tempDateText = tempDateText;
    this.tempText1 = tempText1;
    this.tempText2 = tempText2;
    this.tempText3 = tempText3;
    this.tempText4 = tempText4;
  }

  /**
   * Uses the default binding component; with attachToRoot true the view is added to root,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ItemSupportAdFeedNotSetDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemSupportAdFeedNotSetDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupportAdFeedNotSetDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds, and the type argument assumes that
    // layout maps to this class.
    return ViewDataBinding.<ItemSupportAdFeedNotSetDataViewBinding>inflateInternal(inflater, R.layout.item_support_ad_feed_not_set_data_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSupportAdFeedNotSetDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSupportAdFeedNotSetDataViewBinding>inflateInternal(inflater, R.layout.item_support_ad_feed_not_set_data_view, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ItemSupportAdFeedNotSetDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportAdFeedNotSetDataViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must come from this layout.
    return (ItemSupportAdFeedNotSetDataViewBinding)bind(component, view, R.layout.item_support_ad_feed_not_set_data_view);
  }
}
