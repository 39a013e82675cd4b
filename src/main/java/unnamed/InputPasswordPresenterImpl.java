/*
 * Drives the password step of sign-up. The confirm button is enabled for any non-empty password,
 * and a confirm click sends it to the server, keeps it in SetupPreferences once accepted and moves
 * to the user name step. attachView must run first, since the other methods call the view.
 * Requests live in a CompositeDisposable that exists only between onResume and onPause, and errors
 * are shown through ErrorHandler.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException;
import com.lorrevik.android.model.network.request.PostValidatePasswordRequest;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks the password with the server and keeps it for the sign-up. Requests run only between
 * onResume and onPause.
 */
public class InputPasswordPresenterImpl implements InputPasswordPresenter {

    private final NanaApiService nanaApiService;
    private final SetupPreferences setupPreferences;
    private InputPasswordView view;
    /**
     * Null outside onResume..onPause; a fresh one is made on each resume because a disposed
     * container disposes anything added later.
     */
    @Nullable
    private CompositeDisposable disposables = null;

    public InputPasswordPresenterImpl(@NonNull NanaApiService nanaApiService, @NonNull SetupPreferences setupPreferences) {
        this.nanaApiService = nanaApiService;
        this.setupPreferences = setupPreferences;
    }

    @Override
    public void attachView(InputPasswordView view) {
        this.view = view;
        FlurryAnalytics.Flurry.screen("Signup/Email/Password");
        view.initActionBar();
        view.changeStatusBar();
        view.initVariables();
    }

    @Override
    public void onResume() {
        disposables = new CompositeDisposable();
    }

    @Override
    public void onPause() {
        if (disposables != null) {
            // Cancels a running check; its doFinally still runs and hides the progress bar.
            disposables.dispose();
            disposables = null;
        }
        view.hideKeyboard();
    }

    @Override
    public void onAfterTextChanged(String password) {
        // Only null or "" disable the button; a password of spaces such as "  " counts as filled
        // in and goes to the server.
        if (!TextUtils.isEmpty(password)) {
            view.enableConfirmButton();
        } else {
            view.disableConfirmButton();
        }
    }

    /**
     * On success the sign-up continues with the user name step.
     */
    @Override
    public void onConfirmClick(@NonNull Context context, @NonNull String password) {
        // Paused: the click is ignored.
        if (disposables == null) {
            return;
        }
        view.showProgressBar();
        // Work runs on io and the result arrives on the main thread; the progress bar is hidden on
        // success, error or disposal.
        disposables.add(validate(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideProgressBar())
                .subscribe(() -> view.navigateToUserNameInsert(), this::showValidationError));
    }

    private Completable validate(@NonNull String password) {
        return nanaApiService.validatePassword(new PostValidatePasswordRequest(password))
                .flatMapCompletable(response -> {
                    // A result other than "success" fails the Completable with the server's
                    // message, or "" when the response has no data.
                    if (!"success".equals(response.getResult())) {
                        throw new ErrorResponseException(response.getData() == null ? "" : response.getData().getMessage());
                    }
                    // The password is kept only once the server accepts it.
                    setupPreferences.setPassword(password);
                    return Completable.complete();
                });
    }

    private void showValidationError(Throwable throwable) {
        // Server errors show their message; no connection shows the network dialog; general and
        // unknown errors share the general dialog.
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
        });
    }
}
