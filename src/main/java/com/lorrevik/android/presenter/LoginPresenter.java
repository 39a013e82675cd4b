/*
 * Drives the login screen. It enables the login button from the field contents and starts email,
 * Twitter or Facebook sign-in; once credentials are stored, it runs the login use case. If a user
 * is already logged in, it first runs the logout use case, clears local login data and both SNS
 * sessions, then logs in again and goes to the main activity. A first login instead goes to the
 * view's clear-top main route. Requests live in a CompositeDisposable created in onResume or on an
 * SNS token result and disposed in onPause. onCreate must run before the other callbacks because
 * it supplies the view.
 */
package com.lorrevik.android.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.lorrevik.android.activities.FacebookLoginActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.interfaces.LoginInterface;
import com.lorrevik.android.network.exception.HttpUnauthorizedException;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.usecase.LoginUseCase;
import com.lorrevik.android.usecase.LogoutUseCase;
import com.lorrevik.android.usecase.UpdateShortcutUseCase;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.SetupPreferences;
import com.lorrevik.android.util.ShareTwitterPreferences;
import com.lorrevik.android.util.UserPreferences;
import com.lorrevik.android.util.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class LoginPresenter implements LoginInterface.Presenter {

    private LoginInterface.View mView;
    /**
     * Null outside the resumed period. login and logout check it and skip their request entirely
     * when it is null.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    private LoginUseCase mLoginUseCase;
    private LogoutUseCase mLogoutUseCase;
    private UpdateShortcutUseCase mUpdateShortcutUseCase;

    private SetupPreferences mSetupPreferences;
    private ShareTwitterPreferences mShareTwitterPreferences;
    private UserPreferences mUserPreferences;

    /**
     * Use cases and preference stores come in through the constructor; the view is supplied later
     * by onCreate.
     */
    public LoginPresenter(
            LoginUseCase loginUseCase, UpdateShortcutUseCase updateShortcutUseCase,
            LogoutUseCase logoutUseCase,
            SetupPreferences setupPreferences, ShareTwitterPreferences shareTwitterPreferences,
            UserPreferences userPreferences) {
        mLoginUseCase = loginUseCase;
        mUpdateShortcutUseCase = updateShortcutUseCase;
        mLogoutUseCase = logoutUseCase;
        mSetupPreferences = setupPreferences;
        mShareTwitterPreferences = shareTwitterPreferences;
        mUserPreferences = userPreferences;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Twitter sign-in results arrive under request code 130. Any non-OK result code, such as a
        // cancel, is ignored.
        if (resultCode == Activity.RESULT_OK
                && requestCode == 130) {
            TwitterLoginActivity.ResultType snsResult =
                    (TwitterLoginActivity.ResultType) data.getSerializableExtra(
                            TwitterLoginActivity.RET_RESULT_TYPE);
            switch (snsResult) {
                case Success:
                    // The token and secret are stored before onActivityResultSNSTokenSuccess
                    // starts the login or logout request.
                    mSetupPreferences.saveOauthToken(data.getStringExtra(
                            TwitterLoginActivity.RET_TOKEN));
                    mSetupPreferences.saveOauthTokenSecret(data.getStringExtra(
                            TwitterLoginActivity.RET_SECRET));

                    onActivityResultSNSTokenSuccess();
                    break;
                case LoginError:
                    onActivityResultSNSLoginFailed();
                    break;
                default:
                    break;
            }
        }

        // Facebook results arrive under request code 140 and are read with the literal key
        // "RET_RESULT_TYPE". A missing result type is ignored.
        if (resultCode == Activity.RESULT_OK
                && requestCode == 140) {
            FacebookLoginActivity.ResultType snsResult =
                    (FacebookLoginActivity.ResultType) data.getSerializableExtra(
                            "RET_RESULT_TYPE");
            if (snsResult != null) {
                switch (snsResult) {
                    case Success: {
                        // The Facebook token is read through UserUtils rather than from the
                        // intent. If it is null, nothing further happens and no error is shown.
                        AccessToken accessToken = UserUtils.getFacebookAccessToken();
                        if (accessToken != null) {
                            mSetupPreferences.saveOauthToken(accessToken.getToken());

                            onActivityResultSNSTokenSuccess();
                        }
                        break;
                    }
                    case LoginError:
                        onActivityResultSNSLoginFailed();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onActivityResultSNSLoginFailed() {
        mView.showGeneralError();
    }

    @Override
    public void onActivityResultSNSTokenSuccess() {
        // Activity results are delivered before onResume, so the container can still be null here.
        // Creating it keeps login and logout from returning early.
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        // An already logged-in user goes through logout first, and logout then calls login(true).
        if (UserUtils.isUserLoggedIn(NanaApplication.getContext())) {
            logout();
        } else {
            login(false);
        }
    }

    @Override
    public void onAfterTextChanged(String email, String password) {
        // Both fields must be non-empty; TextUtils.isEmpty counts both null and "" as empty.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            mView.disableLoginButton();
        } else {
            mView.enableLoginButton();
        }
    }

    @Override
    public void onCreate(LoginInterface.View view, boolean isSwitchAccount) {
        mView = view;
        // The analytics screen name depends on whether the screen was opened to switch accounts.
        if (isSwitchAccount) {
            FlurryAnalytics.Flurry.screen("Settings/SwitchAccount");
        } else {
            FlurryAnalytics.Flurry.screen("Login");
        }
    }

    @Override
    public void onEmailButtonClick(@NonNull String emailAddress, @NonNull String password) {
        // The credential type, email and password are saved before the use case runs. Unlike the
        // SNS buttons, this path has no network check, so a connection failure surfaces through
        // login's error handler.
        mView.saveCredentialType(CredentialType.EMAIL);
        mSetupPreferences.saveEmailAddress(emailAddress);
        mSetupPreferences.setPassword(password);
        if (UserUtils.isUserLoggedIn(NanaApplication.getContext())) {
            logout();
        } else {
            login(false);
        }
    }

    @Override
    public void onFacebookButtonClick() {
        if (!NetworkUtility.isNetworkAvailable()) {
            mView.showNetworkError();
        } else {
            mView.saveCredentialType(CredentialType.FACEBOOK);
            // Ends any existing Facebook session before opening the sign-in screen.
            FacebookLoginActivity.logOut();
            mView.navigateToFacebookLogin();
        }
    }

    @Override
    public void onPause() {
        // Disposing cancels a pending login or logout, and its doFinally hides the progress view.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onResetPasswordClick() {
        mView.navigateToResetPassword();
    }

    @Override
    public void onResume() {
        // An existing container is kept if onActivityResultSNSTokenSuccess already created one, so
        // the request started there can still be disposed in onPause.
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onTwitterButtonClick() {
        if (!NetworkUtility.isNetworkAvailable()) {
            mView.showNetworkError();
        } else {
            mView.saveCredentialType(CredentialType.TWITTER);
            TwitterLoginActivity.logOut();
            mView.navigateToTwitterLogin();
        }
    }

    @Override
    public void onWindowFocusChanged() {
        mView.adjustLayout();
    }

    /**
     * isLoggedIn is true only when called after a logout, meaning an account switch. It selects
     * which main-screen navigation follows success.
     */
    private void login(final boolean isLoggedIn) {
        if (mDisposable == null) {
            return;
        }
        // The progress view is hidden in doFinally, whether the request succeeds, fails or is
        // disposed.
        mView.showProgressView();
        mDisposable.add(
                mLoginUseCase.execute()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run()
                                    throws Exception {
                                mView.hideProgressView();
                            }
                        })
                        .subscribe(new Consumer<CredentialType>() {
                                       @Override
                                       public void accept(@NonNull CredentialType credentialType)
                                               throws Exception {
                                           // On success the login event is tracked, shortcuts are
                                           // updated in the background, and then the view
                                           // navigates.
                                           credentialType.sendFlurryLoginTrackEvent();
                                           updateShortcuts();
                                           if (isLoggedIn) {
                                               mView.navigateToMainActivity();
                                           } else {
                                               mView.navigateToMainCanMigratePinpointWithClearTop();
                                           }
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@NonNull Throwable throwable)
                                            throws Exception {
                                        // On failure, the SNS session for the stored credential
                                        // type is logged out before the error is shown.
                                        UserUtils.logOutFromSNS(
                                                mSetupPreferences.getCredentialType());

                                        // An unknown host and any unrecognised error both show the
                                        // network error. An API exception shows its own message
                                        // instead.
                                        if (throwable instanceof UnknownHostException) {
                                            mView.showNetworkError();
                                        } else if (throwable instanceof NanaAPIRetrofitException) {
                                            mView.showAPIError(throwable.getMessage());
                                        } else {
                                            mView.showNetworkError();
                                        }
                                    }
                                }
                        )
        );
    }

    /**
     * If the server logout succeeds, or fails as unauthorized, local data is cleared and
     * login(true) follows. Any other error ends the flow with an error message.
     */
    private void logout() {
        if (mDisposable == null) {
            return;
        }
        mView.showProgressView();
        mDisposable.add(
                mLogoutUseCase.execute()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run()
                                    throws Exception {
                                mView.hideProgressView();
                            }
                        })
                        .subscribe(new Action() {
                                       @Override
                                       public void run()
                                               throws Exception {
                                           logoutAndInitialize();
                                           login(true);
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@NonNull Throwable throwable)
                                            throws Exception {
                                        // An unauthorized response is handled like a successful
                                        // logout: local data is cleared and the login proceeds.
                                        if (throwable instanceof HttpUnauthorizedException) {
                                            logoutAndInitialize();
                                            login(true);
                                        } else if (throwable instanceof UnknownHostException) {
                                            mView.showNetworkError();
                                        } else {
                                            mView.showGeneralError();
                                        }
                                    }
                                }
                        )
        );
    }

    /**
     * Clears stored login data, records the "Logout" analytics event, and signs out of both
     * Facebook and Twitter.
     */
    private void logoutAndInitialize() {
        UserUtils.clearLoginData(mShareTwitterPreferences, mUserPreferences);
        FlurryAnalytics.Flurry.trackEvent("Logout");
        FacebookLoginActivity.logOut();
        TwitterLoginActivity.logOut();
    }


    /**
     * This subscription is not added to mDisposable, so onPause does not cancel it.
     */
    private void updateShortcuts() {
        mUpdateShortcutUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
