/*
 * Holds typed references to the views of a recommendation-list layout: the app bar, a coordinator
 * layout, a RecyclerView, a network error view, the status bar view and the toolbar. inflate
 * builds the tree detached, adds it to the parent only when asked, and then binds it. bind finds
 * each required child by id in a fixed order. It returns the holder only if all six exist and
 * otherwise throws a NullPointerException naming the absent id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amazon.device.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

public final class FragmentInstrumentalRecommendationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only through bind, which has already checked each view for null.
   */
  private FragmentInstrumentalRecommendationListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView list, @NonNull NetworkErrorView networkErrorView,
      @NonNull StatusBarView statusBarView, @NonNull Toolbar toolbar) {
    // Unlike the other views, the root is a LinearLayout, so getRoot returns that type.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.list = list;
    this.networkErrorView = networkErrorView;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstrumentalRecommendationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstrumentalRecommendationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the explicit addView below handles attachment.
    View root = inflater.inflate(R.layout.fragment_instrumental_recommendation_list, parent, false);
    // If attachment is requested with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstrumentalRecommendationListBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so the throw below can name it.
    int id;
    // Breaking out of this block on a null lookup goes straight to the error path.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with any other root type throws
      // ClassCastException.
      return new FragmentInstrumentalRecommendationListBinding((LinearLayout) rootView, appBarLayout,
          coordinatorLayout, list, networkErrorView, statusBarView, toolbar);
    }
    // Example: without network_error_view the three earlier lookups succeed, the fourth breaks
    // out, and the message names network_error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
