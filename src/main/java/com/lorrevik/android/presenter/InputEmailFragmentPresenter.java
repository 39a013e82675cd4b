/*
 * Runs the email step of sign-up. The confirm button is enabled only when both fields are
 * non-empty and equal. Confirming checks the match again, then validates the email through the use
 * case on the IO scheduler. Success navigates to password entry; an API error shows its message,
 * and any other error shows a network dialog. The subscription container exists only between
 * onResume and onPause, so a confirm while paused does nothing.
 */
package com.lorrevik.android.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lorrevik.android.interfaces.InputEmailFragmentInterface;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.usecase.ValidateEmailUseCase;
import com.lorrevik.android.usecase.impl.ValidateEmailUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class InputEmailFragmentPresenter implements InputEmailFragmentInterface.Presenter {

    private InputEmailFragmentInterface.View mView;
    @Nullable
    private CompositeDisposable mDisposable = null;
    private ValidateEmailUseCase mValidateEmailUseCase;

    public InputEmailFragmentPresenter(InputEmailFragmentInterface.View view) {
        mView = view;
        // The validation use case is built here; only the view is supplied by the caller.
        mValidateEmailUseCase = new ValidateEmailUseCaseImpl();
    }

    private void validateEmail(Context context, String email) {
        if (mDisposable != null) {
            mView.showProgressBar();
            mDisposable.add(mValidateEmailUseCase.execute(context, email)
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
                            mView.navigateToPasswordInsert();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // API exceptions carry a message that is shown as-is; any other
                            // throwable is treated as a network failure.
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
        FlurryAnalytics.Flurry.screen("Signup/Email");
        mView.initActionBar();
        mView.changeStatusBar();
        mView.initVariables();
    }

    @Override
    public void onAfterTextChanged(String email, String confirmEmail) {
        // Examples: "a@b" and "a@b" enable the button; "a@b" and "a@B" disable it because equals
        // is case-sensitive; an empty field in either box also disables it.
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(confirmEmail) && email
                .equals(confirmEmail)) {
            mView.enableConfirmButton();
        } else {
            mView.disableConfirmButton();
        }
    }

    @Override
    public void onConfirmClick(@NonNull Context context, @NonNull String email,
            @NonNull String confirmEmail) {
        // The match is checked again on click, so a mismatched pair never reaches server
        // validation even if the button state is out of date.
        if (email.equals(confirmEmail)) {
            validateEmail(context, email);
        } else {
            mView.showConfirmEmailNotMatchError();
        }
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            // Disposing cancels a running validation so it cannot navigate after pause, and
            // nulling makes validateEmail skip until onResume.
            mDisposable.dispose();
            mDisposable = null;
        }
        mView.hideKeyboard();
    }

    @Override
    public void onResume() {
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onStop() {
        // Restores the status bar that onActivityCreated changed.
        mView.restoreStatusBar();
    }
}
