/*
 * Contract for the email step of sign-up, where the user types an email twice; the view toggles
 * the confirm button and errors and moves on to the password step.
 */
package com.lorrevik.android.interfaces;

import android.content.Context;
import android.support.annotation.NonNull;

public interface InputEmailFragmentInterface {

    interface View {
        void navigateToPasswordInsert();

        void initVariables();

        void initActionBar();

        void changeStatusBar();

        void restoreStatusBar();

        void enableConfirmButton();

        void disableConfirmButton();

        void showConfirmEmailNotMatchError();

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

        void onStop();

        /**
         * Gets both fields so the confirm button can depend on the pair together.
         */
        void onAfterTextChanged(String email, String confirmEmail);

        void onConfirmClick(@NonNull Context context, @NonNull String email,
                            @NonNull String confirmEmail);
    }
}
