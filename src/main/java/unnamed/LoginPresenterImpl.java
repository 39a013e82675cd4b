/*
 * Drives the login screen: it reacts to LoginView events, stores entered or returned credentials
 * in credentialRepository, opens the Twitter or Facebook login screens and reads their results in
 * onActivityResult. Every sign-in goes through loginWithStoredToken, which runs loginUseCase on
 * the io scheduler and delivers the result on MainScheduler's main scheduler. If a user token
 * existed beforehand, success continues into loginWithSocialAccount and socialLoginUseCase;
 * otherwise callLogoutApi fires and the view moves on to main. attachView must come before any
 * other call because loginView is only set there, and onResume and onPause create and dispose the
 * CompositeDisposable that gates the login requests.
 */
package unnamed;

import com.lorrevik.android.data.CredentialType;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.lorrevik.android.activities.FacebookLoginActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.AnalyticsScreenNameType;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import com.lorrevik.android.usecase.LogoutUseCase;

public class LoginPresenterImpl implements LoginPresenter {

    public LoginView loginView;
    public LoginUseCase loginUseCase;
    public RequestExecutor logoutUseCase;
    public LogoutUseCase socialLoginUseCase;
    public SetupPreferences credentialRepository;
    public UserPreferences userPreferences;
    public NetworkChecker networkChecker;
    public TwitterCredentialStore cacheCleaner;

    /**
     * Holds the running login subscriptions; it is null from onPause until the next onResume or
     * onAuthSuccess, and while null both login methods return without starting anything or showing
     * progress.
     */
    @Nullable
    public CompositeDisposable disposables = null;
    /**
     * Set by attachView; chooses the analytics screen name in getScreenNameType and in onResume.
     */
    public boolean switchAccount;

    public LoginPresenterImpl(
            LoginUseCase loginUseCase,
            RequestExecutor logoutUseCase,
            LogoutUseCase socialLoginUseCase,
            SetupPreferences credentialRepository,
            UserPreferences userPreferences,
            NetworkChecker networkChecker,
            TwitterCredentialStore cacheCleaner) {
        this.loginUseCase = loginUseCase;
        this.logoutUseCase = logoutUseCase;
        this.socialLoginUseCase = socialLoginUseCase;
        this.credentialRepository = credentialRepository;
        this.userPreferences = userPreferences;
        this.networkChecker = networkChecker;
        this.cacheCleaner = cacheCleaner;
    }

