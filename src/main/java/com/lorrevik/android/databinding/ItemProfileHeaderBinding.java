/*
 * Exposes the views of the item_profile_header layout as final fields and holds three bindable
 * view models: profile, pinned post and pinned playlist. Some fields are bindings of nested
 * layouts, such as the SNS panel, gift user view, banner, pinned post, pinned playlist and tabs.
 * Callers get an instance from the static bind or inflate factories, which resolve the binding for
 * the profile header layout. They then supply data through the abstract setters, and the getters
 * read back the public fields those models live in.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import unnamed.PinnedPostViewModel;
import unnamed.PlaylistItemViewModel;
import unnamed.ProfileViewModel;

public abstract class ItemProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraImage;

  @NonNull
  public final RelativeLayout followerCountLayout;

  @NonNull
  public final RelativeLayout followingCountLayout;

  /**
   * This is a nested binding rather than a view, so the included SNS panel's views are reached
   * through its own fields.
   */
  @NonNull
  public final ProfileSnsPanelBinding frameSns;

  @NonNull
  public final GiftUserViewBinding giftUserView;

  @NonNull
  public final TextView headerFollowsYou;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView labelFollower;

  @NonNull
  public final TextView labelFollowing;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final MyPageBannerBinding myPageBanner;

  @NonNull
  public final ImageView officialBadge;

  @NonNull
  public final ImageView officialCreatorBadge;

  /**
   * The pinned playlist and pinned post each arrive as a whole binding of their own layout, so
   * their content is reached through these objects.
   */
  @NonNull
  public final ItemPinnedPlaylistViewBinding pinnedPlaylistLayout;

  @NonNull
  public final ItemPinnedPostFeedViewBinding pinnedPostLayout;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final FrameLayout profilePictureLayout;

  @NonNull
  public final ProfileTabsBinding profileTabs;

  @NonNull
  public final TextView textFollowerCount;

  @NonNull
  public final TextView textFollowingCount;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView userId;

  @NonNull
  public final FrameLayout userIdLayout;

  @Bindable
  public ProfileViewModel mViewmodel;

  @Bindable
  public PinnedPostViewModel mPinnedPost;

  @Bindable
  public PlaylistItemViewModel mPinnedPlaylist;

  /**
   * Receives every view already resolved by the subclass, plus the number of observed local
   * fields, which goes straight to ViewDataBinding.
   */
  public ItemProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cameraImage, RelativeLayout followerCountLayout,
      RelativeLayout followingCountLayout, ProfileSnsPanelBinding frameSns,
      GiftUserViewBinding giftUserView, TextView headerFollowsYou, TextView headerText,
      TextView headerTitle, TextView labelFollower, TextView labelFollowing,
      RelativeLayout layoutBottom, MyPageBannerBinding myPageBanner, ImageView officialBadge,
      ImageView officialCreatorBadge, ItemPinnedPlaylistViewBinding pinnedPlaylistLayout,
      ItemPinnedPostFeedViewBinding pinnedPostLayout, ImageView profilePicture,
      FrameLayout profilePictureLayout, ProfileTabsBinding profileTabs, TextView textFollowerCount,
      TextView textFollowingCount, TextView textMore, TextView userId, FrameLayout userIdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraImage = cameraImage;
    this.followerCountLayout = followerCountLayout;
    this.followingCountLayout = followingCountLayout;
    this.frameSns = frameSns;
    this.giftUserView = giftUserView;
    this.headerFollowsYou = headerFollowsYou;
    this.headerText = headerText;
    this.headerTitle = headerTitle;
    this.labelFollower = labelFollower;
    this.labelFollowing = labelFollowing;
    this.layoutBottom = layoutBottom;
    this.myPageBanner = myPageBanner;
    this.officialBadge = officialBadge;
    this.officialCreatorBadge = officialCreatorBadge;
    this.pinnedPlaylistLayout = pinnedPlaylistLayout;
    this.pinnedPostLayout = pinnedPostLayout;
    this.profilePicture = profilePicture;
    this.profilePictureLayout = profilePictureLayout;
    this.profileTabs = profileTabs;
    this.textFollowerCount = textFollowerCount;
    this.textFollowingCount = textFollowingCount;
    this.textMore = textMore;
    this.userId = userId;
    this.userIdLayout = userIdLayout;
  }

  /**
   * Implemented by a subclass; getViewmodel below only reads mViewmodel, so it returns null until
   * a value is stored there.
   */
  public abstract void setViewmodel(@Nullable ProfileViewModel viewmodel);

  @Nullable
  public ProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Same contract as setViewmodel, but for the pinned post model that getPinnedPost reads back.
   */
  public abstract void setPinnedPost(@Nullable PinnedPostViewModel pinnedPost);

  @Nullable
  public PinnedPostViewModel getPinnedPost() {
    return mPinnedPost;
  }

  public abstract void setPinnedPlaylist(@Nullable PlaylistItemViewModel pinnedPlaylist);

  @Nullable
  public PlaylistItemViewModel getPinnedPlaylist() {
    return mPinnedPlaylist;
  }

  /**
   * Wraps an existing view, which must already be the root of the profile header layout, using
   * DataBindingUtil's default component.
   */
  public static ItemProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflater build layout params for it; attachToRoot decides whether
   * the new view is also added to that parent.
   */
  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Layout R.layout.item_profile_header ties every factory in this class to one layout, so they must change
    // together.
    return (ItemProfileHeaderBinding)bind(bindingComponent, view, R.layout.item_profile_header);
  }

  @Deprecated
  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemProfileHeaderBinding)inflateInternal(inflater, R.layout.item_profile_header, root, attachToRoot, bindingComponent);
  }

  /**
   * Returns an unattached root, because this overload passes no parent and so no container's
   * layout params are applied.
   */
  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemProfileHeaderBinding)inflateInternal(inflater, R.layout.item_profile_header, null, false, bindingComponent);
  }
}
