/*
 * Callbacks the country step of sign-up exposes to its presenter: status bar styling, showing the
 * user's country, a progress dialog, error messages and dialogs, and moves to other screens.
 */
package unnamed;

/**
 * The country step of sign-up (InputCountryFragment) as InputCountryPresenter drives it.
 */
public interface InputCountryView {

    void changeStatusBar();

    void restoreStatusBar();

    void initialize(CountryState state);

    void showUserCountry(String country);

    void showProgressDialog();

    void hideProgressDialog();

    void showError(String message);

    void showAlreadyRegisteredError(String message);

    void showNetworkErrorDialog();

    void navigateToSelectCountryList();

    void navigateToTop();

    void navigateToUserSuggest();

    void navigateToMain();
}
