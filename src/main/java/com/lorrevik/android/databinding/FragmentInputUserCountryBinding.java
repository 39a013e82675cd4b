/*
 * Holds typed references to the views of the country-selection layout, including the
 * selected-country text, its enclosing frame and the decide button. inflate creates the view tree
 * without attaching it, optionally adds it to a parent, and then calls bind. bind checks eight
 * required children one by one in a fixed order and constructs the holder only when all are
 * present. The first absent one ends the lookup with a NullPointerException that carries its
 * resource name.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.StatusBarView;

public final class FragmentInputUserCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Button decideButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout registerUserContainer;

  @NonNull
  public final TextView selectedUserCountry;

  @NonNull
  public final FrameLayout selectedUserCountryLayout;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private FragmentInputUserCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull Button decideButton, @NonNull ImageView logo,
      @NonNull LinearLayout registerUserContainer, @NonNull TextView selectedUserCountry,
      @NonNull FrameLayout selectedUserCountryLayout, @NonNull StatusBarView statusBarView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.decideButton = decideButton;
    this.logo = logo;
    this.registerUserContainer = registerUserContainer;
    this.selectedUserCountry = selectedUserCountry;
    this.selectedUserCountryLayout = selectedUserCountryLayout;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputUserCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place the root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputUserCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; when requested, the addView below does
    // that instead.
    View root = inflater.inflate(R.layout.fragment_input_user_country, parent, false);
    // A null parent combined with a true flag throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputUserCountryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way so that the failure path reports exactly that view.
    int id;
    // Any failed lookup leaves this labeled block early, bypassing the constructor call.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.decide_button;
      Button decideButton = ViewBindings.findChildViewById(rootView, id);
      if (decideButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Lookups run in this fixed order; if two views are missing, only the earlier one here is
      // reported.
      id = R.id.register_user_container;
      LinearLayout registerUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerUserContainer == null) {
        break missingId;
      }

      id = R.id.selected_user_country;
      TextView selectedUserCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectedUserCountry == null) {
        break missingId;
      }

      id = R.id.selected_user_country_layout;
      FrameLayout selectedUserCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedUserCountryLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new FragmentInputUserCountryBinding((RelativeLayout) rootView, contentLayout,
          decideButton, logo, registerUserContainer, selectedUserCountry, selectedUserCountryLayout,
          statusBarView, toolbar);
    }
    // Example: with decide_button missing, the content_layout lookup succeeds, the decide_button
    // lookup breaks out, and the thrown message names decide_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
