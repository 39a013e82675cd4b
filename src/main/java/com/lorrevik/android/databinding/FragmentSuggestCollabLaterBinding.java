/*
 * Gives typed access to three child views of the fragment_suggest_collab_later layout, whose root
 * is a FrameLayout. inflate inflates the layout and passes its root to bind; bind looks them up by
 * id in a fixed order and returns a binding only when all three are present, otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.common.custom.NetworkErrorView;

public final class FragmentSuggestCollabLaterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentSuggestCollabLaterBinding(@NonNull FrameLayout rootView,
      @NonNull NetworkErrorView networkErrorView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.networkErrorView = networkErrorView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestCollabLaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestCollabLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent since attachToRoot is false; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.fragment_suggest_collab_later, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestCollabLaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break carries the failing id to the message below.
    missingId: {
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

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentSuggestCollabLaterBinding((FrameLayout) rootView, networkErrorView,
          recyclerView, swipeRefresh);
    }
    // For example, if recycler_view is absent, the network error view is found, the second lookup
    // breaks, and this names R.id.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
