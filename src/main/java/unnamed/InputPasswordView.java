/*
 * Callbacks the password step exposes to its presenter: toolbar and status bar setup, confirm
 * button state, progress bar, keyboard, error message or dialogs, and moving to the next step.
 */
package unnamed;

/**
 * The password step of sign-up (InputPasswordFragment) as InputPasswordPresenter drives it.
 */
public interface InputPasswordView {

    void initActionBar();

    void initVariables();

    void changeStatusBar();

    void enableConfirmButton();

    void disableConfirmButton();

    void showError(String message);

    void showNetworkErrorDialog();

    void showGeneralErrorDialog();

    void showProgressBar();

    void hideProgressBar();

    void hideKeyboard();

    void navigateToUserNameInsert();

    void navigateToInvitationCodeInsert();
}
