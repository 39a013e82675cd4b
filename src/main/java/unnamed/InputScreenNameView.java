package unnamed;

/**
 * The user name step of sign-up (InputScreenNameFragment) as InputScreenNamePresenter drives it.
 */
public interface InputScreenNameView {

    void initActionBar();

    void initVariables();

    void changeStatusBar();

    void restoreStatusBar();

    void enableConfirmButton();

    void disableConfirmButton();

    void showError(String message);

    void showNetworkErrorDialog();

    void showGeneralErrorDialog();

    void showProgressBar();

    void hideProgressBar();

    void hideKeyboard();

    void navigateToCountryList();
}
