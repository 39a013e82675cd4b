/*
 * Runs the password step of sign-up. The confirm button is enabled only for a non-empty password.
 * Confirming sends the password to the validation use case on the IO scheduler. Success navigates
 * to screen-name entry; an API error shows its message, and any other error shows a network
 * dialog. The subscription container exists only between onResume and onPause, so a confirm while
 * paused does nothing.
 */
package com.lorrevik.android.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lorrevik.android.interfaces.InoutPasswordFragmentInterface;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.usecase.ValidatePasswordUseCase;
import com.lorrevik.android.usecase.impl.ValidatePasswordUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class InputPasswordFragmentPresenter implements InoutPasswordFragmentInterface.Presenter {

    private InoutPasswordFragmentInterface.View mView;
    @Nullable
    private CompositeDisposable mDisposable = null;
    private ValidatePasswordUseCase mValidatePasswordUseCase;

    public InputPasswordFragmentPresenter(InoutPasswordFragmentInterface.View view) {
        mView = view;
        // The validation use case is built here; only the view is supplied by the caller.
        mValidatePasswordUseCase = new ValidatePasswordUseCaseImpl();
    }

    private void validatePassword(Context context, String password) {
        // Skipped while paused because the container is null between onPause and onResume.
        if (mDisposable != null) {
            mView.showProgressBar();
            mDisposable.add(mValidatePasswordUseCase.execute(context, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.navigateToUserNameInsert();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // API exceptions show their own message; any other throwable is
                            // treated as a network failure.
                            if (throwable instanceof NanaAPIRetrofitException) {
                                mView.showError(throwable.getMessage());
                            } else {
                                mView.showNetworkErrorDialog();
                            }
                        }
                    }));
        }
    }

    @Override
    public void onActivityCreated() {
        FlurryAnalytics.Flurry.screen("Signup/Email/Password");
        mView.initActionBar();
        mView.changeStatusBar();
        mView.initVariables();
    }

    @Override
    public void onAfterTextChanged(String password) {
        // Only emptiness is checked locally; every other rule is left to the validation use case.
        if (!TextUtils.isEmpty(password)) {
            mView.enableConfirmButton();
        } else {
            mView.disableConfirmButton();
        }
    }

    @Override
    public void onConfirmClick(@NonNull Context context, @NonNull String password) {
        validatePassword(context, password);
    }

    @Override
    public void onPause() {
        // Disposing cancels a running validation so it cannot navigate after pause, and nulling
        // makes validatePassword skip until onResume.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        mView.hideKeyboard();
    }

    @Override
    public void onResume() {
        mDisposable = new CompositeDisposable();
    }
}
