/*
 * Holds typed references to the views of the fragment_profile layout: the scroll area, cover
 * button, header image, list, error view, status bar, swipe refresh layout and toolbar. inflate
 * creates the hierarchy and passes its root to bind, which looks up each child by id and builds
 * the binding only if every one is found. A missing child makes bind throw with the resource name
 * of the first absent id, and the root view itself serves as the allview reference.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

/**
 * Each public field is filled once in the constructor and points straight at the view found in the
 * hierarchy.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allview;

  @NonNull
  public final ScrollView artworkScrollView;

  @NonNull
  public final Button coverImageButton;

  @NonNull
  public final ImageView headerPicture;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has checked every view.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allview,
      @NonNull ScrollView artworkScrollView, @NonNull Button coverImageButton,
      @NonNull ImageView headerPicture, @NonNull RecyclerView list,
      @NonNull NetworkErrorView networkErrorView, @NonNull StatusBarView statusBarView,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allview = allview;
    this.artworkScrollView = artworkScrollView;
    this.coverImageButton = coverImageButton;
    this.headerPicture = headerPicture;
    this.list = list;
    this.networkErrorView = networkErrorView;
    this.statusBarView = statusBarView;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The root is cast directly; a root that is not a LinearLayout fails here with a
      // ClassCastException instead of the missing-id error.
      LinearLayout allview = (LinearLayout) rootView;

      // Each lookup searches the children of the root; a null result breaks out of the block with
      // id still set to that view.
      id = R.id.artwork_scroll_view;
      ScrollView artworkScrollView = ViewBindings.findChildViewById(rootView, id);
      if (artworkScrollView == null) {
        break missingId;
      }

      id = R.id.cover_image_button;
      Button coverImageButton = ViewBindings.findChildViewById(rootView, id);
      if (coverImageButton == null) {
        break missingId;
      }

      id = R.id.header_picture;
      ImageView headerPicture = ViewBindings.findChildViewById(rootView, id);
      if (headerPicture == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      NetworkErrorView networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayout) rootView, allview, artworkScrollView,
          coverImageButton, headerPicture, list, networkErrorView, statusBarView, swiperefresh,
          toolbar);
    }
    // Reached only through a break; for example, if the list is absent, id still holds R.id.list
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
