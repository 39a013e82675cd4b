/*
 * Binds the community category list layout, a RelativeLayout root with a recycler view and a
 * network error view. inflate creates the layout detached, attaches it by hand when asked, and
 * passes it to bind. bind looks up the two child views by id and fails with the missing id's
 * resource name if either is absent.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.common.custom.NetworkErrorView;

public final class FragmentCommunityCategoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout allview;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCommunityCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allview, @NonNull NetworkErrorView networkErrorView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.allview = allview;
    this.networkErrorView = networkErrorView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done separately just
    // below.
    View root = inflater.inflate(R.layout.fragment_community_category_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityCategoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast without a null check. A root of another type throws ClassCastException before any
      // lookup runs.
      RelativeLayout allview = (RelativeLayout) rootView;

      // id is updated before each lookup so the error path reports the right view.
      id = R.id.network_error_view;
      NetworkErrorView networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Built only when both lookups found their views.
      return new FragmentCommunityCategoryListBinding((RelativeLayout) rootView, allview,
          networkErrorView, recyclerView);
    }
    // For example, a layout lacking recycler_view ends here with that id's full resource name in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
