/*
 * Declares the data-binding class for fragment_mute_user_list. It holds ten view references, plus
 * three @Bindable variables for layout expressions: the premium empty-view type, the empty-view
 * type and the view model. The setters are abstract and left to subclasses, while the getters only
 * return the m-prefixed fields. Every inflate and bind overload delegates to ViewDataBinding; the
 * shorter ones pass DataBindingUtil's default binding component, and the deprecated ones take a
 * component explicitly.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.EmptyView2;
import com.lorrevik.android.common.custom.EndlessScrollRecyclerView;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.PremiumEmptyView;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.muteuserlist.MuteUserListViewModel;

public abstract class FragmentMuteUserListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyView2 emptyView;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final PremiumEmptyView premiumEmptyView;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final EndlessScrollRecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final SwipeRefreshLayout swipeEmptyRefresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public PremiumEmptyView.ViewType mPremiumViewType;

  @Bindable
  public EmptyView2.EmptyView2Type mViewType;

  @Bindable
  public MuteUserListViewModel mViewmodel;

  /**
   * Public so a subclass can pass the binding component, root view and local field count to
   * ViewDataBinding, along with the ten views it has already found.
   */
  public FragmentMuteUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EmptyView2 emptyView, NetworkErrorView networkErrorView,
      PremiumEmptyView premiumEmptyView, NanaProgressBar progressBar,
      EndlessScrollRecyclerView recyclerView, StatusBarView statusBarView,
      SwipeRefreshLayout swipeEmptyRefresh, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.networkErrorView = networkErrorView;
    this.premiumEmptyView = premiumEmptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.swipeEmptyRefresh = swipeEmptyRefresh;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: storing the value and updating the views that depend on it are left to the subclass.
   */
  public abstract void setPremiumViewType(@Nullable PremiumEmptyView.ViewType premiumViewType);

  /**
   * Returns the field directly, so it is null until a value has been stored.
   */
  @Nullable
  public PremiumEmptyView.ViewType getPremiumViewType() {
    return mPremiumViewType;
  }

  public abstract void setViewType(@Nullable EmptyView2.EmptyView2Type viewType);

  @Nullable
  public EmptyView2.EmptyView2Type getViewType() {
    return mViewType;
  }

  public abstract void setViewmodel(@Nullable MuteUserListViewModel viewmodel);

  @Nullable
  public MuteUserListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMuteUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null if
    // none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMuteUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMuteUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this class for the
    // fragment_mute_user_list layout id.
    return ViewDataBinding.<FragmentMuteUserListBinding>inflateInternal(inflater, R.layout.fragment_mute_user_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMuteUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return ViewDataBinding.<FragmentMuteUserListBinding>inflateInternal(inflater, R.layout.fragment_mute_user_list, null, false, component);
  }

  public static FragmentMuteUserListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuteUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id over the given view; the cast
    // narrows the result to this class.
    return (FragmentMuteUserListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mute_user_list);
  }
}
