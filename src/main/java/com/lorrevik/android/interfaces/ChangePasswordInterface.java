/*
 * Presenter and view contract for a password change. Text changes pass the current, new and
 * confirmation passwords for the save button state, and saving passes the non-null current and new
 * passwords. The view reports progress, success and errors.
 */
package com.lorrevik.android.interfaces;

import android.support.annotation.NonNull;

public class ChangePasswordInterface {

    public interface Presenter {
        void onCreate(View view);

        void onAfterTextChanged(String currentPassword, String newPassword, String confirmationPassword);

        void onOptionsItemSelectedSaveButton(@NonNull String currentPassword, @NonNull String newPassword);

        void onResume();

        void onPause();
    }

    public interface View {
        void changeSaveButtonStatus(boolean enable);

        void showIncorrectPasswordError();

        void showGeneralError();

        void showSuccessDialog();

        void showNetworkErrorSnackBar();

        void showProgressDialog();

        void hideProgressDialog();
    }
}
