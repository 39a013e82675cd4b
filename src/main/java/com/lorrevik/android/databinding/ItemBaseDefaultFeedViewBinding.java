/*
 * Connects the item_base_default_feed_view layout to typed view references and a
 * FeedItemViewModel. The static inflate overloads build a binding by inflating that layout, and
 * the bind overloads wrap a view that already exists. Every overload ends in a ViewDataBinding
 * call with the same layout resource. Each view reference is set once in the constructor and kept
 * in a final field. A concrete subclass implements setViewmodel, and getViewmodel reads the
 * mViewmodel field back.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.FeedCollabImageView;

import unnamed.FeedItemViewModel;

/**
 * Abstract because setViewmodel has no body here, so a concrete subclass must supply it.
 */
public abstract class ItemBaseDefaultFeedViewBinding extends ViewDataBinding {

  @NonNull
 public final RelativeLayout applauseLayout;
  @NonNull

  public final TextView feedItemApplause;
  @NonNull
   public final TextView feedItemCollabWaiting;
  @NonNull

  public final Guideline guideline;
  @NonNull
 public final ImageView iconTimeline;
  @NonNull
 public final ImageView imgApplause;
  /**
   * imgCollab0 through imgCollab3 are four separate FeedCollabImageView fields, each filled from
   * its own constructor argument.
   */
  @NonNull
 public final FeedCollabImageView imgCollab0;
  @NonNull
 public final FeedCollabImageView imgCollab1;
  @NonNull
 public final FeedCollabImageView imgCollab2;
  @NonNull
 public final FeedCollabImageView imgCollab3;
  @NonNull
 public final ImageView imgPartId;
  @NonNull
 public final ImageView imgProfilePic;
  @NonNull
  public final FrameLayout itemLayoutContainer;
  @NonNull
 public final TextView textTimeline;
  @NonNull
 public final TextView textUserNameLeftJustified;
  @NonNull
 public final TextView txtArtist;
  @NonNull
 public final TextView txtCollabCount;
  @NonNull
 public final TextView txtSongDescription;
  @NonNull
 public final TextView txtSongTitle;

  @Bindable
  public FeedItemViewModel mViewmodel;

  public ItemBaseDefaultFeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout applauseLayout, TextView feedItemApplause, TextView feedItemCollabWaiting,
      Guideline guideline, ImageView iconTimeline, ImageView imgApplause, FeedCollabImageView imgCollab0,
      FeedCollabImageView imgCollab1, FeedCollabImageView imgCollab2, FeedCollabImageView imgCollab3,
      ImageView imgPartId, ImageView imgProfilePic, FrameLayout itemLayoutContainer,
      TextView textTimeline, TextView textUserNameLeftJustified, TextView txtArtist, TextView txtCollabCount,
      TextView txtSongDescription, TextView txtSongTitle) {
    // The base class receives the binding component, the root view and the local field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.applauseLayout = applauseLayout;
    this.feedItemApplause = feedItemApplause;
    this.feedItemCollabWaiting = feedItemCollabWaiting;
    this.guideline = guideline;
    this.iconTimeline = iconTimeline;
    this.imgApplause = imgApplause;
    this.imgCollab0 = imgCollab0;
    this.imgCollab1 = imgCollab1;
    this.imgCollab2 = imgCollab2;
    this.imgCollab3 = imgCollab3;
    this.imgPartId = imgPartId;
    this.imgProfilePic = imgProfilePic;
    this.itemLayoutContainer = itemLayoutContainer;
    this.textTimeline = textTimeline;
    this.textUserNameLeftJustified = textUserNameLeftJustified;
    this.txtArtist = txtArtist;
    this.txtCollabCount = txtCollabCount;
    this.txtSongDescription = txtSongDescription;
    this.txtSongTitle = txtSongTitle;
  }

  /**
   * Accepts null, so a subclass has to handle clearing the model as well as setting one.
   */
  public abstract void setViewmodel( @Nullable FeedItemViewModel viewmodel);

  @Nullable
  public FeedItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemBaseDefaultFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and passes root and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemBaseDefaultFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemBaseDefaultFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, the inflater ignores the layout parameters of the layout's root element,
    // and the returned view has no parent until the caller adds it.
    return ViewDataBinding.<ItemBaseDefaultFeedViewBinding>inflateInternal(inflater, R.layout.item_base_default_feed_view, null, false, component);
  }
  @NonNull
  @Deprecated
  public static ItemBaseDefaultFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated views are added to root as part
    // of inflation.
    return ViewDataBinding.<ItemBaseDefaultFeedViewBinding>inflateInternal(inflater, R.layout.item_base_default_feed_view, root, attachToRoot, component);
  }
  public static ItemBaseDefaultFeedViewBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_base_default_feed_view and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemBaseDefaultFeedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, which relies on the layout resource
    // passed in matching this binding.
    return (ItemBaseDefaultFeedViewBinding) ViewDataBinding.bind(component, view, R.layout.item_base_default_feed_view);
  }
}
