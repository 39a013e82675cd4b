/*
 * Gives typed access to the fragment_news layout, whose root is a RelativeLayout with six required
 * child views, including two separate SwipeRefreshLayouts. The inflate overloads build the view
 * tree and pass its root to bind. bind looks each child up by id in a fixed order and throws as
 * soon as one is absent, so any binding it returns has every field set.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.premiumdialog.PremiumDialogView;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final PremiumDialogView inducePremiumDialog;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final SwipeRefreshLayout refreshEmptyLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private FragmentNewsBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView emptyView,
      @NonNull PremiumDialogView inducePremiumDialog, @NonNull RecyclerView list,
      @NonNull NetworkErrorView networkErrorView,
      @NonNull SwipeRefreshLayout refreshEmptyLayout,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.inducePremiumDialog = inducePremiumDialog;
    this.list = list;
    this.networkErrorView = networkErrorView;
    this.refreshEmptyLayout = refreshEmptyLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so at a break id names the first view that was not
    // found, and the lookups after it are skipped. For example, if refresh_empty_layout is
    // missing, the four earlier lookups succeed, id is R.id.refresh_empty_layout at the break, and
    // refresh_layout is never searched.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.induce_premium_dialog;
      PremiumDialogView inducePremiumDialog = ViewBindings.findChildViewById(rootView, id);
      if (inducePremiumDialog == null) {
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

      id = R.id.refresh_empty_layout;
      SwipeRefreshLayout refreshEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshEmptyLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentNewsBinding((RelativeLayout) rootView, emptyView, inducePremiumDialog,
          list, networkErrorView, refreshEmptyLayout, refreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
