/*
 * Holds the ten views of the item_recommend_user card layout as final fields and provides static
 * factories that bind an existing view or inflate a new one. It declares no bindable variables, so
 * callers drive the views directly, such as the follow button, play button, seek bar and scrolling
 * title. Every factory ends in ViewDataBinding's bind or inflateInternal with the recommend user
 * layout id and casts the result to this type.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.AutoScrollingTextView;

public abstract class ItemRecommendUserBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Typed as a plain View, so only View methods are available here; the button's text is carried
   * by followButtonLabel.
   */
  @NonNull
  public final View followButton;

  @NonNull
  public final AppCompatTextView followButtonLabel;

  @NonNull
  public final AppCompatImageView partIcon;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AutoScrollingTextView soundTitle;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userProfile;

  /**
   * Takes the views in alphabetical field order, not layout order, so the subclass must pass the
   * array entry that matches each parameter.
   */
  public ItemRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View followButton, AppCompatTextView followButtonLabel,
      AppCompatImageView partIcon, AppCompatImageView playButton, AppCompatImageView profileImage,
      AppCompatSeekBar seekBar, AutoScrollingTextView soundTitle, AppCompatTextView userName,
      AppCompatTextView userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.followButton = followButton;
    this.followButtonLabel = followButtonLabel;
    this.partIcon = partIcon;
    this.playButton = playButton;
    this.profileImage = profileImage;
    this.seekBar = seekBar;
    this.soundTitle = soundTitle;
    this.userName = userName;
    this.userProfile = userProfile;
  }

  public static ItemRecommendUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Layout R.layout.item_recommend_user is shared by every factory here, so all of them must change together.
    return (ItemRecommendUserBinding)bind(bindingComponent, view, R.layout.item_recommend_user);
  }

  /**
   * Unlike the three-argument overload, this one takes the component explicitly, and it is how the
   * short overloads reach inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemRecommendUserBinding)inflateInternal(inflater, R.layout.item_recommend_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return (ItemRecommendUserBinding)inflateInternal(inflater, R.layout.item_recommend_user, null, false, bindingComponent);
  }
}
