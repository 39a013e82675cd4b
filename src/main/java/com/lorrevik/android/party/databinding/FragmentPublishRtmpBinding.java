/*
 * Declares the typed handle for the fragment_publish_rtmp layout: one public final field per
 * exposed view, a bindable PublishRtmpViewModel slot, and static factories that inflate the layout
 * or attach to an already inflated view. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id, and the result is cast to this type. Setting the model goes
 * through the abstract setViewmodel, while getViewmodel just reads the stored field.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.PublishRtmpViewModel;
import com.lorrevik.android.party.ui.widget.PublisherView;

/**
 * Abstract; instances come from the factories below, and their constructor call fills every view
 * field.
 */
public abstract class FragmentPublishRtmpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionDisplayPointMenu;

  @NonNull
  public final FrameLayout actionDisplayPointMenuRipple;

  @NonNull
  public final ImageView actionShare;

  @NonNull
  public final FrameLayout actionShareRipple;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView bgmDescription;

  @NonNull
  public final ImageView bgmPlayButton;

  @NonNull
  public final SeekBar bgmProgress;

  @NonNull
  public final ConstraintLayout bgmView;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final RecyclerView chatTimeline;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final EditText comment;

  @NonNull
  public final TextView debugLabel;

  @NonNull
  public final LinearLayout debugMenu;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final TextView emptyReservationsMessage;

  @NonNull
  public final SeekBar faderVolumeSeekBar;

  @NonNull
  public final TextView giftPoint;

  @NonNull
  public final ImageView giftPointIcon;

  @NonNull
  public final RelativeLayout liveLabel;

  @NonNull
  public final LottieAnimationView lottieMatchView;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View meterLayout;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final PublisherView publisherView;

  @NonNull
  public final LinearLayout recordingIntensityLayout;

  @NonNull
  public final ImageView reservationButton;

  @NonNull
  public final ConstraintLayout reservationView;

  @NonNull
  public final ImageView reservationViewProfileIcon;

  @NonNull
  public final FrameLayout reservationViewSoundTitle;

  @NonNull
  public final TextView reservationViewSoundTitleText;

  @NonNull
  public final RecyclerView reservations;

  @NonNull
  public final TextView reserveLabel;

  @NonNull
  public final ImageView reserveViewAddMusicButton;

  @NonNull
  public final ImageView reserveViewMixReadyButton;

  @NonNull
  public final ImageView reserveViewReturnMicButton;

  @NonNull
  public final ImageView reserveViewWaitingMicIcon;

  @NonNull
  public final CoordinatorLayout snackbarLayout;

  @NonNull
  public final FrameLayout soundTitle;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView utadamaCountButton;

  @NonNull
  public final TextView visitor;

  @NonNull
  public final ImageView visitorIcon;

  @NonNull
  public final TextView volumeLabel;

  @Bindable
  public PublishRtmpViewModel mViewmodel;

  /**
   * Arguments must arrive in this exact order; many neighbours share a type (ImageView,
   * FrameLayout, TextView), so swapping two, say actionShare and backgroundImage, still compiles
   * but binds the wrong view.
   */
  public FragmentPublishRtmpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionDisplayPointMenu, FrameLayout actionDisplayPointMenuRipple,
      ImageView actionShare, FrameLayout actionShareRipple, ImageView backgroundImage,
      Barrier barrier, TextView bgmDescription, ImageView bgmPlayButton, SeekBar bgmProgress,
      ConstraintLayout bgmView, TextView channelTitle, RecyclerView chatTimeline, FrameLayout close,
      EditText comment, TextView debugLabel, LinearLayout debugMenu, TextView duration,
      ImageView durationIcon, TextView emptyReservationsMessage, SeekBar faderVolumeSeekBar,
      TextView giftPoint, ImageView giftPointIcon, RelativeLayout liveLabel,
      LottieAnimationView lottieMatchView, LottieAnimationView lottieView, View meterLayout,
      ImageView profileIcon, PublisherView publisherView, LinearLayout recordingIntensityLayout,
      ImageView reservationButton, ConstraintLayout reservationView,
      ImageView reservationViewProfileIcon, FrameLayout reservationViewSoundTitle,
      TextView reservationViewSoundTitleText, RecyclerView reservations, TextView reserveLabel,
      ImageView reserveViewAddMusicButton, ImageView reserveViewMixReadyButton,
      ImageView reserveViewReturnMicButton, ImageView reserveViewWaitingMicIcon,
      CoordinatorLayout snackbarLayout, FrameLayout soundTitle, StatusBarView statusBarView,
      TextView utadamaCountButton, TextView visitor, ImageView visitorIcon,
      TextView volumeLabel) {
    // _localFieldCount is the number of observable slots the instance tracks and goes to the base
    // class before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDisplayPointMenu = actionDisplayPointMenu;
    this.actionDisplayPointMenuRipple = actionDisplayPointMenuRipple;
    this.actionShare = actionShare;
    this.actionShareRipple = actionShareRipple;
    this.backgroundImage = backgroundImage;
    this.barrier = barrier;
    this.bgmDescription = bgmDescription;
    this.bgmPlayButton = bgmPlayButton;
    this.bgmProgress = bgmProgress;
    this.bgmView = bgmView;
    this.channelTitle = channelTitle;
    this.chatTimeline = chatTimeline;
    this.close = close;
    this.comment = comment;
    this.debugLabel = debugLabel;
    this.debugMenu = debugMenu;
    this.duration = duration;
    this.durationIcon = durationIcon;
    this.emptyReservationsMessage = emptyReservationsMessage;
    this.faderVolumeSeekBar = faderVolumeSeekBar;
    this.giftPoint = giftPoint;
    this.giftPointIcon = giftPointIcon;
    this.liveLabel = liveLabel;
    this.lottieMatchView = lottieMatchView;
    this.lottieView = lottieView;
    this.meterLayout = meterLayout;
    this.profileIcon = profileIcon;
    this.publisherView = publisherView;
    this.recordingIntensityLayout = recordingIntensityLayout;
    this.reservationButton = reservationButton;
    this.reservationView = reservationView;
    this.reservationViewProfileIcon = reservationViewProfileIcon;
    this.reservationViewSoundTitle = reservationViewSoundTitle;
    this.reservationViewSoundTitleText = reservationViewSoundTitleText;
    this.reservations = reservations;
    this.reserveLabel = reserveLabel;
    this.reserveViewAddMusicButton = reserveViewAddMusicButton;
    this.reserveViewMixReadyButton = reserveViewMixReadyButton;
    this.reserveViewReturnMicButton = reserveViewReturnMicButton;
    this.reserveViewWaitingMicIcon = reserveViewWaitingMicIcon;
    this.snackbarLayout = snackbarLayout;
    this.soundTitle = soundTitle;
    this.statusBarView = statusBarView;
    this.utadamaCountButton = utadamaCountButton;
    this.visitor = visitor;
    this.visitorIcon = visitorIcon;
    this.volumeLabel = volumeLabel;
  }

  /**
   * Abstract, so what storing a model does depends on the concrete class; getViewmodel only
   * returns mViewmodel.
   */
  public abstract void setViewmodel(@Nullable PublishRtmpViewModel viewmodel);

  @Nullable
  public PublishRtmpViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; when root is null nothing is
   * attached.
   */
  @NonNull
  public static FragmentPublishRtmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the result is not attached and the XML root's layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static FragmentPublishRtmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes the component as an Object; the overloads above pass the default component
   * here.
   */
  @Deprecated
  @NonNull
  public static FragmentPublishRtmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id; the cast assumes that id yields this
    // binding type.
    return (FragmentPublishRtmpBinding)ViewDataBinding.<FragmentPublishRtmpBinding>inflateInternal(inflater, R.layout.fragment_publish_rtmp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPublishRtmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attach.
    return (FragmentPublishRtmpBinding)ViewDataBinding.<FragmentPublishRtmpBinding>inflateInternal(inflater, R.layout.fragment_publish_rtmp, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_publish_rtmp instead of inflating a new one.
   */
  public static FragmentPublishRtmpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishRtmpBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's static bind with the layout id; the cast assumes the view came
    // from that layout.
    return (FragmentPublishRtmpBinding)bind(component, view, R.layout.fragment_publish_rtmp);
  }
}
