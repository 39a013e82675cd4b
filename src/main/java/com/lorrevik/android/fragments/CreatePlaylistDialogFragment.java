/*
 * Shows a modal dialog that asks for a playlist name and a description, which may be empty, and
 * passes both to a listener when the user confirms. The listener comes from the host activity on
 * attach, or else from the parent fragment, and is dropped on detach. The positive button's click
 * handler is replaced once the dialog is shown. An empty name therefore keeps the dialog open with
 * an error instead of closing it.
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

public class CreatePlaylistDialogFragment extends DialogFragment {

    @BindView(R.id.edit_playlist_name)
    public EditText mEditPlaylistName;
    @BindView(R.id.edit_playlist_description)
    public EditText mEditPlaylistDescription;

    /**
     * Null when neither host implements the interface. Confirming then only closes the dialog.
     */
    @Nullable
    private PlaylistCreateListener mListener = null;

    public interface PlaylistCreateListener {
        void onClickButtonCreatePlaylist(String title, String desc);
    }

    /**
     * The arguments bundle is empty; the dialog takes no parameters.
     */
    public static CreatePlaylistDialogFragment getInstance() {
        CreatePlaylistDialogFragment playlistDialog = new CreatePlaylistDialogFragment();

        final Bundle args = new Bundle();

        playlistDialog.setArguments(args);

        return playlistDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity wins over the parent fragment when both implement the interface.
        if (context instanceof PlaylistCreateListener) {
            mListener = (PlaylistCreateListener) context;
        } else if (getParentFragment() instanceof PlaylistCreateListener) {
            mListener = (PlaylistCreateListener) getParentFragment();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        alertDialog.setTitle(R.string.lbl_new_playlist);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_playlist, null);
        alertDialog.setView(view);
        ButterKnife.bind(this, view);

        mEditPlaylistName.requestFocus();
        // Both buttons get null listeners here. The positive click is set in onShow, which
        // replaces the default dismiss-on-click, so validation can keep the dialog open.
        alertDialog.setPositiveButton(
                getString(R.string.lbl_title_create).toUpperCase(Locale.getDefault()),
                null);
        alertDialog.setNegativeButton(
                getString(R.string.lbl_cancel).toUpperCase(Locale.getDefault()),
                null);
        // Back presses and outside touches do not close the dialog, so only the two buttons
        // dismiss it.
        setCancelable(false);

        Dialog dialog = alertDialog.create();
        // getButton returns the button only after the dialog is shown, which is why the listener
        // is attached here.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialogInterface) {
                AlertDialog dialog = (AlertDialog) dialogInterface;
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only a zero-length name is rejected; a name made only of spaces passes.
                        if (mEditPlaylistName.getText().toString().isEmpty()) {
                            mEditPlaylistName.setError(getString(R.string.lbl_name_required));
                        } else {
                            // The dialog closes before the listener is notified, and it closes
                            // even when there is no listener.
                            dialogInterface.dismiss();
                            if (null == mListener) {
                                return;
                            }

                            mListener.onClickButtonCreatePlaylist(
                                    mEditPlaylistName.getText().toString(),
                                    mEditPlaylistDescription.getText().toString());
                        }
                    }
                });
            }
        });
        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
