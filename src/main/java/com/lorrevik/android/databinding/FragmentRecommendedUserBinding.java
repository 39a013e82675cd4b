/*
 * Binds the recommended-user screen with view binding only: there are no expressions, variables or
 * dirty flags, just final references to a LinearLayout root and fifteen named views. inflate
 * builds the hierarchy from fragment_recommended_user and passes the root to bind. bind finds each
 * required child by id and either builds the binding or throws, naming the first missing view. The
 * fields are set once by the private constructor, so bind is the only path to an instance.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

public final class FragmentRecommendedUserBinding implements ViewBinding {
  /**
   * This is the same object as container and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomPanel;

  /**
   * Not looked up by id: bind sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout followButtonLayout;

  @NonNull
  public final TextView followButtonText;

  @NonNull
  public final FrameLayout instrumentalSuggestContainer;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final RelativeLayout notFollowButtonLayout;

  @NonNull
  public final TextView notFollowButtonText;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so any view class carrying the shadow id satisfies bind.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null.
   */
  private FragmentRecommendedUserBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomPanel, @NonNull LinearLayout container,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout followButtonLayout,
      @NonNull TextView followButtonText, @NonNull FrameLayout instrumentalSuggestContainer,
      @NonNull NetworkErrorView networkErrorView, @NonNull RelativeLayout notFollowButtonLayout,
      @NonNull TextView notFollowButtonText, @NonNull NanaProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull View shadow,
      @NonNull StatusBarView statusBarView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.followButtonLayout = followButtonLayout;
    this.followButtonText = followButtonText;
    this.instrumentalSuggestContainer = instrumentalSuggestContainer;
    this.networkErrorView = networkErrorView;
    this.notFollowButtonLayout = notFollowButtonLayout;
    this.notFollowButtonText = notFollowButtonText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that parent only supplies layout parameters; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_recommended_user, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedUserBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just
    // searched, so the code after the block knows which view was missing. Reaching the return
    // means every view was found.
    missingId: {
      id = R.id.bottom_panel;
      // findChildViewById searches below rootView, so a view with this id nested at any depth
      // under the root is accepted.
      RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // The root doubles as container. This cast throws ClassCastException if the layout's root is
      // not a LinearLayout, before any later lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.follow_button_layout;
      RelativeLayout followButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (followButtonLayout == null) {
        break missingId;
      }

      id = R.id.follow_button_text;
      TextView followButtonText = ViewBindings.findChildViewById(rootView, id);
      if (followButtonText == null) {
        break missingId;
      }

      id = R.id.instrumental_suggest_container;
      FrameLayout instrumentalSuggestContainer = ViewBindings.findChildViewById(rootView, id);
      if (instrumentalSuggestContainer == null) {
        break missingId;
      }

      id = R.id.networkErrorView;
      NetworkErrorView networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.not_follow_button_layout;
      RelativeLayout notFollowButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFollowButtonLayout == null) {
        break missingId;
      }

      id = R.id.not_follow_button_text;
      TextView notFollowButtonText = ViewBindings.findChildViewById(rootView, id);
      if (notFollowButtonText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      NanaProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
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

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so it holds the same object as container.
      return new FragmentRecommendedUserBinding((LinearLayout) rootView, bottomPanel,
          container, coordinatorLayout, followButtonLayout, followButtonText,
          instrumentalSuggestContainer, networkErrorView, notFollowButtonLayout,
          notFollowButtonText, progressBar, recyclerView, shadow, statusBarView, toolbar,
          toolbarTitle);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
