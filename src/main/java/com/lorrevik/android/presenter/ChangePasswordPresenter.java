/*
 * Drives the change-password screen with the same lifecycle as the email screen: onCreate keeps
 * the view, onResume creates a CompositeDisposable and onPause disposes it. Nothing is fetched on
 * resume. Save runs the change-password use case on the io scheduler and delivers the result on
 * the main thread. A progress dialog covers the request, and the error type picks the message
 * shown.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.interfaces.ChangePasswordInterface;
import com.lorrevik.android.network.exception.IncorrectPasswordException;
import com.lorrevik.android.usecase.ChangePasswordUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class ChangePasswordPresenter implements ChangePasswordInterface.Presenter {

    @Nullable
    private CompositeDisposable mDisposable = null;

    private ChangePasswordInterface.View mView;

    private ChangePasswordUseCase mChangePasswordUseCase;

    public ChangePasswordPresenter(ChangePasswordUseCase changePasswordUseCase) {
        mChangePasswordUseCase = changePasswordUseCase;
    }

    @Override
    public void onCreate(ChangePasswordInterface.View view) {
        mView = view;
        // no screen logging for flurry
    }

    @Override
    public void onResume() {
        // Unlike the email screen, nothing is loaded here; the disposable only holds a later save
        // request.
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onOptionsItemSelectedSaveButton(@NonNull String currentPassword,
            @NonNull String newPassword) {
        changePassword(currentPassword, newPassword);
    }

    @Override
    public void onAfterTextChanged(String currentPassword, String newPassword,
            String confirmPassword) {
        boolean isEnable = isEnableSaveButton(currentPassword, newPassword, confirmPassword);
        mView.changeSaveButtonStatus(isEnable);
    }

    private boolean isEnableSaveButton(String currentPassword, String newPassword,
            String confirmPassword) {
        // The OR clause is implied by the equality check: once the two strings are equal, one
        // being non-empty means both are. ("pw", "abc", "abc") enables save, while ("pw", "", "")
        // does not.
        return !currentPassword.isEmpty() &&
                (!newPassword.isEmpty() || !confirmPassword.isEmpty()) &&
                newPassword.equals(confirmPassword);
    }

    private void changePassword(@NonNull String currentPassword, @NonNull String newPassword) {
        // A save pressed before onResume or after onPause is ignored with no feedback.
        if (mDisposable != null) {
            mView.showProgressDialog();
            mDisposable.add(mChangePasswordUseCase.execute(currentPassword, newPassword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                                   @Override
                                   public void run() throws Exception {
                                       mView.hideProgressDialog();
                                   }
                               }
                    )
                    .subscribe(() -> mView.showSuccessDialog(), e -> {
                        // Only offline and wrong-password failures get their own message; all
                        // others fall to the general error.
                        if (e instanceof UnknownHostException) {
                            mView.showNetworkErrorSnackBar();
                        } else if (e instanceof IncorrectPasswordException) {
                            mView.showIncorrectPasswordError();
                        } else {
                            mView.showGeneralError();
                        }
                    }));
        }
    }
}
