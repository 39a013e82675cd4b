/*
 * A class holding only the nested View and Presenter for a password reset: the Presenter receives
 * the entered email on submit, and the View reports empty or unknown email, success, progress and
 * lost connectivity.
 */
package com.lorrevik.android.interfaces;

public class ResetPasswordInterface {
    /**
     * Nested interfaces of a class default to package access, so these need public to be used
     * outside the package.
     */
    public interface View {

        void showEmptyEmailSnackBar();

        void showSuccessDialog();

        void showEmailNotFoundSnackBar();

        void showInternetProcessDialog();

        void hideInternetProcessDialog();

        void showNoInternetSnackBar();
    }

    public interface Presenter {

        void onCreate(View view);

        void onResume();

        void onClickSubmitButton(String email);

        void onPause();

    }
}
