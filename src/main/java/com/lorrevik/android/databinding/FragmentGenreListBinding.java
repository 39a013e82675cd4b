/*
 * Binds the genre list layout, with a LinearLayout root, to typed fields. inflate loads the layout
 * and passes its root to bind. bind reuses that root as allview and resolves six required views by
 * id in a fixed order. The first view that is not found stops binding with a NullPointerException
 * carrying its resource name. Otherwise the views are wrapped in a holder whose fields are final.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

public final class FragmentGenreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; no lookup is done for it.
   */
  @NonNull
  public final LinearLayout allview;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentGenreListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allview,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView list,
      @NonNull NetworkErrorView networkErrorView, @NonNull NanaProgressBar progressBar,
      @NonNull StatusBarView statusBarView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allview = allview;
    this.appBarLayout = appBarLayout;
    this.list = list;
    this.networkErrorView = networkErrorView;
    this.progressBar = progressBar;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand, so bind receives the layout root;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_genre_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenreListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so a break reports exactly the view that
    // was not found.
    missingId: {
      // Takes the root itself, so this step cannot fail on a missing id; a root of another type
      // throws ClassCastException.
      LinearLayout allview = (LinearLayout) rootView;

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.progress_bar;
      NanaProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // This id comes from the fully qualified R class rather than the imported one; the lookup
      // succeeds only if that int matches the toolbar's id in the inflated layout.
      id = com.amazon.device.ads.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; rootView fills both the root and
      // allview.
      return new FragmentGenreListBinding((LinearLayout) rootView, allview, appBarLayout, list,
          networkErrorView, progressBar, statusBarView, toolbar);
    }
    // Example: if progress_bar is absent, id still holds R.id.progress_bar, and getResourceName
    // puts its full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
