/*
 * Wraps the inflated recently-post layout, whose root is a ConstraintLayout, and exposes its one
 * RecyclerView. Both inflate overloads end in bind, which looks the RecyclerView up by ID inside
 * the given root. If the RecyclerView is absent, bind throws a NullPointerException naming the
 * missing ID instead of returning a binding.
 */
package com.lorrevik.android.liveimprove.databinding;

import com.lorrevik.android.liveimprove.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentAddLiveSetListRecentlyPostBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    private FragmentAddLiveSetListRecentlyPostBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                                      @androidx.annotation.NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentAddLiveSetListRecentlyPostBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentAddLiveSetListRecentlyPostBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so that root is the layout's own root and not
        // the parent. Attaching is done by addView below, which requires a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_add_live_set_list_recently_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentAddLiveSetListRecentlyPostBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labelled block gives the failure path one exit: a lookup that finds nothing records
        // the ID and breaks out to the exception below.
        missingId: {
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentAddLiveSetListRecentlyPostBinding((ConstraintLayout) rootView, recyclerView);
        }
        // Converts the numeric ID into its resource name so the exception message shows which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
