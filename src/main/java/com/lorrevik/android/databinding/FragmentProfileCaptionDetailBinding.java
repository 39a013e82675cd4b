/*
 * Looks up and holds the views of the fragment_profile_caption_detail layout: coordinator layout,
 * cover and profile images, close button and its ripple frame, scroll view, status bar and two
 * link-enabled text views. inflate builds the hierarchy and hands the root to bind, which finds
 * each child by id in a fixed order. The binding is created only when every view is present;
 * otherwise bind throws with the resource name of the first id it could not find.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.custom.LinkEnabledTextView;

/**
 * Fields are assigned once by the private constructor and are never reassigned.
 */
public final class FragmentProfileCaptionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView coverPicture;

  @NonNull
  public final TextView imgClose;

  @NonNull
  public final FrameLayout imgCloseRipple;

  @NonNull
  public final ImageView imgProfilePic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final LinkEnabledTextView txtMessage;

  @NonNull
  public final LinkEnabledTextView txtTitle;

  /**
   * Private, so only bind can create an instance, after each view has been found.
   */
  private FragmentProfileCaptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView coverPicture,
      @NonNull TextView imgClose, @NonNull FrameLayout imgCloseRipple,
      @NonNull ImageView imgProfilePic, @NonNull NestedScrollView scrollView,
      @NonNull StatusBarView statusBarView, @NonNull LinkEnabledTextView txtMessage,
      @NonNull LinkEnabledTextView txtTitle) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.coverPicture = coverPicture;
    this.imgClose = imgClose;
    this.imgCloseRipple = imgCloseRipple;
    this.imgProfilePic = imgProfilePic;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCaptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates unattached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCaptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually, so parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_caption_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCaptionDetailBinding bind(@NonNull View rootView) {
    // Keeps the current id across the labeled block, so the error names the view that was not
    // found.
    int id;
    // Any break jumps past the return to the throw below; the block completes only when all nine
    // lookups succeed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cover_picture;
      ImageView coverPicture = ViewBindings.findChildViewById(rootView, id);
      if (coverPicture == null) {
        break missingId;
      }

      id = R.id.img_close;
      TextView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_close_ripple;
      FrameLayout imgCloseRipple = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseRipple == null) {
        break missingId;
      }

      id = R.id.img_profile_pic;
      ImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.txt_message;
      LinkEnabledTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      LinkEnabledTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even after all lookups succeed.
      return new FragmentProfileCaptionDetailBinding((LinearLayout) rootView, coordinatorLayout,
          coverPicture, imgClose, imgCloseRipple, imgProfilePic, scrollView, statusBarView,
          txtMessage, txtTitle);
    }
    // Example: if txt_title is absent, id still holds R.id.txt_title and the exception text ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
