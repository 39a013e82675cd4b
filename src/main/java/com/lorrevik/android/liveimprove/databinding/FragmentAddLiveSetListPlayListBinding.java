/*
 * Gives typed access to the add-live-set-list play-list layout: a ConstraintLayout root holding
 * one RecyclerView. inflate builds the layout and passes its root to bind. bind finds the
 * RecyclerView by id and throws NullPointerException carrying the id's resource name if it is
 * absent.
 */
package com.lorrevik.android.liveimprove.databinding;

import com.lorrevik.android.liveimprove.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentAddLiveSetListPlayListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so a binding exists only after bind has found the RecyclerView.
     */
    private FragmentAddLiveSetListPlayListBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddLiveSetListPlayListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddLiveSetListPlayListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that bind receives the layout's own root; when attaching, it is
        // added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_add_live_set_list_play_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddLiveSetListPlayListBinding bind(@NonNull View rootView) {
        String missingId;
        int id = R.id.recycler_view;
        // findChildViewById searches the children of rootView for this id.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // The resource name makes the exception message identify the missing view.
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new FragmentAddLiveSetListPlayListBinding((ConstraintLayout) rootView, recyclerView);
    }
}
