/*
 * Holds direct references to the child views of the inflated discover layout, so callers do not
 * have to look them up again. The `inflate` overloads inflate that layout and pass the new root to
 * `bind`. `bind` looks up each required child by ID, in a fixed order, and builds the binding only
 * when every child is found. Otherwise it throws a `NullPointerException` naming the first ID that
 * is absent. The included search box is wrapped in its own `SuggestSearchBoxBinding` rather than
 * kept as a plain view.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amazon.device.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.NestedWebView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

/**
 * Instances are created only through `bind`, so every field is non-null once an object exists.
 */
public final class FragmentDiscoverViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NetworkErrorView networkErrorView;

  /**
   * A nested binding for the included search box, giving access to that layout's own child views.
   */
  @NonNull
  public final SuggestSearchBoxBinding searchBox;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final NestedWebView webView;

  /**
   * Private so that the lookups and null checks in `bind` cannot be skipped.
   */
  private FragmentDiscoverViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NetworkErrorView networkErrorView,
      @NonNull SuggestSearchBoxBinding searchBox, @NonNull StatusBarView statusBarView,
      @NonNull Toolbar toolbar, @NonNull View toolbarDivider, @NonNull NestedWebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.networkErrorView = networkErrorView;
    this.searchBox = searchBox;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds `getRoot()` to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout fragment_discover_view
    View root = inflater.inflate(R.layout.fragment_discover_view, parent, false);
    // Inflation always passes false and the view is added here instead, so `bind` receives the
    // layout root rather than the parent. A true flag with a null parent throws on `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that failed.
    int id;
    // A labeled block where any failed lookup breaks straight to the error path and skips
    // construction.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      NetworkErrorView networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.search_box;
      View searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }
      // Binds the search box's own child views right away, before the remaining lookups.
      SuggestSearchBoxBinding binding_searchBox = SuggestSearchBoxBinding.bind(searchBox);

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

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.web_view;
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a `RelativeLayout`; any other root type throws
      // `ClassCastException`.
      return new FragmentDiscoverViewBinding((RelativeLayout) rootView, appBarLayout,
          networkErrorView, binding_searchBox, statusBarView, toolbar, toolbarDivider, webView);
    }
    // Turns the numeric ID into its resource name for the message, so a missing toolbar is
    // reported by the name of `R.id.toolbar` rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
