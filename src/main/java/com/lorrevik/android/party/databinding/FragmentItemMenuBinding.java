/*
 * Declares the typed view holder for the fragment_item_menu layout: one final field per view with
 * an id, plus the bindable mViewModel slot. The static inflate and bind methods hand the layout id
 * to ViewDataBinding, which builds the concrete subclass. Callers then pass an ItemMenuViewModel
 * through setViewModel, and the subclass pushes its values into these views. Overloads without a
 * component argument use DataBindingUtil's default component and delegate to the deprecated forms
 * that take one.
 */
package com.lorrevik.android.party.databinding;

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
import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.itemmenu.ItemMenuViewModel;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

public abstract class FragmentItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TabLayout dotTab;

  @NonNull
  public final TextView getPointButton;

  /**
   * Slot 13 of the subclass's bindings array, found by id; no bound value is written to it in
   * executeBindings, so callers configure it themselves.
   */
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
   * Last view model given to setViewModel; getViewModel returns it, and it stays null until one is
   * set, in which case the subclass binds its default values.
   */
  @Bindable
  public ItemMenuViewModel mViewModel;

  /**
   * Called by the concrete subclass with views it has already located in the inflated layout.
   * _localFieldCount is the number of observable slots ViewDataBinding reserves; the subclass
   * passes 7, one per observed view-model field.
   */
  public FragmentItemMenuBinding(Object _bindingComponent, View root, int _localFieldCount,
      ImageView checkImage, TextView description, TabLayout dotTab, TextView getPointButton,
      MultiSnapRecyclerView giftList, TextView point, TextView purchasePointButton,
      TextView sendItemButton, TextView title, MaterialCardView utadamaContainer,
      CardView utadamaContainerDisable, ImageView utadamaImage,
      ConstraintLayout utadamaTopContainer, TextView utadamaUnavailableTitle) {
    super(_bindingComponent, root, _localFieldCount);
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
   * Abstract so the concrete binding can record which inputs changed and schedule a rebind;
   * passing null clears the model and resets the views to defaults.
   */
  public abstract void setViewModel(@Nullable ItemMenuViewModel viewModel);

  @Nullable
  public ItemMenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_item_menu under root; attachToRoot decides whether the new tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds the inflated fragment_item_menu layout instead of inflating a
   * new one.
   */
  public static FragmentItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemMenuBinding>inflateInternal(inflater, R.layout.fragment_item_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemMenuBinding>inflateInternal(inflater, R.layout.fragment_item_menu, null, false, component);
  }

  @Deprecated
  public static FragmentItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so view must come from fragment_item_menu for the
    // cast to hold.
    return (FragmentItemMenuBinding)bind(component, view, R.layout.fragment_item_menu);
  }
}
