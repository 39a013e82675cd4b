/*
 * Sends a password reset request for the entered email and reports the result with a dialog or a
 * snackbar. onCreate stores the view; onResume creates the CompositeDisposable and onPause
 * disposes it and sets it to null, so submissions only go out while the screen is resumed.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.interfaces.ResetPasswordInterface;
import com.lorrevik.android.usecase.ResetPasswordUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

/**
 * ResetPassword presenter
 */

public class ResetPasswordPresenter implements ResetPasswordInterface.Presenter {

    private ResetPasswordInterface.View mView;
    @Nullable
    private CompositeDisposable mDisposable = null;

    private ResetPasswordUseCase mResetPasswordUseCase;

    public ResetPasswordPresenter(ResetPasswordUseCase resetPasswordUseCase) {
        mResetPasswordUseCase = resetPasswordUseCase;
    }

    /**
     * While paused the tap is ignored completely, even the empty-email check. An empty email shows
     * a snackbar and sends nothing. Otherwise a progress dialog covers the request and closes in
     * doFinally.
     */
    @Override
    public void onClickSubmitButton(String email) {
        if (mDisposable != null) {
            if (email.isEmpty()) {
                mView.showEmptyEmailSnackBar();
            } else {
                mView.showInternetProcessDialog();
                mDisposable.add(mResetPasswordUseCase.execute(email)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                mView.hideInternetProcessDialog();
                            }
                        })
                        .subscribe(new Action() {
                                       @Override
                                       public void run() throws Exception {
                                           mView.showSuccessDialog();
                                       }
                                   }, new Consumer<Throwable>() {
                                       @Override
                                       public void accept(@NonNull Throwable throwable) throws Exception {
                                           // Only UnknownHostException counts as no internet.
                                           // Every other failure, whatever its cause, shows the
                                           // email-not-found snackbar.
                                           if (throwable instanceof UnknownHostException) {
                                               mView.showNoInternetSnackBar();
                                           } else {
                                               mView.showEmailNotFoundSnackBar();
                                           }
                                       }
                                   }
                        )
                );
            }
        }
    }

    @Override
    public void onCreate(ResetPasswordInterface.View view) {
        mView = view;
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
