package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics;
import com.lorrevik.android.model.SelectCountryListData;
import com.lorrevik.android.model.UserCountry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The last step of sign-up: shows a default country (the first one the server lists), lets the user
 * pick another one, then signs up. A Twitter sign-up goes on to the suggested users (the user's
 * Twitter friends), any other one to the main screen. Requests run only between onResume and
 * onPause.
 */
public class InputCountryPresenter {

    private final DisplayCountryListUseCase displayInputCountryUseCase;
    private final TakeQuery signUpUseCase;
    private final RequestExecutor updateShortcutUseCase;
    private final SetupPreferences setupPreferences;
    private final AppsFlyerAnalytics appsFlyerAnalytics;
    private final NetworkChecker networkChecker;
    private final TwitterCredentialStore twitterCredentialStore;
    private InputCountryView view;
    @Nullable
    private CompositeDisposable disposables = null;
    /**
     * Seeded from the loaded default, replaced when the user picks a country. Sign-up does not
     * start while it is null.
     */
    @Nullable
    private UserCountry selectedCountry = null;
    /** Set only when the countries load, so a failed or cancelled load runs again on onResume. */
    private boolean loaded = false;

    public InputCountryPresenter(@NonNull DisplayCountryListUseCase displayInputCountryUseCase,
                                 @NonNull TakeQuery signUpUseCase,
                                 @NonNull RequestExecutor updateShortcutUseCase,
                                 @NonNull SetupPreferences setupPreferences,
                                 @NonNull AppsFlyerAnalytics appsFlyerAnalytics,
                                 @NonNull NetworkChecker networkChecker,
                                 @NonNull TwitterCredentialStore twitterCredentialStore) {
        this.displayInputCountryUseCase = displayInputCountryUseCase;
        this.signUpUseCase = signUpUseCase;
        this.updateShortcutUseCase = updateShortcutUseCase;
        this.setupPreferences = setupPreferences;
        this.appsFlyerAnalytics = appsFlyerAnalytics;
        this.networkChecker = networkChecker;
        this.twitterCredentialStore = twitterCredentialStore;
    }

    public void attachView(InputCountryView view) {
        this.view = view;
    }

    public void onActivityCreated() {
        CredentialType credentialType = setupPreferences.getCredentialType();
        if (credentialType != null) {
            credentialType.sendFlurryCountryScreenEvent();
        }
    }

    public void onResume() {
        disposables = new CompositeDisposable();
        view.changeStatusBar();
        if (!loaded) {
            loadCountries();
        }
    }

    public void onPause() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    public void onCountryClicked() {
        view.navigateToSelectCountryList();
    }

    public void onCountrySelected(String code, String name) {
        selectedCountry = new UserCountry(code, name);
        view.showUserCountry(name);
    }

    public void onDecideClicked() {
        if (selectedCountry == null) {
            return;
        }
        if (!networkChecker.isNetworkAvailable()) {
            view.showNetworkErrorDialog();
            return;
        }
        signUp();
    }

    /**
     * The account exists already: back to the first sign-up screen.
     */
    public void onAlreadyRegisteredConfirmed() {
        view.restoreStatusBar();
        view.navigateToTop();
    }

    private void loadCountries() {
        if (disposables == null) {
            return;
        }
        view.showProgressDialog();
        disposables.add(displayInputCountryUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideProgressDialog())
                .subscribe(data -> {
                    // An empty list fails here and is shown like any other failed load.
                    SelectCountryListData.Country first = data.getCountryList().get(0);
                    // A country picked before the load finished stays selected.
                    if (selectedCountry == null) {
                        selectedCountry = new UserCountry(first.getCode(), first.getName());
                    }
                    view.initialize(new CountryState(selectedCountry));
                    loaded = true;
                }, throwable -> view.showNetworkErrorDialog()));
    }

    private void signUp() {
        if (disposables == null) {
            return;
        }
        view.showProgressDialog();
        setupPreferences.saveCountryCode(selectedCountry.getCode());
        disposables.add(signUpUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideProgressDialog())
                .subscribe(this::onSignedUp, this::onSignUpError));
    }

    private void onSignedUp(CredentialType credentialType) {
        credentialType.sendFlurrySignUpTrackEvent();
        appsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.SIGN_UP);
        updateShortcuts();
        if (CredentialType.isTwitter(credentialType)) {
            // The suggested users are the user's Twitter friends; that screen clears SetupPreferences
            // when it is done.
            view.navigateToUserSuggest();
        } else {
            setupPreferences.clear();
            view.navigateToMain();
        }
    }

    private void onSignUpError(Throwable throwable) {
        ErrorHandler.handle(throwable, new ErrorHandler.ErrorListener() {
            @Override
            public void onEmailAlreadyExists(String message) {
                view.showAlreadyRegisteredError(message);
            }

            @Override
            public void onServerError(String message) {
                view.showError(message);
            }

            @Override
            public void onNoInternet(ErrorHandler.ErrorType type) {
                showNetworkError();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType type) {
                showNetworkError();
            }

            @Override
            public void onUnknownError() {
                showNetworkError();
            }
        });
    }

    /**
     * A failure that is not an answer of the API also signs out of the SNS used for the sign-up.
     */
    private void showNetworkError() {
        LoginUtils.logOutCurrentProvider(setupPreferences.getCredentialType(), twitterCredentialStore);
        view.showNetworkErrorDialog();
    }

    /**
     * Not added to the disposables, so onPause does not cancel it; its result is ignored.
     */
    private void updateShortcuts() {
        updateShortcutUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
