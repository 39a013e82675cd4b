/*
 * Holds typed references to the views of the view_player_gift layout so callers can reach them
 * without looking up ids. The layout has a header row (icon, label text, button with icon and
 * label), an empty-state text, six numbered user slots and a see-more image. Each slot has an
 * avatar image, a first-gift image and a support sender image. Every static inflate and bind
 * overload ends in ViewDataBinding with R.layout.view_player_gift, using DataBindingUtil's default
 * component when none is given. ViewPlayerGiftBindingImpl locates the views and passes them to the
 * constructor, which fixes them in final fields.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorrevik.android.R;

public abstract class ViewPlayerGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftBtnIcon;

  @NonNull
  public final ConstraintLayout giftBtnLayout;

  @NonNull
  public final TextView giftBtnLbl;

  @NonNull
  public final TextView giftEmptyView;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ConstraintLayout giftLabelLayout;

  @NonNull
  public final TextView giftLabelText;

  @NonNull
  public final ConstraintLayout giftRootLayout;

  @NonNull
  public final ImageView giftSeeMoreView;

  /**
   * Only slots 1 to 3 have a FrameLayout container field; slots 4 to 6 expose just the avatar and
   * first-gift images, so code that handles all six slots must not expect a container for the last
   * three.
   */
  @NonNull
  public final ImageView giftUserView1;

  @NonNull
  public final FrameLayout giftUserView1Container;

  @NonNull
  public final ImageView giftUserView1FirstGift;

  @NonNull
  public final ImageView giftUserView2;

  @NonNull
  public final FrameLayout giftUserView2Container;

  @NonNull
  public final ImageView giftUserView2FirstGift;

  @NonNull
  public final ImageView giftUserView3;

  @NonNull
  public final FrameLayout giftUserView3Container;

  @NonNull
  public final ImageView giftUserView3FirstGift;

  @NonNull
  public final ImageView giftUserView4;

  @NonNull
  public final ImageView giftUserView4FirstGift;

  @NonNull
  public final ImageView giftUserView5;

  @NonNull
  public final ImageView giftUserView5FirstGift;

  @NonNull
  public final ImageView giftUserView6;

  @NonNull
  public final ImageView giftUserView6FirstGift;

  /**
   * One sender image per user slot, numbered to match giftUserView1 through giftUserView6.
   */
  @NonNull
  public final ImageView supportAdSenderView1;

  @NonNull
  public final ImageView supportAdSenderView2;

  @NonNull
  public final ImageView supportAdSenderView3;

  @NonNull
  public final ImageView supportAdSenderView4;

  @NonNull
  public final ImageView supportAdSenderView5;

  @NonNull
  public final ImageView supportAdSenderView6;

  /**
   * Stores views that a subclass has already found and cast, in the same order as the fields;
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the Impl
   * subclass passes 0 for the count because it observes no fields.
   */
  public ViewPlayerGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftBtnIcon, ConstraintLayout giftBtnLayout, TextView giftBtnLbl,
      TextView giftEmptyView, ImageView giftIcon, ConstraintLayout giftLabelLayout,
      TextView giftLabelText, ConstraintLayout giftRootLayout, ImageView giftSeeMoreView,
      ImageView giftUserView1, FrameLayout giftUserView1Container, ImageView giftUserView1FirstGift,
      ImageView giftUserView2, FrameLayout giftUserView2Container, ImageView giftUserView2FirstGift,
      ImageView giftUserView3, FrameLayout giftUserView3Container, ImageView giftUserView3FirstGift,
      ImageView giftUserView4, ImageView giftUserView4FirstGift, ImageView giftUserView5,
      ImageView giftUserView5FirstGift, ImageView giftUserView6, ImageView giftUserView6FirstGift,
      ImageView supportAdSenderView1, ImageView supportAdSenderView2,
      ImageView supportAdSenderView3, ImageView supportAdSenderView4,
      ImageView supportAdSenderView5, ImageView supportAdSenderView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftBtnIcon = giftBtnIcon;
    this.giftBtnLayout = giftBtnLayout;
    this.giftBtnLbl = giftBtnLbl;
    this.giftEmptyView = giftEmptyView;
    this.giftIcon = giftIcon;
    this.giftLabelLayout = giftLabelLayout;
    this.giftLabelText = giftLabelText;
    this.giftRootLayout = giftRootLayout;
    this.giftSeeMoreView = giftSeeMoreView;
    this.giftUserView1 = giftUserView1;
    this.giftUserView1Container = giftUserView1Container;
    this.giftUserView1FirstGift = giftUserView1FirstGift;
    this.giftUserView2 = giftUserView2;
    this.giftUserView2Container = giftUserView2Container;
    this.giftUserView2FirstGift = giftUserView2FirstGift;
    this.giftUserView3 = giftUserView3;
    this.giftUserView3Container = giftUserView3Container;
    this.giftUserView3FirstGift = giftUserView3FirstGift;
    this.giftUserView4 = giftUserView4;
    this.giftUserView4FirstGift = giftUserView4FirstGift;
    this.giftUserView5 = giftUserView5;
    this.giftUserView5FirstGift = giftUserView5FirstGift;
    this.giftUserView6 = giftUserView6;
    this.giftUserView6FirstGift = giftUserView6FirstGift;
    this.supportAdSenderView1 = supportAdSenderView1;
    this.supportAdSenderView2 = supportAdSenderView2;
    this.supportAdSenderView3 = supportAdSenderView3;
    this.supportAdSenderView4 = supportAdSenderView4;
    this.supportAdSenderView5 = supportAdSenderView5;
    this.supportAdSenderView6 = supportAdSenderView6;
  }

  /**
   * Inflates with no parent: it goes through the component overload, which passes a null root and
   * attachToRoot false, so the returned root view is detached and has no parent layout params.
   */
  @NonNull
  public static ViewPlayerGiftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters. A null root behaves like the single-argument overload.
   */
  @NonNull
  public static ViewPlayerGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal both inflates R.layout.view_player_gift and builds the binding for the new
   * root, so the layout id here must name the layout these fields describe.
   */
  @NonNull
  @Deprecated
  public static ViewPlayerGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPlayerGiftBinding>inflateInternal(inflater, R.layout.view_player_gift, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ViewPlayerGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPlayerGiftBinding>inflateInternal(inflater, R.layout.view_player_gift, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated instead of making a new one; view must be the root
   * of a view_player_gift layout.
   */
  public static ViewPlayerGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlayerGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the given layout id, hence the cast to this
    // type.
    return (ViewPlayerGiftBinding)bind(component, view, R.layout.view_player_gift);
  }
}
