/*
 * Binds the playlist detail layout's view tree to typed fields, so callers reach each child view
 * without their own lookups. Callers get an instance through inflate, which inflates the
 * fragment_playlist_detail layout and then calls bind, or through bind directly on an existing
 * view. bind resolves every required child by ID and stops at the first one not found, throwing
 * with that ID's resource name; otherwise it passes all views to the private constructor. After
 * that the instance only holds these references, and getRoot returns the CoordinatorLayout at the
 * top of the tree.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

/**
 * Instances exist only via bind, so every field is non-null once constructed.
 */
public final class FragmentPlaylistDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageBottomLeft;

  @NonNull
  public final ImageView imageBottomRight;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final LinearLayout imageContainerBottom;

  @NonNull
  public final LinearLayout imageContainerTop;

  @NonNull
  public final ImageView imageMoreOption;

  @NonNull
  public final ImageView imageTopLeft;

  @NonNull
  public final ImageView imageTopRight;

  @NonNull
  public final ImageView imageUserIcon;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final FrameLayout rippleImageMoreOption;

  @NonNull
  public final FrameLayout rippleTextPlaylistDescription;

  @NonNull
  public final FrameLayout rippleUserIcon;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this aliases rootView.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textPlaylistDescription;

  @NonNull
  public final TextView textPlaylistSoundCount;

  @NonNull
  public final TextView textPlaylistTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that the only way in is bind, which has already checked each view argument for
   * null.
   */
  private FragmentPlaylistDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageBottomLeft, @NonNull ImageView imageBottomRight,
      @NonNull RelativeLayout imageContainer, @NonNull LinearLayout imageContainerBottom,
      @NonNull LinearLayout imageContainerTop, @NonNull ImageView imageMoreOption,
      @NonNull ImageView imageTopLeft, @NonNull ImageView imageTopRight,
      @NonNull ImageView imageUserIcon, @NonNull RelativeLayout layoutContent,
      @NonNull RecyclerView list, @NonNull NetworkErrorView networkErrorView,
      @NonNull FrameLayout rippleImageMoreOption,
      @NonNull FrameLayout rippleTextPlaylistDescription, @NonNull FrameLayout rippleUserIcon,
      @NonNull CoordinatorLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull StatusBarView statusBarView, @NonNull TextView textPlaylistDescription,
      @NonNull TextView textPlaylistSoundCount, @NonNull TextView textPlaylistTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageBottomLeft = imageBottomLeft;
    this.imageBottomRight = imageBottomRight;
    this.imageContainer = imageContainer;
    this.imageContainerBottom = imageContainerBottom;
    this.imageContainerTop = imageContainerTop;
    this.imageMoreOption = imageMoreOption;
    this.imageTopLeft = imageTopLeft;
    this.imageTopRight = imageTopRight;
    this.imageUserIcon = imageUserIcon;
    this.layoutContent = layoutContent;
    this.list = list;
    this.networkErrorView = networkErrorView;
    this.rippleImageMoreOption = rippleImageMoreOption;
    this.rippleTextPlaylistDescription = rippleTextPlaylistDescription;
    this.rippleUserIcon = rippleUserIcon;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.textPlaylistDescription = textPlaylistDescription;
    this.textPlaylistSoundCount = textPlaylistSoundCount;
    this.textPlaylistTitle = textPlaylistTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while the attach happens below; attachToParent true requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_playlist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on root whether it was attached or not, so the binding is the same either way.
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the ID of the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw. id is assigned before every lookup so that, after a break, it still names the view
    // that was missing. For example, if imageBottomLeft is found but imageBottomRight is not, id
    // holds R.id.imageBottomRight when control reaches the throw.
    missingId: {
      id = R.id.imageBottomLeft;
      // findChildViewById searches the views beneath rootView; a view of the wrong type at this ID
      // would surface as a ClassCastException from the typed assignment rather than as null.
      ImageView imageBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomLeft == null) {
        break missingId;
      }

      id = R.id.imageBottomRight;
      ImageView imageBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomRight == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageContainerBottom;
      LinearLayout imageContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerBottom == null) {
        break missingId;
      }

      id = R.id.imageContainerTop;
      LinearLayout imageContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerTop == null) {
        break missingId;
      }

      id = R.id.imageMoreOption;
      ImageView imageMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (imageMoreOption == null) {
        break missingId;
      }

      id = R.id.imageTopLeft;
      ImageView imageTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageTopLeft == null) {
        break missingId;
      }

      id = R.id.imageTopRight;
      ImageView imageTopRight = ViewBindings.findChildViewById(rootView, id);
      if (imageTopRight == null) {
        break missingId;
      }

      id = R.id.imageUserIcon;
      ImageView imageUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageUserIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.networkErrorView;
      NetworkErrorView networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.rippleImageMoreOption;
      FrameLayout rippleImageMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (rippleImageMoreOption == null) {
        break missingId;
      }

      id = R.id.rippleTextPlaylistDescription;
      FrameLayout rippleTextPlaylistDescription = ViewBindings.findChildViewById(rootView, id);
      if (rippleTextPlaylistDescription == null) {
        break missingId;
      }

      id = R.id.rippleUserIcon;
      FrameLayout rippleUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (rippleUserIcon == null) {
        break missingId;
      }

      // The root is not searched for by ID but cast directly, and id needs no update because this
      // step cannot break out of the block.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.textPlaylistDescription;
      TextView textPlaylistDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPlaylistDescription == null) {
        break missingId;
      }

      id = R.id.textPlaylistSoundCount;
      TextView textPlaylistSoundCount = ViewBindings.findChildViewById(rootView, id);
      if (textPlaylistSoundCount == null) {
        break missingId;
      }

      id = R.id.textPlaylistTitle;
      TextView textPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPlaylistTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, once as the private
      // rootView and once as the public rootLayout.
      return new FragmentPlaylistDetailBinding((CoordinatorLayout) rootView, imageBottomLeft,
          imageBottomRight, imageContainer, imageContainerBottom, imageContainerTop,
          imageMoreOption, imageTopLeft, imageTopRight, imageUserIcon, layoutContent, list,
          networkErrorView, rippleImageMoreOption, rippleTextPlaylistDescription, rippleUserIcon,
          rootLayout, scrollView, statusBarView, textPlaylistDescription, textPlaylistSoundCount,
          textPlaylistTitle, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout and this class disagree about a required view,
    // not that a caller passed null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
