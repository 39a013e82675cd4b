/*
 * Binds the fragment_search_friend_twitter layout to typed fields for its list, two kinds of empty
 * view, a network error view and two swipe-refresh layouts; the root FrameLayout also serves as
 * allView. inflate builds the tree and passes its root to bind. bind resolves each child by id in
 * a fixed order and either returns the filled holder or throws with the resource name of the first
 * missing id.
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
import com.lorrevik.android.common.custom.EmptyViewWithButton;
import com.lorrevik.android.common.custom.NetworkErrorView;

/**
 * The fields are assigned only by the private constructor, which bind calls after every required
 * view was found, so each one is non-null.
 */
public final class FragmentSearchFriendTwitterBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout allView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final EmptyViewWithButton emptyViewWithButton;

    @NonNull
    public final NetworkErrorView networkErrorView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutEmpty;

    private FragmentSearchFriendTwitterBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout allView, @NonNull EmptyView emptyView,
            @NonNull EmptyViewWithButton emptyViewWithButton,
            @NonNull NetworkErrorView networkErrorView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull SwipeRefreshLayout swipeRefreshLayoutEmpty) {
        this.rootView = rootView;
        this.allView = allView;
        this.emptyView = emptyView;
        this.emptyViewWithButton = emptyViewWithButton;
        this.networkErrorView = networkErrorView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeRefreshLayoutEmpty = swipeRefreshLayoutEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout instance that is exposed as allView.
        return rootView;
    }

    @NonNull
    public static FragmentSearchFriendTwitterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is inflated without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchFriendTwitterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than the parent because attachToRoot is false. The
        // parent only supplies layout params, and addView attaches the root by hand, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_search_friend_twitter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchFriendTwitterBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, leaving id set to the view that
        // could not be found, so a single error path serves every check.
        missingId: {
            // The root is used directly as allView. A root that is not a FrameLayout fails with
            // ClassCastException before any child is looked up.
            FrameLayout allView = (FrameLayout) rootView;

            id = R.id.empty_view;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.empty_view_with_button;
            // The plain empty view and the button variant are looked up separately, and both must
            // exist.
            EmptyViewWithButton emptyViewWithButton = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewWithButton == null) {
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
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The last lookup. If only swipe_refresh_layout_empty is missing, every earlier view
            // is found but discarded, and the error names this id.
            id = R.id.swipe_refresh_layout_empty;
            SwipeRefreshLayout swipeRefreshLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayoutEmpty == null) {
                break missingId;
            }

            return new FragmentSearchFriendTwitterBinding((FrameLayout) rootView, allView,
                    emptyView, emptyViewWithButton, networkErrorView, recyclerView,
                    swipeRefreshLayout, swipeRefreshLayoutEmpty);
        }
        // Converts the failing id to its resource name for the exception message, so the log shows
        // a readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
