/*
 * Contract for the password entry step of registration: the view toggles the confirm button,
 * progress and errors, and moves on to the user name step.
 */
package com.lorrevik.android.interfaces;

import android.content.Context;
import android.support.annotation.NonNull;

public interface InoutPasswordFragmentInterface {
    interface View {
        void navigateToUserNameInsert();

        void initVariables();

        void initActionBar();

        void changeStatusBar();

        void enableConfirmButton();

        void disableConfirmButton();

        void showProgressBar();

        void hideProgressBar();

        void showError(String error);

        void hideKeyboard();

        void showNetworkErrorDialog();
    }

    interface Presenter {
        void onActivityCreated();

        void onResume();

        void onPause();

        /**
         * Called after each edit so the presenter can enable or disable the confirm button.
         */
        void onAfterTextChanged(String password);

        void onConfirmClick(@NonNull Context context, @NonNull String password);
    }
}
