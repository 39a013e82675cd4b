/*
 * Binds the fragment_search_friend_popular layout to typed fields for its list, empty state,
 * network error view and two swipe-refresh layouts; the root FrameLayout also serves as allView.
 * inflate builds the tree and hands its root to bind. bind looks up each child by id in a fixed
 * order and either constructs the holder or throws with the name of the first id that was missing.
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

import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;

/**
 * An instance exists only after every lookup in bind succeeds, so no field is null.
 */
public final class FragmentSearchFriendPopularBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout allView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final NetworkErrorView networkErrorView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutEmpty;

    private FragmentSearchFriendPopularBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout allView, @NonNull EmptyView emptyView,
            @NonNull NetworkErrorView networkErrorView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull SwipeRefreshLayout swipeRefreshLayoutEmpty) {
        this.rootView = rootView;
        this.allView = allView;
        this.emptyView = emptyView;
        this.networkErrorView = networkErrorView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeRefreshLayoutEmpty = swipeRefreshLayoutEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same object as allView.
        return rootView;
    }

    @NonNull
    public static FragmentSearchFriendPopularBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchFriendPopularBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so that the inflated root, not the parent, is returned and
        // bound. Attaching is done by addView, which requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_search_friend_popular, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchFriendPopularBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // allView needs no lookup because it is the root. A root that is not a FrameLayout
            // fails here with ClassCastException before any id is checked.
            FrameLayout allView = (FrameLayout) rootView;

            id = R.id.empty_view;
            // Lookups run in the order below and stop at the first miss. For example, if
            // recycler_view is absent, id holds recycler_view and the empty and error views found
            // earlier are discarded.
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

            id = R.id.swipe_refresh_layout;
            // Two separate SwipeRefreshLayout ids are required, swipe_refresh_layout and
            // swipe_refresh_layout_empty, and both must be present in the tree.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout_empty;
            SwipeRefreshLayout swipeRefreshLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayoutEmpty == null) {
                break missingId;
            }

            return new FragmentSearchFriendPopularBinding((FrameLayout) rootView, allView,
                    emptyView, networkErrorView, recyclerView, swipeRefreshLayout,
                    swipeRefreshLayoutEmpty);
        }
        // The exception message carries the resource name of the id that failed, not its raw
        // integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
