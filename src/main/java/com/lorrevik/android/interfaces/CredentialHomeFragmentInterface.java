/*
 * Contract for an entry screen that offers login, three registration routes (email, Twitter,
 * Facebook) and terms and privacy links. The presenter receives its view in onActivityCreated,
 * along with button clicks, the tapped span text and raw activity results. The view reports
 * validation, authentication, general and connectivity errors and handles each navigation.
 */
package com.lorrevik.android.interfaces;

import android.content.Intent;

public interface CredentialHomeFragmentInterface {
    interface View {

        void setWindowBackground();

        void adjustLayout();

        void showGeneralError();

        void showValidationError(String message);

        void showAuthError();

        void showNoInternetSnackBar();

        void navigateToNextScreen();

        void navigateToLoginScreen();

        void showProgressBar();

        void hideProgressBar();

        void setTermsPrivacyText();

        void navigateTermsScreen();

        void navigateToPolicyScreen();

        void navigateToEmailRegister();

        void navigateToTwitterRegister();

        void navigateToFacebookRegister();
    }

    interface Presenter {

        void onActivityCreated(View view);

        void onLoginButtonClick();

        void onEmailButtonClick();

        void onFacebookButtonClick();

        void onTwitterButtonClick();

        void onResume();

        void onPause();

        void onSpanClick(String spanText);

        void onActivityResult(int requestCode, int resultCode, Intent data);

    }
}
