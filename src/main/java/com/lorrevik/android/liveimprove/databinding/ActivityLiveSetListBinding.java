/*
 * Binds the set list screen's layout into one object that holds the play controls, the list, the
 * empty-state title and the volume controller. inflate builds the tree from
 * R.layout.activity_live_set_list and passes its root to bind. bind looks up each required child
 * by ID in a fixed order and throws, naming the first missing ID, if any lookup returns null. As a
 * result, every field of a returned binding is set.
 */
package com.lorrevik.android.liveimprove.databinding;

import com.lorrevik.android.liveimprove.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.liveimprove.view.LiveVolumeControllerView;

/**
 * Holds 11 child views plus the root, all final and set only by the private constructor.
 */
public final class ActivityLiveSetListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button addSetListButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout closeButtonLayout;

    @NonNull
    public final ConstraintLayout controllerView;

    @NonNull
    public final TextView emptyTitle;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final ImageView playPauseButton;

    @NonNull
    public final ImageView prevButton;

    @NonNull
    public final RecyclerView setListView;

    @NonNull
    public final StatusBarView statusBarView;

    /**
     * A custom view type; the element with this ID must be a LiveVolumeControllerView or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final LiveVolumeControllerView volumeLayout;

    /**
     * Called only from bind once all 11 lookups have succeeded. Four parameters are ImageViews, so
     * their order must match the call in bind exactly, because a swap would not be caught when
     * compiling.
     */
    private ActivityLiveSetListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button addSetListButton, @NonNull ImageView closeButton,
            @NonNull FrameLayout closeButtonLayout, @NonNull ConstraintLayout controllerView,
            @NonNull TextView emptyTitle, @NonNull ImageView nextButton,
            @NonNull ImageView playPauseButton, @NonNull ImageView prevButton,
            @NonNull RecyclerView setListView, @NonNull StatusBarView statusBarView,
            @NonNull LiveVolumeControllerView volumeLayout) {
        this.rootView = rootView;
        this.addSetListButton = addSetListButton;
        this.closeButton = closeButton;
        this.closeButtonLayout = closeButtonLayout;
        this.controllerView = controllerView;
        this.emptyTitle = emptyTitle;
        this.nextButton = nextButton;
        this.playPauseButton = playPauseButton;
        this.prevButton = prevButton;
        this.setListView = setListView;
        this.statusBarView = statusBarView;
        this.volumeLayout = volumeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's XML layout parameters are not resolved against a
     * container.
     */
    @NonNull
    public static ActivityLiveSetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveSetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the inflater returns the layout's own root, which is
        // what bind expects. The parent is still passed so the root gets layout parameters suited
        // to it.
        View root = inflater.inflate(R.layout.activity_live_set_list, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws NullPointerException at
            // this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveSetListBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id still holding the ID that failed. For example, a
        // missing prev_button stops the search after seven lookups, and the exception names
        // prev_button.
        missingId: {
            id = R.id.add_set_list_button;
            Button addSetListButton = ViewBindings.findChildViewById(rootView, id);
            if (addSetListButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.close_button_layout;
            FrameLayout closeButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonLayout == null) {
                break missingId;
            }

            id = R.id.controller_view;
            ConstraintLayout controllerView = ViewBindings.findChildViewById(rootView, id);
            if (controllerView == null) {
                break missingId;
            }

            id = R.id.empty_title;
            TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }

            id = R.id.next_button;
            ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.play_pause_button;
            ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }

            id = R.id.prev_button;
            ImageView prevButton = ViewBindings.findChildViewById(rootView, id);
            if (prevButton == null) {
                break missingId;
            }

            id = R.id.set_list_view;
            RecyclerView setListView = ViewBindings.findChildViewById(rootView, id);
            if (setListView == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.volume_layout;
            LiveVolumeControllerView volumeLayout = ViewBindings.findChildViewById(rootView, id);
            if (volumeLayout == null) {
                break missingId;
            }

            return new ActivityLiveSetListBinding((ConstraintLayout) rootView, addSetListButton,
                    closeButton, closeButtonLayout, controllerView, emptyTitle, nextButton,
                    playPauseButton, prevButton, setListView, statusBarView, volumeLayout);
        }
        // getResourceName turns the numeric ID into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
