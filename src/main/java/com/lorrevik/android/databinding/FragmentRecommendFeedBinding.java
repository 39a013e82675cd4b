/*
 * View binding for fragment_recommend_feed that holds the card list, the network error view and
 * the swipe-refresh layout found under a root view. Inflation goes through bind, which looks each
 * required view up by id in a fixed order and either builds the binding or throws naming the first
 * id it could not find.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrevik.android.R;

/** View binding of fragment_recommend_feed. */
public final class FragmentRecommendFeedBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot.
     */
    @NonNull
    private final android.view.View rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cardList;

    @NonNull
    public final com.lorrevik.android.common.custom.NetworkErrorView networkErrorView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh;

    private FragmentRecommendFeedBinding(@NonNull android.view.View rootView, @NonNull androidx.recyclerview.widget.RecyclerView cardList, @NonNull com.lorrevik.android.common.custom.NetworkErrorView networkErrorView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh) {
        this.rootView = rootView;
        this.cardList = cardList;
        this.networkErrorView = networkErrorView;
        this.swiperefresh = swiperefresh;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecommendFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind always gets the layout's own root; parent only
        // supplies layout parameters here.
        View root = inflater.inflate(R.layout.fragment_recommend_feed, parent, false);
        // Attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommendFeedBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block leaves id holding whichever lookup failed; breaking out skips the
        // constructor and falls through to the error.
        missingId: {
            // Lookup order is card_list, network_error_view, swiperefresh, so with the first two
            // missing the message names card_list.
            id = R.id.card_list;
            androidx.recyclerview.widget.RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
            if (cardList == null) {
                break missingId;
            }
            id = R.id.network_error_view;
            com.lorrevik.android.common.custom.NetworkErrorView networkErrorView = ViewBindings.findChildViewById(rootView, id);
            if (networkErrorView == null) {
                break missingId;
            }
            id = R.id.swiperefresh;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
            if (swiperefresh == null) {
                break missingId;
            }
            return new FragmentRecommendFeedBinding((android.view.View) rootView, cardList, networkErrorView, swiperefresh);
        }
        // Turns the failing id into its full resource name, in the form package:id/name, for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
