/*
 * Looks up the two EditText fields of the new-playlist layout and exposes them along with its
 * LinearLayout root. Both inflate methods inflate the layout without attaching it and then go
 * through bind. bind either finds every required view or throws.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class DialogNewPlaylistBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editPlaylistDescription;

    @NonNull
    public final EditText editPlaylistName;

    private DialogNewPlaylistBinding(@NonNull LinearLayout rootView,
                                     @NonNull EditText editPlaylistDescription, @NonNull EditText editPlaylistName) {
        this.rootView = rootView;
        this.editPlaylistDescription = editPlaylistDescription;
        this.editPlaylistName = editPlaylistName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. When attachToParent is
        // true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_new_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewPlaylistBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id looked up, so breaking out of this block leaves the id of the first
        // missing view. For example, if only the name field is absent, the message names
        // edit_playlist_name through getResourceName.
        missingId:
        {
            id = R.id.edit_playlist_description;
            EditText editPlaylistDescription = ViewBindings.findChildViewById(rootView, id);
            if (editPlaylistDescription == null) {
                break missingId;
            }

            id = R.id.edit_playlist_name;
            EditText editPlaylistName = ViewBindings.findChildViewById(rootView, id);
            if (editPlaylistName == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a LinearLayout.
            return new DialogNewPlaylistBinding((LinearLayout) rootView, editPlaylistDescription,
                    editPlaylistName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
