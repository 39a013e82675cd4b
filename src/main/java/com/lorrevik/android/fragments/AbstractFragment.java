/*
 * Base fragment that gives subclasses a lazily built Dagger FragmentComponent, a single progress
 * dialog and error alerts shown through the child fragment manager. onPause and onResume keep a
 * paused flag that the show and hide helpers consult, so they make no dialog changes while the
 * fragment is paused. onCreate logs the activity and fragment class names to Crashlytics.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.crashlytics.android.Crashlytics;
import com.lorrevik.android.activities.AbstractActivity;
import com.lorrevik.android.custom.NanaProgressDialog;
import com.lorrevik.android.di.FragmentComponent;

public class AbstractFragment extends Fragment {

    private FragmentComponent mFragmentComponent;
    private boolean mIsPaused;
    @Nullable
    private NanaProgressDialog mInternetProcessDialog = null;

    /**
     * Shared listener for alerts whose OK button should finish the host activity; does nothing
     * once the fragment has no activity.
     */
    public AlertDialogFragment.OnDialogInteractionListener mFinishOnClickListener = new AlertDialogFragment.OnDialogInteractionListener() {
        @Override
        public void onClickButtonOk() {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    };

    private void sendScreenNameToCrashlytics() {
        // Example: a fragment class Foo hosted in an activity class Bar logs "Bar (Foo)".
        String screenName = String.format("%s (%s)", getActivity().getClass().getSimpleName(), getClass().getSimpleName());
        Crashlytics.log(screenName);
    }

    /**
     * Get the dagger component of this fragment, created from the activity's component on first use.
     *
     * @return {@link FragmentComponent}
     */
    @NonNull
    public FragmentComponent getComponent() {
        // The component is cached after the first call, so later injections reuse it. If the host
        // is not an AbstractActivity, including a null activity on a detached fragment, an
        // IllegalStateException is thrown.
        if (mFragmentComponent != null) {
            return mFragmentComponent;
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof AbstractActivity) {
                AbstractActivity abstractActivity = (AbstractActivity) activity;
                mFragmentComponent = abstractActivity.getComponent().createFragmentComponent();
                return mFragmentComponent;
            } else {
                throw new IllegalStateException("The activity of this fragment is not an instance of AbstractActivity");
            }
        }
    }

    protected void hideInternetProcessDialog() {

        // While paused the call is skipped and the reference is kept, so showInternetProcessDialog
        // stays a no-op until a hide after resume clears it.
        if (!isPaused()) {
            if (mInternetProcessDialog != null) {
                if (mInternetProcessDialog.getShowsDialog()) {
                    mInternetProcessDialog.dismiss();
                }
                // Cleared even when the dialog was not showing, so the next show call creates a
                // new instance.
                mInternetProcessDialog = null;
            }
        }
    }

    protected boolean isPaused() {
        return mIsPaused;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendScreenNameToCrashlytics();
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsPaused = false;
    }

    protected void showErrorDialogFragment(String errorMessage) {
        // Shown only when not paused, no alert with this tag is already in the child fragment
        // manager, and the fragment is added; otherwise the message is dropped.
        if (!isPaused() && getChildFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()) == null) {
            if (isAdded()) {
                AlertDialogFragment alertDialogFragmentInstance = AlertDialogFragment.getInstance(this, errorMessage);
                alertDialogFragmentInstance.show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
            }
        }
    }

    protected void showErrorDialogFragmentWithListener(String errorMessage, @NonNull AlertDialogFragment.OnDialogInteractionListener listener) {
        if (!isPaused() && getChildFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()) == null) {
            if (isAdded()) {
                AlertDialogFragment alertDialogFragmentInstance = AlertDialogFragment.getInstance(this, errorMessage);
                // The target fragment is this fragment, so if it implements
                // OnDialogInteractionListener, the dialog's onAttach replaces the listener set
                // here.
                alertDialogFragmentInstance.setDialogInteractionListener(listener);
                alertDialogFragmentInstance.show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
            }
        }
    }

    protected void showInternetProcessDialog() {
        // One progress dialog at a time: a call while the reference is set does nothing.
        if (mInternetProcessDialog == null) {
            mInternetProcessDialog = NanaProgressDialog.getInstance();
            mInternetProcessDialog.show(getChildFragmentManager(), NanaProgressDialog.class.getSimpleName());
        }
    }

    protected void showInternetProcessDialog(@ColorRes int progressColorRes) {
        if (mInternetProcessDialog == null) {
            mInternetProcessDialog = NanaProgressDialog.getInstance(progressColorRes);
            mInternetProcessDialog.show(getChildFragmentManager(), NanaProgressDialog.class.getSimpleName());
        }
    }
}
