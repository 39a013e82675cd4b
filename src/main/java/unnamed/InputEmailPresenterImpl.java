/*
 * Drives the e-mail step of sign-up. The confirm button follows whether both typed addresses
 * match, and a confirm click sends the address to the server, stores it in SetupPreferences once
 * accepted and moves to the password step. attachView must run first, since every other method
 * calls the view. The CompositeDisposable exists only from onResume to onPause, so a click outside
 * that window is ignored and a pending check is cancelled on pause. Failures go through
 * ErrorHandler, which picks an inline message or a dialog.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException;
import com.lorrevik.android.model.network.request.PostValidateEmailRequest;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks the e-mail address with the server and stores it for the sign-up. Requests run only
 * between onResume and onPause.
 */
public class InputEmailPresenterImpl implements InputEmailPresenter {

    private final NanaApiService nanaApiService;
    private final SetupPreferences setupPreferences;
    private InputEmailView view;
    /**
     * Null before onResume and after onPause; onConfirmClick treats null as not resumed.
     */
    @Nullable
    private CompositeDisposable disposables = null;

    public InputEmailPresenterImpl(@NonNull NanaApiService nanaApiService, @NonNull SetupPreferences setupPreferences) {
        this.nanaApiService = nanaApiService;
        this.setupPreferences = setupPreferences;
    }

    @Override
    public void attachView(InputEmailView view) {
        this.view = view;
        FlurryAnalytics.Flurry.screen("Signup/Email");
        view.initActionBar();
        view.changeStatusBar();
        view.initVariables();
    }

    @Override
    public void onResume() {
        // A new container each time, because a disposed CompositeDisposable would dispose any
        // request added to it straight away.
        disposables = new CompositeDisposable();
    }

    @Override
    public void onPause() {
        if (disposables != null) {
            // Cancels a pending check; doFinally still hides the progress bar.
            disposables.dispose();
            disposables = null;
        }
        view.hideKeyboard();
    }

    @Override
    public void onStop() {
        view.restoreStatusBar();
    }

    /**
     * The button is enabled only when both fields are filled in and identical.
     */
    @Override
    public void onAfterTextChanged(String email, String confirmEmail) {
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(confirmEmail) && email.equals(confirmEmail)) {
            view.enableConfirmButton();
        } else {
            view.disableConfirmButton();
        }
    }

    @Override
    public void onConfirmClick(@NonNull Context context, @NonNull String email, @NonNull String confirmEmail) {
        if (!email.equals(confirmEmail)) {
            view.showConfirmEmailNotMatchError();
            return;
        }
        // Not resumed: the click is dropped without showing the progress bar.
        if (disposables == null) {
            return;
        }
        view.showProgressBar();
        // The request runs on the io scheduler and its result comes back on the main thread, where
        // the view may be touched; doFinally hides the bar after success, failure or disposal.
        disposables.add(validate(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideProgressBar())
                .subscribe(() -> view.navigateToPasswordInsert(), this::showValidationError));
    }

    /**
     * Completes once the server accepts the address, which is then stored.
     */
    private Completable validate(@NonNull String email) {
        return nanaApiService.validateEmail(new PostValidateEmailRequest(email))
                .flatMapCompletable(response -> {
                    // Any result other than "success", null included, becomes an error carrying
                    // the server's message, or "" when there is no data; the exception thrown here
                    // reaches the subscriber's error callback.
                    if (!"success".equals(response.getResult())) {
                        throw new ErrorResponseException(response.getData() == null ? "" : response.getData().getMessage());
                    }
                    // Stored only after the server accepts the address, so a rejected address
                    // never reaches the preferences.
                    setupPreferences.setEmail(email);
                    return Completable.complete();
                });
    }

    private void showValidationError(Throwable throwable) {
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
