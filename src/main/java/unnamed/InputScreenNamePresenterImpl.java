/*
 * Drives the user name step of sign-up. The button is enabled for any non-empty name, and a
 * confirm click asks the validator to check the name, then moves to the country list. attachView
 * only stores the view; onActivityCreated must follow before the screen is set up. Requests run in
 * a CompositeDisposable that exists from onResume to onPause, and ErrorHandler maps errors to a
 * message or a dialog.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.CredentialType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks the user name with the server (which stores it for the sign-up). Requests run only
 * between onResume and onPause.
 */
public class InputScreenNamePresenterImpl implements InputScreenNamePresenter {

    /**
     * Only its validateScreenName is used here.
     */
    private final NotificationRepository screenNameValidator;
    /**
     * Read only for the credential type; the name itself is not written here.
     */
    private final SetupPreferences setupPreferences;
    private InputScreenNameView view;
    @Nullable
    private CompositeDisposable disposables = null;

    public InputScreenNamePresenterImpl(@NonNull NotificationRepository screenNameValidator,
                                        @NonNull SetupPreferences setupPreferences) {
        this.screenNameValidator = screenNameValidator;
        this.setupPreferences = setupPreferences;
    }

    @Override
    public void attachView(InputScreenNameView view) {
        this.view = view;
    }

    /**
     * The screen is reported per sign-up kind (e-mail, Twitter, ...).
     */
    @Override
    public void onActivityCreated() {
        // With no credential type saved, no analytics event is sent, but the screen is still set
        // up.
        CredentialType credentialType = setupPreferences.getCredentialType();
        if (credentialType != null) {
            credentialType.sendFlurryUsernameScreenEvent();
        }
        view.initActionBar();
        view.changeStatusBar();
        view.initVariables();
    }

    @Override
    public void onResume() {
        // Recreated on each resume, since the previous one was disposed on pause.
        disposables = new CompositeDisposable();
    }

    @Override
    public void onPause() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        // The status bar is put back on each pause, along with hiding the keyboard.
        view.restoreStatusBar();
        view.hideKeyboard();
    }

    @Override
    public void onAfterTextChanged(String screenName) {
        if (!TextUtils.isEmpty(screenName)) {
            view.enableConfirmButton();
        } else {
            view.disableConfirmButton();
        }
    }

    /**
     * On success the sign-up continues with the country step.
     */
    @Override
    public void onConfirmClick(@NonNull String screenName) {
        // Outside onResume..onPause the click does nothing.
        if (disposables == null) {
            return;
        }
        view.showProgressBar();
        // Validation runs on io and reports on the main thread; doFinally hides the progress bar
        // on every outcome, and failures map to an inline message, the network dialog or the
        // general dialog.
        disposables.add(screenNameValidator.validateScreenName(screenName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideProgressBar())
                .subscribe(() -> view.navigateToCountryList(), throwable ->
                        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onServerError(String message) {
                                view.showError(message);
                            }

                            @Override
                            public void onNoInternet(ErrorHandler.ErrorType type) {
                                view.showNetworkErrorDialog();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType type) {
                                view.showGeneralErrorDialog();
                            }

                            @Override
                            public void onUnknownError() {
                                view.showGeneralErrorDialog();
                            }
                        })));
    }
}
