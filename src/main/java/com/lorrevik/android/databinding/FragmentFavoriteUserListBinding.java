/*
 * Holds the views and bindable variables of the favorite-user list layout. The view fields are
 * final and are filled once by the constructor from a subclass. The three @Bindable variables are
 * exposed through plain getters, while their setters are abstract so that a subclass can record
 * the change and rebind. The static inflate and bind overloads all end up in
 * ViewDataBinding.inflateInternal or bind with the fragment_favorite_user_list layout, and they
 * use DataBindingUtil's default component when the caller passes none.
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
import com.lorrevik.android.favoriteuserlist.FavoriteUserListViewModel;

public abstract class FragmentFavoriteUserListBinding extends ViewDataBinding {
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

    /**
     * Protected by nothing but the subclass setter. Each of these three fields stays null until
     * its setter runs, and the matching getter returns that null.
     */
    @Bindable
    public EmptyView2.EmptyView2Type mViewType;

    @Bindable
    public PremiumEmptyView.ViewType mPremiumViewType;

    @Bindable
    public FavoriteUserListViewModel mViewmodel;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass tracks. The
     * remaining arguments are the already-located views, stored as they are given.
     */
    public FragmentFavoriteUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, EmptyView2 emptyView, NetworkErrorView networkErrorView, PremiumEmptyView premiumEmptyView, NanaProgressBar progressBar, EndlessScrollRecyclerView recyclerView, StatusBarView statusBarView, SwipeRefreshLayout swipeEmptyRefresh, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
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
     * A subclass implements this to store mViewType and mark the binding dirty so the empty view
     * is updated on the next rebind.
     */
    public abstract void setViewType(@Nullable EmptyView2.EmptyView2Type viewType);

    @Nullable
    public EmptyView2.EmptyView2Type getViewType() {
        return mViewType;
    }

    public abstract void setPremiumViewType(@Nullable PremiumEmptyView.ViewType premiumViewType);

    @Nullable
    public PremiumEmptyView.ViewType getPremiumViewType() {
        return mPremiumViewType;
    }

    public abstract void setViewmodel(@Nullable FavoriteUserListViewModel viewmodel);

    @Nullable
    public FavoriteUserListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentFavoriteUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFavoriteUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means inflateInternal gets a null root and attachToRoot false, so the
        // caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavoriteUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast assumes inflateInternal produced a binding for this layout id, and it throws
        // ClassCastException if it did not.
        return (FragmentFavoriteUserListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_user_list, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentFavoriteUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated layout is added to root during inflation.
        return (FragmentFavoriteUserListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_user_list, root, attachToRoot, component);
    }

    /**
     * Used when the layout was inflated elsewhere and only the binding object is needed. It uses
     * the default binding component.
     */
    public static FragmentFavoriteUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFavoriteUserListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_favorite_user_list.
        return (FragmentFavoriteUserListBinding)bind(component, view, R.layout.fragment_favorite_user_list);
    }
}
