/*
 * Holds typed references to the volume-controller dialog layout: a close ImageView, a title
 * TextView and a LiveVolumeControllerView under a ConstraintLayout root. Both inflate overloads
 * build the layout and hand its root to bind. bind looks up each child by id and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.lorrevik.android.liveimprove.databinding;

import com.lorrevik.android.liveimprove.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.liveimprove.view.LiveVolumeControllerView;

public final class DialogFragmentLiveVolumeControllerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LiveVolumeControllerView volumeLayout;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private DialogFragmentLiveVolumeControllerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeBtn, @NonNull TextView titleText,
            @NonNull LiveVolumeControllerView volumeLayout) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.titleText = titleText;
        this.volumeLayout = volumeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentLiveVolumeControllerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentLiveVolumeControllerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached so that the layout's own root reaches bind;
        // when attaching, it is added afterwards. attachToParent true needs a non-null parent,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_fragment_live_volume_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentLiveVolumeControllerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // failed. A full success returns from inside the block, so the code after it runs only on
        // a miss.
        missingId: {
            id = R.id.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.volume_layout;
            LiveVolumeControllerView volumeLayout = ViewBindings.findChildViewById(rootView, id);
            if (volumeLayout == null) {
                break missingId;
            }

            // The cast requires the root of the inflated layout to be a ConstraintLayout.
            return new DialogFragmentLiveVolumeControllerBinding((ConstraintLayout) rootView,
                    closeBtn, titleText, volumeLayout);
        }
        // Turns the numeric id into its resource name so the exception message shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
