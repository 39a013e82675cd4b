/*
 * Declares the abstract data-binding type for the fragment_player_item_menu layout: typed final
 * fields for its views plus a @Bindable PlayerItemMenuViewModel slot. Every inflate overload ends
 * in ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind. The
 * non-deprecated overloads supply DataBindingUtil's default component. Because the class is
 * abstract, any instance returned is a subclass, which must implement setViewModel; this class
 * only stores the views and exposes the model through getViewModel.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.custom.PointButton;
import com.lorrevik.android.playeritem.PlayerItemMenuViewModel;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

public abstract class FragmentPlayerItemMenuBinding extends ViewDataBinding {

  @NonNull

  public final LinearLayout displayStatusLayout;

  @NonNull

  public final TabLayout dotTab;

  @NonNull

  public final View dummyView;

  @NonNull

  public final TextView getPointButton;

  @NonNull

  public final MultiSnapRecyclerView giftList;

  @NonNull
  public final ConstraintLayout largeLayout;

  @NonNull

  public final MotionLayout motionLayout;

  @NonNull

  public final ImageView pointClearButton;

  @NonNull

  public final ImageView pointImage;

  @NonNull

  public final ImageView pointLayoutCloseButton;

  @NonNull

  public final View pointLineView;

  @NonNull

  public final TextView purchasePointButton;

  @NonNull

  public final TextView sendItemButton;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull

  public final ImageView statusIcon;

  @NonNull

  public final TextView statusText;

  @NonNull

  public final PointButton supportAd1000PointButton;

  @NonNull

  public final PointButton supportAd100PointButton;

  @NonNull

  public final PointButton supportAd10PointButton;

  @NonNull

  public final PointButton supportAd1PointButton;

  @NonNull

  public final PointButton supportAd5PointButton;

  @NonNull

  public final TextView supportAdExpectDisplayCountText;

  @NonNull

  public final ImageView supportAdImage;

  @NonNull

  public final TextView supportAdPointButton;

  @NonNull

  public final TextView supportAdPointText;

  @NonNull

  public final View supportAdSmallLayout;

  @NonNull

  public final TextView supportAdText;

  @NonNull

  public final ImageView supportHelpImage;

  @Bindable
  public PlayerItemMenuViewModel mViewModel;

  /**
   * Public so the subclass can call it. It forwards the binding component, root and
   * _localFieldCount to ViewDataBinding and only stores the views it is given. It does no lookups
   * itself, so nothing here checks that those views are non-null.
   */
  public FragmentPlayerItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout displayStatusLayout, TabLayout dotTab, View dummyView, TextView getPointButton,
      MultiSnapRecyclerView giftList, ConstraintLayout largeLayout, MotionLayout motionLayout,
      ImageView pointClearButton, ImageView pointImage, ImageView pointLayoutCloseButton,
      View pointLineView, TextView purchasePointButton, TextView sendItemButton,
      LinearLayout statusContainer, ImageView statusIcon, TextView statusText,
      PointButton supportAd1000PointButton, PointButton supportAd100PointButton,
      PointButton supportAd10PointButton, PointButton supportAd1PointButton,
      PointButton supportAd5PointButton, TextView supportAdExpectDisplayCountText,
      ImageView supportAdImage, TextView supportAdPointButton, TextView supportAdPointText,
      View supportAdSmallLayout, TextView supportAdText, ImageView supportHelpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayStatusLayout = displayStatusLayout;
    this.dotTab = dotTab;
    this.dummyView = dummyView;
    this.getPointButton = getPointButton;
    this.giftList = giftList;
    this.largeLayout = largeLayout;
    this.motionLayout = motionLayout;
    this.pointClearButton = pointClearButton;
    this.pointImage = pointImage;
    this.pointLayoutCloseButton = pointLayoutCloseButton;
    this.pointLineView = pointLineView;
    this.purchasePointButton = purchasePointButton;
    this.sendItemButton = sendItemButton;
    this.statusContainer = statusContainer;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.supportAd1000PointButton = supportAd1000PointButton;
    this.supportAd100PointButton = supportAd100PointButton;
    this.supportAd10PointButton = supportAd10PointButton;
    this.supportAd1PointButton = supportAd1PointButton;
    this.supportAd5PointButton = supportAd5PointButton;
    this.supportAdExpectDisplayCountText = supportAdExpectDisplayCountText;
    this.supportAdImage = supportAdImage;
    this.supportAdPointButton = supportAdPointButton;
    this.supportAdPointText = supportAdPointText;
    this.supportAdSmallLayout = supportAdSmallLayout;
    this.supportAdText = supportAdText;
    this.supportHelpImage = supportHelpImage;
  }

  /**
   * Implemented by the concrete binding; getViewModel returns whatever that implementation leaves
   * in mViewModel.
   */
  public abstract void setViewModel(@Nullable PlayerItemMenuViewModel viewModel);

  @Nullable
  public PlayerItemMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlayerItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The non-deprecated overloads delegate to the deprecated ones and fix the component to
    // DataBindingUtil.getDefaultComponent(), which is null unless a default component has been
    // set.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlayerItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root of the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by its ID and returns the binding built for that layout;
    // root and attachToParent are passed straight through to the inflation.
    return ViewDataBinding.<FragmentPlayerItemMenuBinding>inflateInternal(inflater, R.layout.fragment_player_item_menu, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerItemMenuBinding>inflateInternal(inflater, R.layout.fragment_player_item_menu, null, false, component);
  }

  public static FragmentPlayerItemMenuBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_player_item_menu, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected static ViewDataBinding.bind builds the binding for the given layout ID, and
    // its ViewDataBinding result is cast down to this type.
    return (FragmentPlayerItemMenuBinding) bind(component, view, R.layout.fragment_player_item_menu);
  }
}
