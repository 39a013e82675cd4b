/*
 * Callbacks the e-mail step exposes to its presenter: bar setup and restore, confirm button state,
 * a mismatch error, server and dialog errors, progress, keyboard and moving to the password step.
 */
package unnamed;

/**
 * The e-mail step of sign-up (InputEmailFragment) as InputEmailPresenter drives it.
 */
public interface InputEmailView {

    void initActionBar();

    void initVariables();

    void changeStatusBar();

    void restoreStatusBar();

    void enableConfirmButton();

    void disableConfirmButton();

    void showConfirmEmailNotMatchError();

    void showError(String message);

    void showNetworkErrorDialog();

    void showGeneralErrorDialog();

    void showProgressBar();

    void hideProgressBar();

    void hideKeyboard();

    void navigateToPasswordInsert();
}
