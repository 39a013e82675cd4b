/*
 * Abstract data binding for the create-live-room layout, holding final references to its views
 * with IDs and a bindable CreateLiveRoomViewModel slot. The views include the app bar, channel
 * name field, background image choices, Facebook and Twitter switches, start button and progress
 * bar. Subclasses must implement setViewmodel, and getViewmodel simply returns the stored field.
 * Each static inflate and bind overload without a component fills in DataBindingUtil's default
 * component. They then fall through to the deprecated overloads, which hand
 * R.layout.fragment_create_live_room to ViewDataBinding's inflateInternal or bind.
 */
package com.lorrevik.android.liveimprove.databinding;

import com.lorrevik.android.liveimprove.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel;

public abstract class FragmentCreateLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView backgroundImageText;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final EditText channelNameTextView;

  @NonNull
  public final CardView defaultBackgroundImageCardLayout;

  @NonNull
  public final FrameLayout defaultBackgroundImageLayout;

  @NonNull
  public final ImageView defaultCheckImage;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final RelativeLayout facebookLayoutInside;

  @NonNull
  public final FrameLayout facebookLayoutRipple;

  @NonNull
  public final TextView facebookText;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView selectBackgroundImage;

  @NonNull
  public final CardView selectBackgroundImageCardLayout;

  @NonNull
  public final FrameLayout selectBackgroundImageLayout;

  @NonNull
  public final ImageView selectCheckImage;

  @NonNull
  public final TextView setTitleTextView;

  @NonNull
  public final CoordinatorLayout snackbarLayout;

  @NonNull
  public final TextView snsShareText;

  @NonNull
  public final View startButton;

  @NonNull
  public final ImageView startButtonLiveIconImageView;

  @NonNull
  public final TextView startButtonTextView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final SwitchCompat switchFacebook;

  @NonNull
  public final SwitchCompat switchTwitter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView twitterIcon;

  @NonNull
  public final FrameLayout twitterLayoutRipple;

  @NonNull
  public final TextView twitterText;

  /**
   * Public and non-final, so it stays null until a model is stored; getViewmodel returns whatever
   * value is here at the time of the call.
   */
  @Bindable
  public CreateLiveRoomViewModel mViewmodel;

  /**
   * Arguments are assigned field by field in declaration order. Many share a type, such as the
   * several ImageView, FrameLayout and TextView parameters, so swapping two would still compile
   * but bind the wrong views.
   */
  public FragmentCreateLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView backgroundImageText, ImageView cameraImage,
      EditText channelNameTextView, CardView defaultBackgroundImageCardLayout,
      FrameLayout defaultBackgroundImageLayout, ImageView defaultCheckImage,
      ImageView facebookIcon, RelativeLayout facebookLayoutInside, FrameLayout facebookLayoutRipple,
      TextView facebookText, NanaProgressBar progressBar, NestedScrollView scrollview,
      ImageView selectBackgroundImage, CardView selectBackgroundImageCardLayout,
      FrameLayout selectBackgroundImageLayout, ImageView selectCheckImage, TextView setTitleTextView,
      CoordinatorLayout snackbarLayout, TextView snsShareText, View startButton,
      ImageView startButtonLiveIconImageView, TextView startButtonTextView,
      StatusBarView statusBarView, SwitchCompat switchFacebook, SwitchCompat switchTwitter,
      Toolbar toolbar, ImageView twitterIcon, FrameLayout twitterLayoutRipple, TextView twitterText) {
    // Must come first in the constructor; it hands the binding component, root view and local
    // observed-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundImageText = backgroundImageText;
    this.cameraImage = cameraImage;
    this.channelNameTextView = channelNameTextView;
    this.defaultBackgroundImageCardLayout = defaultBackgroundImageCardLayout;
    this.defaultBackgroundImageLayout = defaultBackgroundImageLayout;
    this.defaultCheckImage = defaultCheckImage;
    this.facebookIcon = facebookIcon;
    this.facebookLayoutInside = facebookLayoutInside;
    this.facebookLayoutRipple = facebookLayoutRipple;
    this.facebookText = facebookText;
    this.progressBar = progressBar;
    this.scrollview = scrollview;
    this.selectBackgroundImage = selectBackgroundImage;
    this.selectBackgroundImageCardLayout = selectBackgroundImageCardLayout;
    this.selectBackgroundImageLayout = selectBackgroundImageLayout;
    this.selectCheckImage = selectCheckImage;
    this.setTitleTextView = setTitleTextView;
    this.snackbarLayout = snackbarLayout;
    this.snsShareText = snsShareText;
    this.startButton = startButton;
    this.startButtonLiveIconImageView = startButtonLiveIconImageView;
    this.startButtonTextView = startButtonTextView;
    this.statusBarView = statusBarView;
    this.switchFacebook = switchFacebook;
    this.switchTwitter = switchTwitter;
    this.toolbar = toolbar;
    this.twitterIcon = twitterIcon;
    this.twitterLayoutRipple = twitterLayoutRipple;
    this.twitterText = twitterText;
  }

  /**
   * The subclass decides how the model reaches mViewmodel; the annotation allows null, so
   * implementations must accept a cleared model.
   */
  public abstract void setViewmodel(@Nullable CreateLiveRoomViewModel viewmodel);

  @Nullable
  public CreateLiveRoomViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers can inflate with a parent without passing
    // a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCreateLiveRoomBinding bind(@NonNull View view) {
    // Same default-component delegation as inflate, for a view that has already been inflated
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here. inflateInternal inflates the fixed layout
    // ID into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentCreateLiveRoomBinding>inflateInternal(inflater, R.layout.fragment_create_live_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout's root layout parameters have no parent to be
    // resolved against. This follows standard LayoutInflater behaviour, and the returned view is
    // left detached.
    return ViewDataBinding.<FragmentCreateLiveRoomBinding>inflateInternal(inflater, R.layout.fragment_create_live_room, null, false, component);
  }

  @Deprecated
  public static FragmentCreateLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast narrows it. It throws
    // ClassCastException if the view yields a binding for a different layout.
    return (FragmentCreateLiveRoomBinding)ViewDataBinding.bind(component, view, R.layout.fragment_create_live_room);
  }
}
