/*
 * Abstract data-binding class for the community detail layout. It holds final references to the
 * views and to the binding of an included drop_shadow_view layout. The inflate overloads without a
 * component add DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which use
 * ViewDataBinding.inflateInternal with R.layout.fragment_community_detail. bind goes through
 * ViewDataBinding.bind with the same id. The subclass resolves every view and passes them to the
 * constructor in a fixed order.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.common.databinding.DropShadowViewBinding;
import com.lorrevik.android.custom.CommunityDetailDrawer;

public abstract class FragmentCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final CommunityDetailDrawer drawerLayout;

  /**
   * This field is a child binding, not a view; the included layout's views are reached through its
   * own fields.
   */
  @NonNull
  public final DropShadowViewBinding dropShadowInclude;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CoordinatorLayout snackbarView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to reserve; the subclass
   * passes 1, for dropShadowInclude. The remaining arguments must follow the field order shown.
   */
  public FragmentCommunityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cardList, CommunityDetailDrawer drawerLayout,
      DropShadowViewBinding dropShadowInclude, ConstraintLayout rootLayout,
      CoordinatorLayout snackbarView, StatusBarView statusBarView, SwipeRefreshLayout swipeRefresh,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
    this.drawerLayout = drawerLayout;
    this.dropShadowInclude = dropShadowInclude;
    this.rootLayout = rootLayout;
    this.snackbarView = snackbarView;
    this.statusBarView = statusBarView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as passing DataBindingUtil.getDefaultComponent() to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attachment, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_community_detail and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentCommunityDetailBinding>inflateInternal(inflater, R.layout.fragment_community_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentCommunityDetailBinding>inflateInternal(inflater, R.layout.fragment_community_detail, null, false, component);
  }

  public static FragmentCommunityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_community_detail.
    return (FragmentCommunityDetailBinding)bind(component, view, R.layout.fragment_community_detail);
  }
}
