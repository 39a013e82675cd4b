/*
 * A non-cancelable alert dialog whose title, message and button texts travel in its arguments
 * bundle, built by the static getInstance overloads. onAttach picks an OnDialogInteractionListener
 * from the host context or, taking precedence, the target fragment; setDialogInteractionListener
 * sets one directly; onDetach clears it. Only the positive button reports back, through
 * onClickButtonOk; the negative button, when present, just closes the dialog.
 */
package com.lorrevik.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.lorrevik.android.R;

public class AlertDialogFragment extends DialogFragment {

    /**
     * Bundle keys for the dialog texts; every overload writes the title key, but only the
     * overloads taking button texts write the button keys.
     */
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_POSITIVE_TEXT = "ARG_POSITIVE_TEXT";
    private static final String ARG_NEGATIVE_TEXT = "ARG_NEGATIVE_TEXT";

    @Nullable
    private OnDialogInteractionListener listener = null;

    public static AlertDialogFragment getInstance(Fragment targetFragment, String message) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, "");
        bundle.putString(ARG_MESSAGE, message);
        // Request code 0; the target fragment is used only as a listener candidate in onAttach.
        fragment.setTargetFragment(targetFragment, 0);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static AlertDialogFragment getInstance(Fragment targetFragment, String title, String message, String positiveButtonText, String negativeText) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_MESSAGE, message);
        bundle.putString(ARG_POSITIVE_TEXT, positiveButtonText);
        bundle.putString(ARG_NEGATIVE_TEXT, negativeText);
        fragment.setTargetFragment(targetFragment, 0);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static AlertDialogFragment getInstance(String message) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, "");
        bundle.putString(ARG_MESSAGE, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AlertDialogFragment getInstance(String title, String message) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_MESSAGE, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AlertDialogFragment getInstance(String message, String positiveButtonText, String negativeText) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, "");
        bundle.putString(ARG_MESSAGE, message);
        bundle.putString(ARG_POSITIVE_TEXT, positiveButtonText);
        bundle.putString(ARG_NEGATIVE_TEXT, negativeText);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AlertDialogFragment getInstance(String title, String message, String positiveButtonText, String negativeText) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_MESSAGE, message);
        bundle.putString(ARG_POSITIVE_TEXT, positiveButtonText);
        bundle.putString(ARG_NEGATIVE_TEXT, negativeText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is checked first and the target fragment second, so when both implement the
        // interface the target fragment wins; either one replaces a listener set earlier through
        // setDialogInteractionListener.
        if (context instanceof OnDialogInteractionListener) {
            listener = (OnDialogInteractionListener) context;
        }
        if (getTargetFragment() instanceof OnDialogInteractionListener) {
            listener = (OnDialogInteractionListener) getTargetFragment();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Bundle.getString with a default returns the default both when the key is absent and when
        // it maps to null, so a null positive text still shows the lbl_ok label.
        final String positiveButtonText = getArguments().getString(ARG_POSITIVE_TEXT, getString(R.string.lbl_ok));
        final String negativeButtonText = getArguments().getString(ARG_NEGATIVE_TEXT);
        // Presence of the key, not its value, decides the negative button: an overload given a
        // null negative text still puts the key, so a button with a null label is added.
        boolean showNegativeButton = getArguments().containsKey(ARG_NEGATIVE_TEXT);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);

        builder.setTitle(getArguments().getString(ARG_TITLE));
        builder.setMessage(getArguments().getString(ARG_MESSAGE));
        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClickButtonOk();
                }
            }
        });
        if (showNegativeButton) {
            builder.setNegativeButton(negativeButtonText, null);
        }

        // Back press and outside touches cannot dismiss the dialog, so a button is the only way
        // out.
        setCancelable(false);

        return builder.create();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A listener set through setDialogInteractionListener is lost after a detach, while
        // onAttach can find a context or target listener again.
        listener = null;
    }

    public void setDialogInteractionListener(OnDialogInteractionListener interactionListener) {
        listener = interactionListener;
    }

    public interface OnDialogInteractionListener {
        void onClickButtonOk();
    }
}
