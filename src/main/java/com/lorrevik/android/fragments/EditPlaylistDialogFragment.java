/*
 * Shows a modal dialog for editing a playlist's name and description, prefilled from the arguments
 * that getInstance stores. On attach it picks a save listener: the host activity first, then the
 * parent fragment; onDetach clears it. onCreateDialog inflates the form, binds the two text fields
 * and attaches the save handler only once the dialog is shown. That handler keeps the dialog open
 * with an error while the name is empty. Otherwise it dismisses the dialog and passes name and
 * description to the listener, if there is one.
 */
package com.lorrevik.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.data.R;

import java.util.Locale;

public class EditPlaylistDialogFragment extends DialogFragment {
    private static final String ARG_PLAYLIST_NAME = "ARG_PLAYLIST_NAME";
    private static final String ARG_PLAYLIST_DESCRIPTION = "ARG_PLAYLIST_DESCRIPTION";

    @BindView(R.id.edit_playlist_name)
    public EditText mEditPlaylistName;
    @BindView(R.id.edit_playlist_description)
    public EditText mEditPlaylistDescription;
    @Nullable
    private OnPlaylistSaveListener mListener = null;

    /**
     * Both values go into the arguments bundle rather than fields, so onCreateDialog can read them
     * again after the fragment is recreated.
     */
    public static EditPlaylistDialogFragment getInstance(String playlistName, String description) {
        EditPlaylistDialogFragment fragment = new EditPlaylistDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PLAYLIST_NAME, playlistName);
        bundle.putString(ARG_PLAYLIST_DESCRIPTION, description);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity wins if both it and the parent fragment implement the interface. If neither
        // does, mListener stays null and Save just closes the dialog.
        if (context instanceof OnPlaylistSaveListener) {
            mListener = (OnPlaylistSaveListener) context;
        } else {
            if (getParentFragment() instanceof OnPlaylistSaveListener) {
                mListener = (OnPlaylistSaveListener) getParentFragment();
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.lbl_edit_playlist));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_playlist, null);
        builder.setView(view);
        // Binding has to follow inflation and come before the setText calls, because the two
        // EditText fields are null until ButterKnife fills them from this view.
        ButterKnife.bind(this, view);
        mEditPlaylistName.setText(getArguments().getString(ARG_PLAYLIST_NAME));
        mEditPlaylistDescription.setText(getArguments().getString(ARG_PLAYLIST_DESCRIPTION));
        mEditPlaylistName.requestFocus();

        // The buttons get null handlers here. A builder-installed button closes the dialog on any
        // click, which would make validation impossible, so the real Save handler replaces the
        // click listener in onShow.
        builder.setPositiveButton(getString(R.string.lbl_save).toUpperCase(Locale.getDefault()), null);
        builder.setNegativeButton(getString(R.string.lbl_cancel).toUpperCase(Locale.getDefault()), null);
        // With this set, back presses and outside touches do not close the dialog; only the two
        // buttons do.
        setCancelable(false);

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The positive button only exists after the dialog is shown, which is why the
                // listener is attached inside onShow rather than in the builder.
                Button saveButton = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE);
                saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String name = mEditPlaylistName.getText().toString();
                        // Only a zero-length name is rejected. A name made only of spaces passes
                        // and is sent as is.
                        if (name.isEmpty()) {
                            mEditPlaylistName.setError(getString(R.string.lbl_name_required));
                            return;
                        }

                        // The dialog is dismissed before the listener runs, and even when there is
                        // no listener to notify.
                        dialogInterface.dismiss();
                        if (mListener == null) {
                            return;
                        }
                        mListener.onClickButtonSavePlaylist(name, mEditPlaylistDescription.getText().toString());

                    }
                });
            }
        });
        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a Save click arriving after detach cannot call into a host that is gone.
        mListener = null;
    }

    public interface OnPlaylistSaveListener {
        void onClickButtonSavePlaylist(String name, String description);
    }
}
