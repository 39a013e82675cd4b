/*
 * Builds the non-cancelable confirmation alert shown when the user asks to leave the tutorial, and
 * records a screen view each time the dialog is built. The positive button resets the tutorial
 * preferences, logs an event and then calls the listener; the negative button only logs an event,
 * and AlertDialog closes itself after either button. The listener comes from the host context or
 * target fragment in onAttach, can be swapped with setDialogInteractionListener, and is cleared in
 * onDetach so no callback reaches a detached host.
 */
package com.lorrevik.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.lorrevik.android.R;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.TutorialPreferences;

/**
 * Dialog show when 'finish' Tutorial.
 */
public class TutorialConfirmDialogFragment extends DialogFragment {

    /**
     * Stays null unless the host, the target fragment or the setter supplies an implementation, so
     * every use checks for null first.
     */
    @Nullable
    private OnDialogInteractionListener listener = null;

    /**
     * new instance of TutorialConfirmDialogFragment.
     *
     * @return TutorialConfirmDialogFragment
     */
    public static TutorialConfirmDialogFragment getInstance() {
        return new TutorialConfirmDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both checks run in order, so when the context and the target fragment both implement the
        // interface the target fragment wins; a listener set through the setter before attach is
        // overwritten if either one implements it.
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
        FlurryAnalytics.Flurry.screen("Tutorial/Cancel");
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatTutorialDialogStyle);
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.lbl_tutorial_finish_dialog_message));
        builder.setPositiveButton(getString(R.string.lbl_tutorial_finish_dialog_positive), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Preferences are reset before the listener runs, so onClickButtonOk already sees
                // the reset state.
                TutorialPreferences.getInstance(getActivity()).reset();
                FlurryAnalytics.Flurry.trackEvent("CancelTutorial");
                if (listener != null) {
                    listener.onClickButtonOk();
                }
            }
        });
        builder.setNegativeButton(getString(R.string.lbl_tutorial_finish_dialog_negative), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                FlurryAnalytics.Flurry.trackEvent("ReturnToTutorial");
            }
        });
        return builder.create();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing here keeps a click that arrives after detach from calling into a host that is
        // gone.
        listener = null;
    }

    public void setDialogInteractionListener(@Nullable OnDialogInteractionListener listener) {
        this.listener = listener;
    }

    public interface OnDialogInteractionListener {
        /**
         * Called on click button.
         */
        void onClickButtonOk();
    }
}
