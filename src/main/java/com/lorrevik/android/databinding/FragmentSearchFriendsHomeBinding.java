/*
 * Binds the fragment_search_friends_home layout, whose LinearLayout root contains an app bar with
 * a toolbar and tabs, a coordinator layout, a status bar view and a ViewPager. inflate builds the
 * tree and passes its root to bind. bind finds each of the six children by id in a fixed order and
 * either builds the holder or throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.amazon.device.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrevik.android.common.custom.StatusBarView;

/**
 * The fields are filled only through bind, which checks every view first, so none is null.
 */
public final class FragmentSearchFriendsHomeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final StatusBarView statusBarView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    private FragmentSearchFriendsHomeBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull ViewPager pager, @NonNull StatusBarView statusBarView,
            @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.pager = pager;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received as its root.
        return rootView;
    }

    @NonNull
    public static FragmentSearchFriendsHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the caller to add the root
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchFriendsHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflated root, not the parent, is what gets
        // bound. When attachToParent is true, addView attaches it and parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_search_friends_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchFriendsHomeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id holding the missing view's id, which
        // the code after the block turns into the error.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            // Unlike the search screen, here the coordinator layout is a descendant found by id,
            // not the root, so it can be missing and is checked like the other views.
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all six lookups succeed, so a root
            // of another type throws ClassCastException at this point.
            return new FragmentSearchFriendsHomeBinding((LinearLayout) rootView, appBarLayout,
                    coordinatorLayout, pager, statusBarView, tabLayout, toolbar);
        }
        // Converts the missing id to its resource name, in the package:type/entry form, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
