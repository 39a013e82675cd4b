/*
 * Contract for the screen name step of sign-up, which toggles the confirm button, shows progress
 * and errors and moves on to the country list.
 */
package com.lorrevik.android.interfaces;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorrevik.android.data.CredentialType;

public interface InputScreenNameFragmentInterface {
    interface View {
        void navigateToCountryList();

        void initVariables();

        void initActionBar();

        void changeStatusBar();

        void restoreStatusBar();

        void enableConfirmButton();

        void disableConfirmButton();

        void showProgressBar();

        void hideProgressBar();

        void hideKeyboard();

        void showError(String error);

        void showNetworkErrorDialog();
    }

    interface Presenter {
        /**
         * Receives a CredentialType when the host activity is created.
         */
        void onActivityCreated(CredentialType credentialType);

        void onResume();

        void onPause();

        /**
         * Called on each edit of the entered text.
         */
        void onAfterTextChanged(String password);

        void onConfirmClick(@NonNull Context context, @NonNull String password);
    }
}
