/*
 * View binding for the setting_preference_premium_banner layout, whose root must be a LinearLayout
 * containing an ImageView with id premium_banner. inflate creates the view tree and hands it to
 * bind. bind then either builds the holder or throws an exception that names the missing id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrevik.android.R;

public final class SettingPreferencePremiumBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView premiumBanner;

  private SettingPreferencePremiumBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView premiumBanner) {
    this.rootView = rootView;
    this.premiumBanner = premiumBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPreferencePremiumBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPreferencePremiumBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching happens
    // separately below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.setting_preference_premium_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPreferencePremiumBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.premium_banner;
      ImageView premiumBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumBanner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new SettingPreferencePremiumBannerBinding((LinearLayout) rootView, premiumBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
