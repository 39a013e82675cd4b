/*
 * Runs the email registration screen: it checks the email, its confirmation and the password on
 * the device, then runs the registration use case and closes the screen on success. The text
 * handlers show the password field once the two email fields match, and the focus handlers switch
 * each field's highlight. onCreate stores the view and logs the screen view. Requests start only
 * between onResume, which creates the CompositeDisposable, and onPause, which disposes it and sets
 * it to null.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.interfaces.RegisterEmailInterface;
import com.lorrevik.android.network.exception.AlreadyRegisteredException;
import com.lorrevik.android.network.exception.IncorrectEmailException;
import com.lorrevik.android.network.exception.IncorrectPasswordException;
import com.lorrevik.android.usecase.RegisterEmailUseCase;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class RegisterEmailPresenter implements RegisterEmailInterface.Presenter {

    private RegisterEmailInterface.View mView;
    @Nullable
    private CompositeDisposable mDisposable = null;

    private RegisterEmailUseCase mRegisterEmailUseCase;

    public RegisterEmailPresenter(RegisterEmailUseCase registerEmailUseCase) {
        mRegisterEmailUseCase = registerEmailUseCase;
    }

    /**
     * Takes the password before the email, the order the use case expects. The done button stays
     * disabled while the request runs so it cannot be sent twice; doFinally enables it again in
     * every outcome.
     */
    private void registerEmail(String password, String email) {
        if (mDisposable != null) {
            mView.showInternetProcessDialog();
            mView.disableDoneButton();
            mDisposable.add(mRegisterEmailUseCase.execute(password, email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideInternetProcessDialog();
                            mView.enableDoneButton();
                        }
                    })
                    .subscribe(new Action() {
                                   @Override
                                   public void run() throws Exception {
                                       mView.finishActivity();
                                   }
                               }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // UnknownHostException means no network; the three
                                    // registration exceptions map to their field errors; any other
                                    // failure gets the general snackbar.
                                    if (throwable instanceof UnknownHostException) {
                                        mView.showNoInternetSnackBar();
                                    } else if (throwable instanceof AlreadyRegisteredException) {
                                        mView.showEmailAlreadyExistError();
                                    } else if (throwable instanceof IncorrectPasswordException) {
                                        mView.showInvalidPasswordError();
                                    } else if (throwable instanceof IncorrectEmailException) {
                                        mView.showInvalidEmailError();
                                    } else {
                                        mView.showGeneralErrorSnackBar();
                                    }
                                }
                            }
                            )
            );
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown. For example, email "a@b",
     * confirmation "a@c" and an empty password show only the mismatch error and return false. An
     * empty email reuses the invalid-email error, and the email format is not checked here.
     */
    private boolean validate(String email, String verifyEmail, String password) {
        if (email.isEmpty()) {
            mView.showInvalidEmailError();
        } else if (!email.equals(verifyEmail)) {
            mView.showEmailDoesNotMatchError();
        } else if (password.isEmpty()) {
            mView.showPasswordRequiredError();
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onConfirmEmailFocusChange(boolean hasFocus) {
        if (hasFocus) {
            mView.setConfirmEmailSelectionColor();
        } else {
            mView.removeConfirmEmailSelectionColor();
        }
    }

    /**
     * Shows the password field when the confirmation is non-empty and equal to the email.
     * Otherwise it hides the field only if the password is empty, so a typed password stays
     * visible. For example, "x"/"x" shows it; "x"/"xy" with password "" hides it; with password
     * "p" nothing changes.
     */
    @Override
    public void onConfirmEmailTextChanged(String email, String verifyEmail, String password) {
        if (!verifyEmail.isEmpty() && verifyEmail.equals(email)) {
            mView.showPasswordLayout();
        } else if (password.isEmpty()) {
            mView.hidePasswordLayout();
        }
    }

    @Override
    public void onCreate(RegisterEmailInterface.View view) {
        mView = view;
        FlurryAnalytics.Flurry.screen("EmailRegistration");
    }

    @Override
    public void onDoneButtonClick(String email, String verifyEmail, String password) {
        // Nothing is sent unless validate passes, and validate has already shown the error when it
        // fails.
        if (validate(email, verifyEmail, password)) {
            registerEmail(password, email);
        }
    }

    @Override
    public void onEmailFocusChange(boolean hasFocus) {
        if (hasFocus) {
            mView.setEmailSelectionColor();
        } else {
            mView.removeEmailSelectionColor();
        }
    }

    @Override
    public void onEmailTextChanged(String email, String verifyEmail, String password) {
        // Same rule as onConfirmEmailTextChanged, with the emptiness test on the email field.
        if (!email.isEmpty() && email.equals(verifyEmail)) {
            mView.showPasswordLayout();
        } else if (password.isEmpty()) {
            mView.hidePasswordLayout();
        }
    }

    @Override
    public void onPasswordFocusChange(boolean hasFocus) {
        if (hasFocus) {
            mView.setPasswordSelectionColor();
        } else {
            mView.removePasswordSelectionColor();
        }
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onResume() {
        mDisposable = new CompositeDisposable();
    }

}
