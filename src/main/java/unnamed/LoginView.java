/*
 * Operations the login presenter asks of the screen: toggling the login button, a progress view,
 * three kinds of error, storing the credential type used, and moving to other screens.
 */
package unnamed;

import com.lorrevik.android.data.CredentialType;

/**
 * What LoginPresenterImpl asks of the login screen (LoginActivity).
 */
public interface LoginView {

    void adjustLayout();

    void enableLoginButton();

    void disableLoginButton();

    void showProgressView();

    void hideProgressView();

    void showGeneralError();

    void showNetworkError();

    void showAPIError(String message);

    void saveCredentialType(CredentialType credentialType);

    void navigateToFacebookLogin();

    void navigateToTwitterLogin();

    void navigateToResetPassword();

    void navigateToMainActivity();

    void navigateToMainCanMigratePinpointWithClearTop();
}