    @Override
    public void onCredentialsChanged(String email, String password) {
        // TextUtils.isEmpty treats null and "" alike, so the button is enabled only when both
        // fields hold at least one character.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            loginView.disableLoginButton();
        } else {
            loginView.enableLoginButton();
        }
    }

    @Override
    public void onTwitterLoginClicked() {
        // Both social logins check connectivity first and stop with a network error; the email
        // path has no such check.
        if (!networkChecker.isNetworkAvailable()) {
            loginView.showNetworkError();
            return;
        }
        // Saving the type, logging out the previous Twitter session and clearing cacheCleaner all
        // happen before navigation, so they take effect before the login screen opens.
        loginView.saveCredentialType(CredentialType.TWITTER);
        TwitterLoginActivity.logOut();
        cacheCleaner.clear();

        loginView.navigateToTwitterLogin();
    }

    @Override
    public void onFacebookLoginClicked() {
        if (!networkChecker.isNetworkAvailable()) {
            loginView.showNetworkError();
            return;
        }

        loginView.saveCredentialType(CredentialType.FACEBOOK);
        FacebookLoginActivity.logOut();
        loginView.navigateToFacebookLogin();
    }

    @Override
    public void onEmailLoginClicked(@NonNull String email, @NonNull String password) {
        // The type, email and password are written before loginWithStoredToken starts the request,
        // and hasUserToken is evaluated before that call, so it reflects the token stored before
        // this login.
        loginView.saveCredentialType(CredentialType.EMAIL);
        credentialRepository.setEmail(email);
        credentialRepository.setPassword(password);

        loginWithStoredToken(hasUserToken());
    }

    @Override
    public void onResetPasswordClicked() {
        loginView.navigateToResetPassword();
    }

    @Override
    public void onLayoutAdjusted() {
        loginView.adjustLayout();
    }

    @Override
    public void attachView(LoginView view, boolean switchAccount) {
        loginView = view;
        this.switchAccount = switchAccount;
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        if (switchAccount) {
            return AnalyticsScreenNameType.SWITCH_ACCOUNT;
        }
        return AnalyticsScreenNameType.LOGIN;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the Twitter login screen
        if (resultCode == Activity.RESULT_OK && requestCode == 130) {
            // Reached only on RESULT_OK; on Success the token and secret from the intent are
            // stored before onAuthSuccess starts the login chain.
            TwitterLoginActivity.ResultType result =
                    (TwitterLoginActivity.ResultType) data.getSerializableExtra(TwitterLoginActivity.RET_RESULT_TYPE);
            switch (result) {
                case Success:
                    String token = data.getStringExtra(TwitterLoginActivity.RET_TOKEN);
                    String secret = data.getStringExtra(TwitterLoginActivity.RET_SECRET);
                    credentialRepository.setAccessToken(token);
                    credentialRepository.setAccessTokenSecret(secret);

                    onAuthSuccess();
                    break;
                case LoginError:
                    showLoginError();
                    break;
                // Results other than Success and LoginError are ignored with no feedback to the
                // user.
                default:
                    break;
            }
        }

        // Result of the Facebook login screen
        if (resultCode == Activity.RESULT_OK && requestCode == 140) {
            FacebookLoginActivity.ResultType result =
                    (FacebookLoginActivity.ResultType) data.getSerializableExtra("RET_RESULT_TYPE");
            // A missing result type ends the method with no message shown.
            if (result == null) {
                return;
            }

            switch (result) {
                case Success:
                    // The token comes from LoginUtils rather than the intent, and a null token
                    // ends the method silently; only the token is stored, with no secret as in the
                    // Twitter branch.
                    AccessToken token = LoginUtils.getFacebookAccessToken();
                    if (token == null) {
                        return;
                    }
                    credentialRepository.setAccessToken(token.getToken());

                    onAuthSuccess();
                    break;
                case LoginError:
                    showLoginError();
                    break;
                default:
                    break;
            }
        }
    }

    public void showLoginError() {
        loginView.showGeneralError();
    }

    @Override
    public void onPause() {
        // Disposing cancels in-flight login chains so their callbacks no longer reach the view;
        // nulling the field makes later login calls skip until it is recreated.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void onResume() {
        // Recreated only when missing, so repeated onResume calls keep the same container.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        // Reports the screen to Flurry under the switch-account or plain login name, matching
        // getScreenNameType.
        if (switchAccount) {
            FlurryAnalytics.Flurry.screen("Settings/SwitchAccount");
        } else {
            FlurryAnalytics.Flurry.screen("Login");
        }
    }

    public void onAuthSuccess() {
        // Creates the container if needed so the login chain can still run when a provider result
        // arrives while paused; on Android onActivityResult is delivered before onResume.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        loginWithStoredToken(hasUserToken());
    }

    public final boolean hasUserToken() {
        // True when the stored user token is non-empty; callers read it before logging in so the
        // success path knows whether a token existed beforehand.
        return !userPreferences.getUserToken().isEmpty();
    }

    public final void loginWithStoredToken(boolean hasTokenBefore) {
        if (disposables == null) {
            return;
        }
        // Captured before the request so the success path receives the token as it was before this
        // login.
        final String userToken = userPreferences.getUserToken();

        loginView.showProgressView();

        // Work runs on the io scheduler and callbacks on the main thread; adding the subscription
        // to disposables lets onPause cancel it.
        disposables.add(loginUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(
                        it -> onEmailLoginSuccess(hasTokenBefore, userToken, it),
                        throwable -> onEmailLoginError(throwable)));
    }

    /**
     * Example: stored token "A" and a login result with new token "B" give
     * loginWithSocialAccount(type, "B", "A"); the user token is set to "A" for the request,
     * success or an ignorable error replaces it with "B", and other errors leave "A".
     */
    public final void loginWithSocialAccount(
            CredentialType loginType,
            String token,
            String userToken) {

        if(disposables == null){
            return;
        }

        loginView.showProgressView();

        //Set user token
        userPreferences.setUserToken(userToken);

        disposables.add(
                socialLoginUseCase
                        .execute()
                        .subscribeOn(Schedulers.io())
                        .observeOn(MainScheduler.getMainScheduler())
                        .subscribe(
                                () -> onSocialLoginSuccess(loginType, token),

                                //Error
                                throwable -> onSocialLoginError(loginType, token, throwable)
                        )
        );
    }


    /**
     * Sends the Logout event to Flurry; both the social success path and the ignorable-error path
     * call it.
     */
    public final void trackLogout() {
        FlurryAnalytics.Flurry.trackEvent("Logout");
    }

    private void onEmailLoginSuccess(boolean hasTokenBefore, String token, CredentialLoginResult loginResult)
            throws Exception {
        loginView.hideProgressView();

        // With a token from before, the flow continues into the social login using the result's
        // credential type and new token; without one it fires the logout request and calls
        // navigateToMainCanMigratePinpointWithClearTop.
        if (hasTokenBefore) {
            final String resultToken = loginResult.getNewToken();
            loginWithSocialAccount(loginResult.getCredentialType(), resultToken, token);
            return;
        }

        callLogoutApi();

        loginView.navigateToMainCanMigratePinpointWithClearTop();
    }

    private void onEmailLoginError(Throwable throwable) throws Exception {
        loginView.hideProgressView();

        // Logs out whichever provider credentialRepository records as used, before the error is
        // turned into a message.
        LoginUtils.logOutCurrentProvider(credentialRepository.getCredentialType(), cacheCleaner);

        // API errors show the server's message, network errors the network message, and server or
        // unknown errors the general message.
        ErrorHandler.handleError(throwable, new ErrorHandler.ErrorCallback() {
            @Override
            public void onApiError(String apiErrorMessage) {
                loginView.showAPIError(apiErrorMessage);
            }

            @Override
            public void onNetworkError(ErrorHandler.ErrorType error) {
                loginView.showNetworkError();
            }

            @Override
            public void onServerError(ErrorHandler.ErrorType error) {
                loginView.showGeneralError();
            }

            @Override
            public void onUnknownError() {
                loginView.showGeneralError();
            }
        });
    }

    private void onSocialLoginSuccess(CredentialType loginType, String token) throws Exception {
        loginView.hideProgressView();

        // The order is analytics event, log out the other providers, store the new token, then
        // navigate, so the token is saved before the main screen opens.
        trackLogout();

        LoginUtils.logOutOtherProviders(loginType, cacheCleaner);

        //Set token of user.
        userPreferences.setUserToken(token);

        loginView.navigateToMainActivity();
    }

    //Failed to login with social nework.
    private void onSocialLoginError(
            CredentialType loginType,
            String token,
            Throwable throwable)
            throws Exception {
        loginView.hideProgressView();
        ErrorHandler.handleExtendedError(throwable, new ErrorHandler.ExtendedErrorCallback() {
            @Override
            public void onApiError(String apiErrorMessage) {
                loginView.showAPIError(apiErrorMessage);
            }

            // An ignorable error is handled like success: the same steps as onSocialLoginSuccess
            // run, including storing the new token.
            @Override
            public void onIgnorableError() {
                trackLogout();

                LoginUtils.logOutOtherProviders(loginType, cacheCleaner);

                //Set token of user.
                userPreferences.setUserToken(token);

                loginView.navigateToMainActivity();
            }

            @Override
            public void onNetworkError(ErrorHandler.ErrorType error) {
                loginView.showNetworkError();
            }

            @Override
            public void onServerError(ErrorHandler.ErrorType error) {
                loginView.showGeneralError();
            }

            @Override
            public void onUnknownError() {
                loginView.showGeneralError();
            }
        });
    }

    /**
     * Fire and forget: the subscription is not added to disposables, so onPause does not cancel
     * it, and the empty error handler absorbs failures instead of letting RxJava report them as
     * unhandled.
     */
    public final void callLogoutApi() {
        logoutUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(() -> { }, throwable -> { });
    }
}
