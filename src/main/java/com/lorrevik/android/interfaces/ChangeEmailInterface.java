/*
 * Presenter and view contract for changing the account email, nested in a class. Each text change
 * passes the new and current email and the password for the save button state. The view has one
 * error per failure kind plus progress and success feedback.
 */
package com.lorrevik.android.interfaces;

public class ChangeEmailInterface {

    public interface Presenter {
        void onCreate(View view);

        void onAfterTextChanged(String newEmail, String currentEmail, String currentPassword);

        void onOptionsItemSelectedSaveButton(String currentEmail, String currentPassword);

        void onResume();

        void onPause();
    }

    public interface View {

        void changeSaveButtonStatus(boolean disable);

        void showIncorrectEmailError();

        void showEmailAlreadyExistError();

        void showIncorrectPasswordError();

        void showGeneralEmailError();

        void showSuccessDialog();

        void showNetworkErrorSnackBar();

        void showProgressDialog();

        void hideProgressDialog();

        void showCurrentEmail(String userEmail);
    }

}
