/*
 * Runs the screen-name step of sign-up. The confirm button is enabled only for a non-empty name.
 * Confirming sends the name to the validation use case on the IO scheduler. Success navigates to
 * the country list; an API error shows its message, and any other error shows a network dialog.
 * The screen's analytics event depends on the credential type passed to onActivityCreated. The
 * subscription container exists only between onResume and onPause.
 */
package com.lorrevik.android.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.interfaces.InputScreenNameFragmentInterface;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.usecase.ValidateScreenNameUseCase;
import com.lorrevik.android.usecase.impl.ValidateScreenNameUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class InputScreenNameFragmentPresenter implements InputScreenNameFragmentInterface.Presenter {

    private InputScreenNameFragmentInterface.View mView;
    @Nullable
    private CompositeDisposable mDisposable = null;
    private ValidateScreenNameUseCase mValidateScreenNameUseCase;

    public InputScreenNameFragmentPresenter(InputScreenNameFragmentInterface.View view) {
        mView = view;
        // The validation use case is built here; only the view is supplied by the caller.
        mValidateScreenNameUseCase = new ValidateScreenNameUseCaseImpl();
    }

    private void validateScreenName(Context context, String username) {
        // Skipped while paused because the container is null between onPause and onResume.
        if (mDisposable != null) {
            mView.showProgressBar();
            mDisposable.add(mValidateScreenNameUseCase.execute(context, username)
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
                            mView.navigateToCountryList();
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
    public void onActivityCreated(CredentialType type) {
        // The credential type decides which screen event is sent, before the view is set up.
        type.sendFlurryUsernameScreenEvent();
        mView.initActionBar();
        mView.changeStatusBar();
        mView.initVariables();
    }

    @Override
    public void onAfterTextChanged(String userName) {
        // Only emptiness is checked locally; every other rule is left to the validation use case.
        if (!TextUtils.isEmpty(userName)) {
            mView.enableConfirmButton();
        } else {
            mView.disableConfirmButton();
        }
    }


    @Override
    public void onConfirmClick(@NonNull Context context, @NonNull String userName) {
        validateScreenName(context, userName);
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            // Disposing cancels a running validation so it cannot navigate after pause, and
            // nulling makes validateScreenName skip until onResume.
            mDisposable.dispose();
            mDisposable = null;
        }
        // The status bar changed in onActivityCreated is restored on pause, together with hiding
        // the keyboard.
        mView.restoreStatusBar();
        mView.hideKeyboard();
    }

    @Override
    public void onResume() {
        mDisposable = new CompositeDisposable();
    }

}
