/*
 * Pairs email sign-up with its presenter. Each text-change event and the done click pass all three
 * current field values (email, confirmation, password), so the Presenter has the whole form at
 * once. Focus events pass only a single flag. The View has paired calls to enable or disable the
 * done button, show or hide the password layout, and set or remove the selection colour of each
 * field. It also shows specific validation, duplicate-email, network and general error messages.
 */
package com.lorrevik.android.interfaces;

public interface RegisterEmailInterface {

    interface View {

        void disableDoneButton();

        void enableDoneButton();

        void hidePasswordLayout();

        void showPasswordLayout();

        void setEmailSelectionColor();

        void removeEmailSelectionColor();

        void setPasswordSelectionColor();

        void removePasswordSelectionColor();

        void setConfirmEmailSelectionColor();

        void removeConfirmEmailSelectionColor();

        void showInvalidEmailError();

        void showEmailDoesNotMatchError();

        void showPasswordRequiredError();

        void showInvalidPasswordError();

        void finishActivity();

        void showGeneralErrorSnackBar();

        void showEmailAlreadyExistError();

        void showInternetProcessDialog();

        void hideInternetProcessDialog();

        void showNoInternetSnackBar();
    }

    interface Presenter {

        void onCreate(View view);

        void onResume();

        void onDoneButtonClick(String email, String confirmEmail, String password);

        void onEmailTextChanged(String email, String confirmEmail, String password);

        void onEmailFocusChange(boolean isEmailFocused);

        void onConfirmEmailTextChanged(String email, String confirmEmail, String password);

        void onConfirmEmailFocusChange(boolean isConfirmEmailFocused);

        void onPasswordFocusChange(boolean isPasswordFocused);

        void onPause();

    }
}
