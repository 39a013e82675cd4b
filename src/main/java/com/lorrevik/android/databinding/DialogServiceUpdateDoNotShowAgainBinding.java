/*
 * Finds the do-not-show-again CheckBox in its layout and exposes it along with the FrameLayout
 * root. Both inflate methods inflate the layout unattached and then go through bind. bind either
 * finds the checkbox or throws.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class DialogServiceUpdateDoNotShowAgainBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckBox checkBoxDoNotShow;

    private DialogServiceUpdateDoNotShowAgainBinding(@NonNull FrameLayout rootView,
                                                     @NonNull CheckBox checkBoxDoNotShow) {
        this.rootView = rootView;
        this.checkBoxDoNotShow = checkBoxDoNotShow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogServiceUpdateDoNotShowAgainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceUpdateDoNotShowAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here because the later addView does the attaching. parent may be
        // null only when attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_service_update_do_not_show_again, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServiceUpdateDoNotShowAgainBinding bind(@NonNull View rootView) {
        int id;
        // Only one view is required. If check_box_do_not_show is absent, the block is left with id
        // still set to it, and the exception message ends with that id's full resource name.
        missingId:
        {
            id = R.id.check_box_do_not_show;
            CheckBox checkBoxDoNotShow = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxDoNotShow == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a FrameLayout.
            return new DialogServiceUpdateDoNotShowAgainBinding((FrameLayout) rootView,
                    checkBoxDoNotShow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
