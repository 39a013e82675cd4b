/*
 * Shows the popup that offers to start the tutorial, with a flag telling whether it was opened
 * from the main activity. Both factories store that flag in the argument bundle, and one also
 * registers the requesting fragment as target. The positive button starts the tutorial, saves the
 * flag, logs an event, calls onClickPositive and dismisses; the negative button marks the tutorial
 * complete, logs, calls onClickNegative and dismisses. Views are bound after the click handlers
 * are set, then the popup fades in and a screen view is logged.
 */
package com.lorrevik.android.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.TutorialPreferences;
import com.lorrevik.android.util.ViewAnimationUtils;

/**
 * A {@link android.support.v4.app.DialogFragment} for Tutorial start.
 */
public class TutorialStartDialogFragment extends AbstractTutorialDialogFragment {

    /**
     * Bundle key for the flag; it is written by both factories and read in the positive click
     * handler.
     */
    private static String ARG_IS_FROM_MAIN_ACTIVITY = "ARG_IS_FROM_MAIN_ACTIVITY";

    @BindView(R.id.popup_element)
    LinearLayout mPopupElement;

    /**
     * new Instance of TutorialStartDialogFragment.
     *
     * @param targetFragment    Fragment which request to show this dialog
     * @param isFromMainActivity whether Tutorial on MainActivity
     * @return TutorialStartDialogFragment
     */
    public static TutorialStartDialogFragment getInstance(Fragment targetFragment, boolean isFromMainActivity) {
        TutorialStartDialogFragment fragment = new TutorialStartDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_FROM_MAIN_ACTIVITY, isFromMainActivity);
        // Request code 0 is passed; the fragment can later be read back through getTargetFragment.
        fragment.setTargetFragment(targetFragment, 0);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * new Instance of TutorialStartDialogFragment.
     *
     * @param isFromMainActivity whether Tutorial on MainActivity
     * @return TutorialStartDialogFragment
     */
    public static TutorialStartDialogFragment getInstance(boolean isFromMainActivity) {
        // Same as the other factory but with no target fragment, so getTargetFragment returns
        // null.
        TutorialStartDialogFragment fragment = new TutorialStartDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_FROM_MAIN_ACTIVITY, isFromMainActivity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void createDialog(Dialog dialog) {
        final View rootView = View.inflate(getContext(), R.layout.dialog_tutorial_start, null);
        dialog.setContentView(rootView);

        dialog.findViewById(R.id.popup_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TutorialPreferences.getInstance(getActivity()).start();
                // getArguments is non-null only when the fragment was made through a getInstance
                // factory, so a plain constructor call would fail here on click.
                TutorialPreferences.getInstance(getActivity()).setIsStartFromMainActivity(getArguments().getBoolean(ARG_IS_FROM_MAIN_ACTIVITY));
                FlurryAnalytics.Flurry.trackEvent("StartTutorial");
                if (mListener != null) {
                    mListener.onClickPositive();
                }
                // The listener runs before dismiss, while the fragment is still attached.
                dismiss();
            }
        });

        dialog.findViewById(R.id.popup_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping marks the tutorial complete rather than leaving it unstarted.
                TutorialPreferences.getInstance(getActivity()).complete();
                FlurryAnalytics.Flurry.trackEvent("SkipTutorial");
                if (mListener != null) {
                    mListener.onClickNegative();
                }
                dismiss();
            }
        });

        // Must precede the fade, since mPopupElement is null until bound; null means no callback
        // when the fade ends.
        mUnbinder = ButterKnife.bind(this, rootView);
        ViewAnimationUtils.fadeInAnimation(mPopupElement, FADE_ANIMATION_DURATION, null);
        FlurryAnalytics.Flurry.screen("Tutorial/Start");
    }
}
