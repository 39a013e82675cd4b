/*
 * Drives the change-email screen: onCreate stores the view, each onResume builds a fresh
 * CompositeDisposable and fetches the current email, and onPause disposes it so in-flight requests
 * stop. Text changes toggle the save button, and save runs the change-email use case off the main
 * thread. Results come back on the main thread, where each error type is mapped to its own view
 * message. Requests fire only between onResume and onPause, because both request methods return
 * quietly while the disposable is null.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.ChangeEmailViewModel;
import com.lorrevik.android.interfaces.ChangeEmailInterface;
import com.lorrevik.android.network.exception.AlreadyRegisteredException;
import com.lorrevik.android.network.exception.IncorrectEmailException;
import com.lorrevik.android.network.exception.IncorrectPasswordException;
import com.lorrevik.android.usecase.ChangeEmailUseCase;
import com.lorrevik.android.usecase.DisplayEmailUseCase;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class ChangeEmailPresenter implements ChangeEmailInterface.Presenter {

    /**
     * Null before the first onResume and after each onPause; changeEmail and getCurrentEmail check
     * it, so a call outside that window shows no dialog and starts no request.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    private ChangeEmailInterface.View mView;

    private ChangeEmailUseCase mChangeEmailUseCase;

    private DisplayEmailUseCase mDisplayEmailUseCase;

    public ChangeEmailPresenter(ChangeEmailUseCase changeEmailUse, DisplayEmailUseCase displayEmailUse) {
        mChangeEmailUseCase = changeEmailUse;
        mDisplayEmailUseCase = displayEmailUse;
    }

    @Override
    public void onCreate(ChangeEmailInterface.View view) {
        mView = view;
        FlurryAnalytics.Flurry.screen("Settings/Email");
    }

    @Override
    public void onResume() {
        // A disposed CompositeDisposable disposes anything added to it afterwards, so each resume
        // needs a new one; the current email is then reloaded on every resume.
        mDisposable = new CompositeDisposable();
        getCurrentEmail();
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            // Disposing cancels pending requests, and their doFinally still runs on dispose, so
            // the progress dialog is hidden even when a request is cut off.
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onOptionsItemSelectedSaveButton(String currentPassword, String newEmail) {
        changeEmail(currentPassword, newEmail);
    }

    @Override
    public void onAfterTextChanged(String currentPassword, String newEmail, String confirmEmail) {
        boolean isEnable = isEnableSaveButton(currentPassword, newEmail, confirmEmail);
        mView.changeSaveButtonStatus(isEnable);
    }

    private boolean isEnableSaveButton(String currentPassword, String newEmail, String confirmEmail) {
        return !currentPassword.isEmpty() && !newEmail.isEmpty() && !confirmEmail.isEmpty() && newEmail.equals(confirmEmail);
    }

    private void changeEmail(String currentPassword, String newEmail) {
        if (mDisposable != null) {
            mView.showProgressDialog();
            // The success callback takes no value, so the use case only signals completion; the
            // progress dialog is shown before subscribing and hidden in doFinally.
            mDisposable.add(mChangeEmailUseCase.execute(currentPassword, newEmail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                                   @Override
                                   public void run() throws Exception {
                                       // Runs after success, after error, or on dispose, so the
                                       // dialog never stays up past the request.
                                       mView.hideProgressDialog();
                                   }
                               }
                    )
                    .subscribe(() -> mView.showSuccessDialog(), e -> {
                        // Checked in order and the first match wins; any exception type not listed
                        // falls through to the general email error.
                        if (e instanceof UnknownHostException) {
                            mView.showNetworkErrorSnackBar();
                        } else if (e instanceof AlreadyRegisteredException) {
                            mView.showEmailAlreadyExistError();
                        } else if (e instanceof IncorrectPasswordException) {
                            mView.showIncorrectPasswordError();
                        } else if (e instanceof IncorrectEmailException) {
                            mView.showIncorrectEmailError();
                        } else {
                            mView.showGeneralEmailError();
                        }
                    }));
        }
    }

    private void getCurrentEmail() {
        if (mDisposable != null) {
            mView.showProgressDialog();
            mDisposable.add(mDisplayEmailUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                                   @Override
                                   public void run() throws Exception {
                                       mView.hideProgressDialog();
                                   }
                               }
                    )
                    .subscribe(model -> {
                                // Only the email string from the view model reaches the view.
                                @NonNull ChangeEmailViewModel viewModel = model;
                                mView.showCurrentEmail(viewModel.getEmail());
                            }
                            , throwable -> mView.showNetworkErrorSnackBar()
                    ));
        }
    }
}
