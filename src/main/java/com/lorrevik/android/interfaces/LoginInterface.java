/*
 * Contract for the login screen, which signs in by email and password or through Facebook or
 * Twitter; the presenter receives input, button and activity result callbacks, and the view
 * toggles the login button and progress, shows errors, stores the credential type and navigates
 * onward.
 */
package com.lorrevik.android.interfaces;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.lorrevik.android.data.CredentialType;

public interface LoginInterface {

    interface Presenter {

        /**
         * Takes the view plus a flag for arrival from a social login.
         */
        void onCreate(View view, boolean isFromSnsLogin);

        void onResume();

        void onPause();

        void onAfterTextChanged(String email, String password);

        void onEmailButtonClick(@NonNull String email, @NonNull String password);

        void onFacebookButtonClick();

        void onTwitterButtonClick();

        void onActivityResultSNSLoginFailed();

        void onActivityResultSNSTokenSuccess();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onResetPasswordClick();

        void onWindowFocusChanged();
    }

    interface View {

        void navigateToMainActivity();

        void navigateToMainCanMigratePinpointWithClearTop();

        void navigateToFacebookLogin();

        void navigateToTwitterLogin();

        void enableLoginButton();

        void disableLoginButton();

        void showProgressView();

        void hideProgressView();

        void showGeneralError();

        void showAPIError(String error);

        void showNetworkError();

        void adjustLayout();

        void navigateToResetPassword();

        /**
         * Lets the view persist which credential type a successful login used.
         */
        void saveCredentialType(CredentialType credentialType);
    }
}
