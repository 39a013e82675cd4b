/*
 * Holds typed references to the search screen's views, taken once from an inflated fragment_search
 * layout so callers do not repeat id lookups. inflate creates the view tree and passes its root to
 * bind. bind finds each required child by id, wraps the search_box include in its own
 * SuggestSearchBoxBinding, and builds the holder. If a child is missing, it throws with the name
 * of the first id it could not find.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amazon.device.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.SearchSoundHistoryView;
import com.lorrevik.android.common.custom.StatusBarView;

/**
 * Every field is assigned once in the constructor and is non-null, because bind throws before
 * construction if any view is missing.
 */
public final class FragmentSearchBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final SuggestSearchBoxBinding searchBox;

    @NonNull
    public final CoordinatorLayout searchContainer;

    @NonNull
    public final SearchSoundHistoryView searchHistoryView;

    @NonNull
    public final StatusBarView statusBarView;

    @NonNull
    public final RecyclerView suggestList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View toolbarDivider;

    private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull SuggestSearchBoxBinding searchBox,
            @NonNull CoordinatorLayout searchContainer,
            @NonNull SearchSoundHistoryView searchHistoryView,
            @NonNull StatusBarView statusBarView, @NonNull RecyclerView suggestList,
            @NonNull Toolbar toolbar, @NonNull View toolbarDivider) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.searchBox = searchBox;
        this.searchContainer = searchContainer;
        this.searchHistoryView = searchHistoryView;
        this.statusBarView = statusBarView;
        this.suggestList = suggestList;
        this.toolbar = toolbar;
        this.toolbarDivider = toolbarDivider;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same CoordinatorLayout that bind received, which is also stored as
        // searchContainer.
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout root gets no layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot so that inflate returns the layout root and not the
        // parent. The parent still supplies layout params, and addView attaches the root by hand
        // when asked. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out to one shared error path, with id
        // still holding the id that failed.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.search_box;
            // searchBox is the root of an included layout. Its own binding is built from it right
            // after the null check, and a failure inside that bind propagates from there.
            View searchBox = ViewBindings.findChildViewById(rootView, id);
            if (searchBox == null) {
                break missingId;
            }
            SuggestSearchBoxBinding binding_searchBox = SuggestSearchBoxBinding.bind(searchBox);

            // The container is the root itself, so no lookup is needed. The root must be a
            // CoordinatorLayout, or this cast throws ClassCastException.
            CoordinatorLayout searchContainer = (CoordinatorLayout) rootView;

            id = R.id.search_history_view;
            SearchSoundHistoryView searchHistoryView = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryView == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.suggest_list;
            RecyclerView suggestList = ViewBindings.findChildViewById(rootView, id);
            if (suggestList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_divider;
            View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDivider == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the order of the arguments must match
            // the private constructor's parameters.
            return new FragmentSearchBinding((CoordinatorLayout) rootView, appBarLayout,
                    binding_searchBox, searchContainer, searchHistoryView, statusBarView,
                    suggestList, toolbar, toolbarDivider);
        }
        // Turns the failing id into its resource name, in the package:type/entry form, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
