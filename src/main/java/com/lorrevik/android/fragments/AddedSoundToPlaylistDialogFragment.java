/*
 * Shows a modal confirmation that a song was added to a playlist, with only an OK button. When
 * attached, it looks for a listener in the host activity, then in the parent fragment. OK forwards
 * to that listener; with AddToPlaylistDialogFragment as parent, that closes the playlist dialog
 * too.
 */
package com.lorrevik.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrevik.android.data.R;

public class AddedSoundToPlaylistDialogFragment extends DialogFragment {
    @Nullable
    private AddedSoundDialogListener mListener = null;

    public static AddedSoundToPlaylistDialogFragment getInstance() {
        return new AddedSoundToPlaylistDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The builder uses getContext, so it must run while the fragment is attached.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        builder.setMessage(R.string.lbl_song_added_to_playlist);
        builder.setPositiveButton(R.string.lbl_ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clicking OK closes the dialog either way; the null check only skips
                        // notifying when no host implements the interface.
                        if (mListener == null) {
                            return;
                        }
                        mListener.onClickOkOnAddedSoundToPlaylistDialog();
                    }
                });
        // Because it cannot be cancelled, back and outside touches do not close it, so OK is the
        // only way to close it.
        setCancelable(false);
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is checked first, so it wins if both it and the parent fragment implement
        // the interface.
        if (context instanceof AddedSoundDialogListener) {
            mListener = (AddedSoundDialogListener) context;
        } else if (getParentFragment() instanceof AddedSoundDialogListener) {
            mListener = (AddedSoundDialogListener) getParentFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared so that no callback outlives the attachment.
        mListener = null;
    }

    public interface AddedSoundDialogListener {
        void onClickOkOnAddedSoundToPlaylistDialog();
    }
}
