/*
 * Exposes the views of a repost feed item together with one bindable RepostFeedViewModel. The
 * views include the nested base feed binding, two shadow views, an info icon and text, and the
 * reposting user's profile image. Instances come from the static factories, which bind or inflate
 * the repost feed layout and cast the result. A subclass implements setViewmodel, and getViewmodel
 * returns the stored field.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import unnamed.RepostFeedViewModel;

public abstract class ItemRepostFeedViewBinding extends ViewDataBinding {
  /**
   * A complete binding for the shared base feed layout, so the post body is reached through its
   * fields rather than through this class.
   */
  @NonNull
  public final ItemBaseFeedViewBinding baseFeedView;

  @NonNull
  public final View cardShadow;

  @NonNull
  public final View cardShadowReverse;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView repostUserImgProfile;

  @NonNull
  public final TextView textInfo;

  /**
   * Null until a subclass setter stores a model; getViewmodel returns this field unchanged.
   */
  @Bindable
  public RepostFeedViewModel mViewmodel;

  /**
   * Assigns each view once; all six fields are final, so the binding keeps the same views for its
   * whole lifetime.
   */
  public ItemRepostFeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemBaseFeedViewBinding baseFeedView, View cardShadow, View cardShadowReverse,
      ImageView imgInfo, ImageView repostUserImgProfile, TextView textInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFeedView = baseFeedView;
    this.cardShadow = cardShadow;
    this.cardShadowReverse = cardShadowReverse;
    this.imgInfo = imgInfo;
    this.repostUserImgProfile = repostUserImgProfile;
    this.textInfo = textInfo;
  }

  public abstract void setViewmodel(@Nullable RepostFeedViewModel viewmodel);

  @Nullable
  public RepostFeedViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Expects a view whose layout is the repost feed layout, and uses DataBindingUtil's default
   * component.
   */
  public static ItemRepostFeedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRepostFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepostFeedViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // All factories use layout R.layout.item_repost_feed_view, so they must change together.
    return (ItemRepostFeedViewBinding)bind(bindingComponent, view, R.layout.item_repost_feed_view);
  }

  @Deprecated
  @NonNull
  public static ItemRepostFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemRepostFeedViewBinding)inflateInternal(inflater, R.layout.item_repost_feed_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRepostFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRepostFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return (ItemRepostFeedViewBinding)inflateInternal(inflater, R.layout.item_repost_feed_view, null, false, bindingComponent);
  }
}
