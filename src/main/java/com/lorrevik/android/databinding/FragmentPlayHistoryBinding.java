/*
 * Binds the fragment_play_history layout to typed view fields without data binding variables or
 * dirty flags. inflate builds the view tree and hands it to bind, which looks up eight required
 * child views by id and constructs the binding only when all of them are found. The first failed
 * lookup ends the search and raises a NullPointerException naming that id, so a layout lacking any
 * of these views never yields a partly filled binding. The root must be a LinearLayout, the type
 * getRoot returns.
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
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

public final class FragmentPlayHistoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final NetworkErrorView networkErrorView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusBarView statusBarView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so instances come from bind, after every required view has been found.
     */
    private FragmentPlayHistoryBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyView emptyView,
            @NonNull NetworkErrorView networkErrorView, @NonNull RecyclerView recyclerView,
            @NonNull StatusBarView statusBarView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyView = emptyView;
        this.networkErrorView = networkErrorView;
        this.recyclerView = recyclerView;
        this.statusBarView = statusBarView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without parent layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params and the view is added by the step below; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_play_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks for the required children and throws rather than returning if one is absent.
        return bind(root);
    }

    @NonNull
    public static FragmentPlayHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this labeled block and skips the return, with id still holding the
        // lookup that failed.
        missingId: {
            id = R.id.app_bar_layout;
            // Lookups run in the order below, so when several views are missing the first one in
            // this sequence is the one reported.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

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

            id = R.id.status_bar_view;
            StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = com.amazon.device.ads.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All eight views are non-null here; the cast throws ClassCastException if the root is
            // not a LinearLayout.
            return new FragmentPlayHistoryBinding((LinearLayout) rootView, appBarLayout,
                    coordinatorLayout, emptyView, networkErrorView, recyclerView, statusBarView,
                    swipeRefreshLayout, toolbar);
        }
        // Example: if empty_view is absent, id still equals R.id.empty_view and getResourceName
        // returns its full package:id/entry name, which the message then appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
