/*
 * Gives typed access to the views of the item_custom_repost_feed_view layout and holds the
 * CustomRepostFeedViewModel they show. Every static inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.item_custom_repost_feed_view, and uses DataBindingUtil's
 * default component when none is passed. The view fields are fixed once in the constructor. The
 * viewmodel can be swapped at any time through setViewmodel, which the concrete subclass
 * implements by writing mViewmodel and scheduling a rebind.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

import unnamed.CustomRepostFeedViewModel;

public abstract class ItemCustomRepostFeedViewBinding extends ViewDataBinding {
  @NonNull
  public final ItemBaseFeedViewBinding baseFeedView;

  @NonNull
  public final View cardShadow;

  @NonNull
  public final View cardShadowReverse;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final CardView repostCommentContainer;

  @NonNull
  public final ImageView repostCommentPath;

  @NonNull
  public final ImageView repostUserImgProfile;

  @NonNull
  public final TextView textInfo;

  @Bindable
  public CustomRepostFeedViewModel mViewmodel;

  public ItemCustomRepostFeedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemBaseFeedViewBinding baseFeedView, View cardShadow,
      View cardShadowReverse, ImageView imgInfo, CardView repostCommentContainer,
      ImageView repostCommentPath, ImageView repostUserImgProfile, TextView textInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFeedView = baseFeedView;
    this.cardShadow = cardShadow;
    this.cardShadowReverse = cardShadowReverse;
    this.imgInfo = imgInfo;
    this.repostCommentContainer = repostCommentContainer;
    this.repostCommentPath = repostCommentPath;
    this.repostUserImgProfile = repostUserImgProfile;
    this.textInfo = textInfo;
  }

  public abstract void setViewmodel(@Nullable CustomRepostFeedViewModel viewmodel);

  @Nullable
  public CustomRepostFeedViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemCustomRepostFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomRepostFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomRepostFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomRepostFeedViewBinding>inflateInternal(inflater, R.layout.item_custom_repost_feed_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCustomRepostFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomRepostFeedViewBinding>inflateInternal(inflater, R.layout.item_custom_repost_feed_view, null, false, component);
  }

  public static ItemCustomRepostFeedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomRepostFeedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_custom_repost_feed_view layout; the cast holds
    // because the lookup is made for that layout id.
    return (ItemCustomRepostFeedViewBinding)bind(component, view, R.layout.item_custom_repost_feed_view);
  }
}
