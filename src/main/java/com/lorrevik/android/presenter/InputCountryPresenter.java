/*
 * Runs the country step of sign-up. On resume it loads the screen data, which includes a default
 * country that becomes the selection. The user can pick another country from a list whose result
 * arrives through onActivityResultSelectedUserCountry. On decide it stores the chosen country code
 * and runs the sign-up use case; success records analytics, refreshes shortcuts and navigates to
 * the main screen. The view is attached in onCreate, so onCreate must come before the other
 * callbacks. The subscription container lives only between onResume and onPause.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.data.AppsFlyerAnalytics;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.UserCountry;
import com.lorrevik.android.fragments.viewmodel.RegisterUserCountryViewModel;
import com.lorrevik.android.interfaces.InputCountryInterface;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.exception.UserAlreadyRegisteredException;
import com.lorrevik.android.usecase.DisplayInputCountryUseCase;
import com.lorrevik.android.usecase.SignUpUseCase;
import com.lorrevik.android.usecase.UpdateShortcutUseCase;
import com.lorrevik.android.util.SetupPreferences;
import com.lorrevik.android.util.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class InputCountryPresenter implements InputCountryInterface.Presenter {

    /**
     * Assigned in onCreate, not in the constructor, so any callback that reaches the view before
     * onCreate finds it null.
     */
    private InputCountryInterface.View mView;
    /**
     * Stays null until the default country loads or the user picks one; onClickButtonDecide does
     * nothing while it is null.
     */
    @Nullable
    private UserCountry mSelectedUserCountry = null;
    @Nullable
    private CompositeDisposable mDisposable = null;
    /**
     * Set only when the screen data loads successfully; a failed load leaves it false, so the next
     * onResume tries again.
     */
    private boolean mIsLoadedData = false;
    private DisplayInputCountryUseCase mDisplayInputCountryUseCase;
    private SignUpUseCase mSignUpUseCase;
    private UpdateShortcutUseCase mUpdateShortcutUseCase;
    private SetupPreferences mSetupPreferences;

    /**
     * All collaborators are passed in; the view is attached later by onCreate.
     */
    public InputCountryPresenter(DisplayInputCountryUseCase displayInputCountryUseCase,
            SignUpUseCase signUpUseCase, UpdateShortcutUseCase updateShortcutUseCase,
            SetupPreferences setupPreferences) {
        mDisplayInputCountryUseCase = displayInputCountryUseCase;
        mSignUpUseCase = signUpUseCase;
        mUpdateShortcutUseCase = updateShortcutUseCase;
        mSetupPreferences = setupPreferences;
    }

    /**
     * Does nothing while paused. The progress dialog is hidden by doFinally whether the load
     * succeeds, fails or is disposed.
     */
    private void displayRegisterUserCountry() {
        if (mDisposable != null) {
            mView.showProgressDialog();
            mDisposable.add(mDisplayInputCountryUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressDialog();
                        }
                    })
                    .subscribe(new Consumer<RegisterUserCountryViewModel>() {
                        @Override
                        public void accept(RegisterUserCountryViewModel viewModel) throws Exception {
                            // The default country replaces any earlier selection, including one
                            // the user picked before a retry.
                            mSelectedUserCountry = viewModel.getDefaultUserCountry();
                            mView.initialize(viewModel);
                            mIsLoadedData = true;
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) throws Exception {
                            mView.showNetworkErrorView();
                        }
                    }));
        }
    }

    /**
     * Signs up with the stored setup data behind a progress dialog; it is skipped while paused.
     */
    private void signUp() {
        if (mDisposable != null) {
            mView.showProgressDialog();
            mDisposable.add(mSignUpUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressDialog();
                        }
                    })
                    .subscribe(new Consumer<CredentialType>() {
                        @Override
                        public void accept(@NonNull CredentialType credentialType)
                                throws Exception {
                            // On success it records analytics for the credential type and the
                            // sign-up event, then refreshes shortcuts before finishing into the
                            // main screen.
                            credentialType.sendFlurrySignUpTrackEvent();
                            AppsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.SIGN_UP);
                            // Shortcut updating is not added to mDisposable, so finishing or
                            // pausing does not cancel it.
                            updateShortcuts();
                            mView.finishAndNavigateToMain();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) throws Exception {
                            // Already-registered is checked first and shows its own message. Other
                            // API errors show the server message. Any other failure logs the user
                            // out of the social sign-in for the stored credential type and shows
                            // the network error view.
                            if (t instanceof UserAlreadyRegisteredException) {
                                mView.showAlreadyRegisteredError(t.getMessage());
                            } else if (t instanceof NanaAPIRetrofitException) {
                                mView.showError(t.getMessage());
                            } else {
                                UserUtils.logOutFromSNS(mSetupPreferences.getCredentialType());
                                mView.showNetworkErrorView();
                            }
                        }
                    }));
        }
    }

    private void updateShortcuts() {
        // The completion and error callbacks are empty, so the outcome of the shortcut update has
        // no effect on the screen.
        mUpdateShortcutUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                    }
                });
    }

    @Override
    public void onActivityResultSelectedUserCountry(String code, String name) {
        // A country picked from the list becomes the selection, is shown by name and has its code
        // saved right away.
        mSelectedUserCountry = new UserCountry(code, name);
        mView.showUserCountry(name);
        mSetupPreferences.saveCountryCode(code);
    }

    @Override
    public void onClickButtonDecide() {
        if (mSelectedUserCountry != null) {
            // The code is saved again before sign-up, so the stored code matches the selection
            // even when the user kept the loaded default.
            mSetupPreferences.saveCountryCode(mSelectedUserCountry.getCode());
            signUp();
        }
    }

    @Override
    public void onClickSelectedUserCountry() {
        mView.navigateToSelectCountryList();
    }


    @Override
    public void onCreate(InputCountryInterface.View view) {
        // The country-screen analytics event is sent for the stored credential type before the
        // view is attached.
        mSetupPreferences.getCredentialType().sendFlurryCountryScreenEvent();
        mView = view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the flag makes the next onResume reload the screen data for the recreated view.
        mIsLoadedData = false;
    }

    @Override
    public void onErrorOKButtonPressed() {
        // The OK button of an error dialog restores the status bar and returns to the top screen.
        mView.restoreStatusBar();
        mView.navigateToTop();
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
        // The status bar is changed on every resume, before any load begins.
        mView.changeStatusBar();
        if (!mIsLoadedData) {
            displayRegisterUserCountry();
        }
    }

    @Override
    public void onRetry() {
        // Retry reloads whatever mIsLoadedData says, and does nothing while paused.
        displayRegisterUserCountry();
    }

}
