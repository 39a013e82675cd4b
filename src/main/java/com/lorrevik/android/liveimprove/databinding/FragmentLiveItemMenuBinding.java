/*
 * Holds typed references to the views of the fragment_live_item_menu layout, plus the bindable
 * view model slot. Its static factories either inflate that layout or wrap a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_live_item_menu, so the object returned is the concrete binding for that
 * layout, which does the view lookup and implements setViewModel. The view fields are fixed at
 * construction; only mViewModel changes afterwards.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lorrevik.android.liveimprove.R;
import com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuViewModel;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

public abstract class FragmentLiveItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TabLayout dotTab;

  @NonNull
  public final TextView getPointButton;

  @NonNull
  public final MultiSnapRecyclerView giftList;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView purchasePointButton;

  @NonNull
  public final TextView sendItemButton;

  @NonNull
  public final TextView title;

  /**
   * utadamaContainer and utadamaContainerDisable are separate views whose visibility the subclass
   * sets in opposite directions from the same flag.
   */
  @NonNull
  public final MaterialCardView utadamaContainer;

  @NonNull
  public final CardView utadamaContainerDisable;

  @NonNull
  public final ImageView utadamaImage;

  @NonNull
  public final ConstraintLayout utadamaTopContainer;

  @NonNull
  public final TextView utadamaUnavailableTitle;

  /**
   * The current view model. It is written by setViewModel in the subclass, which also marks it
   * dirty and schedules a rebind; assigning this public field directly does neither.
   */
  @Bindable
  public LiveItemMenuViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, 7 in
   * FragmentLiveItemMenuBindingImpl. The view arguments arrive already cast from the mapped view
   * array, in the same order as the fields above.
   */
  public FragmentLiveItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImage, TextView description, TabLayout dotTab, TextView getPointButton,
      MultiSnapRecyclerView giftList, TextView point, TextView purchasePointButton,
      TextView sendItemButton, TextView title, MaterialCardView utadamaContainer,
      CardView utadamaContainerDisable, ImageView utadamaImage,
      ConstraintLayout utadamaTopContainer, TextView utadamaUnavailableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.description = description;
    this.dotTab = dotTab;
    this.getPointButton = getPointButton;
    this.giftList = giftList;
    this.point = point;
    this.purchasePointButton = purchasePointButton;
    this.sendItemButton = sendItemButton;
    this.title = title;
    this.utadamaContainer = utadamaContainer;
    this.utadamaContainerDisable = utadamaContainerDisable;
    this.utadamaImage = utadamaImage;
    this.utadamaTopContainer = utadamaTopContainer;
    this.utadamaUnavailableTitle = utadamaUnavailableTitle;
  }

  /**
   * Implemented in FragmentLiveItemMenuBindingImpl, which stores the model, marks it dirty and
   * requests a rebind. Passing null makes the next pass bind default values and remove the three
   * click listeners.
   */
  public abstract void setViewModel(@Nullable LiveItemMenuViewModel viewModel);

  @Nullable
  public LiveItemMenuViewModel getViewModel() {
    // Returns the last model given to setViewModel, or null if none has been set yet.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil. With attachToRoot true, the
   * inflated layout is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static FragmentLiveItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentLiveItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_live_item_menu and returns the binding created for it. component is
   * passed through to the binding adapters that take one.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveItemMenuBinding>inflateInternal(inflater, R.layout.fragment_live_item_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveItemMenuBinding>inflateInternal(inflater, R.layout.fragment_live_item_menu, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout by other means, using the default component.
   */
  public static FragmentLiveItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveItemMenuBinding)bind(component, view, R.layout.fragment_live_item_menu);
  }
}
