/*
 * Wraps the layout for a bottom-sheet user detail dialog, whose top element is a single
 * FrameLayout that also serves as the container field. bind does not search for any children; it
 * only checks for null and casts the root, so the only ways it can fail are a null root or a root
 * that is not a FrameLayout.
 */
package com.lorrevik.android.liveimprove.databinding;

import com.lorrevik.android.liveimprove.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


public final class DialogBottomSheetFragmentLiveUserDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout userDetailContainer;

    private DialogBottomSheetFragmentLiveUserDetailBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout userDetailContainer) {
        this.rootView = rootView;
        this.userDetailContainer = userDetailContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetFragmentLiveUserDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetFragmentLiveUserDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_fragment_live_user_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetFragmentLiveUserDetailBinding bind(@NonNull View rootView) {
        // Guards against a caller that ignores the @NonNull annotation, failing with the parameter
        // name before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root itself, so userDetailContainer and getRoot return the same
        // object. The cast throws ClassCastException if the top element is not a FrameLayout.
        FrameLayout userDetailContainer = (FrameLayout) rootView;

        return new DialogBottomSheetFragmentLiveUserDetailBinding((FrameLayout) rootView,
                userDetailContainer);
    }
}
