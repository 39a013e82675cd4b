/*
 * Commands a registration screen accepts from its caller: layout and text setup, progress and
 * error display, and navigation to the terms, policy and login screens and to each sign-up route.
 */
package unnamed;

public interface RegisterView {

  void adjustLayout();

  void setTermsPrivacyText();

  void navigateTermsScreen();

  void navigateToPolicyScreen();

  void navigateToFacebookRegister();

  void navigateToTwitterRegister();

  void navigateToEmailRegister();

  void navigateToScreenNameRegister();

  void navigateToLoginScreen();

  void navigateToInvitationCodeRegister();

  void setWindowBackground();

  void showAuthError();

  void showValidationError(String errorResId);

  void hideProgressBar();

  void showProgressBar();

  void showNoInternetSnackBar();

  void showGeneralError();
}
