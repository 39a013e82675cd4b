/*
 * Drives the sign-up home screen. Each register button logs an analytics event, saves the
 * credential type and opens that route. Twitter and Facebook login screens report back through
 * onActivityResult, which stores the SNS token (plus the Twitter secret) and the sign-up type
 * before validateAuth asks the server to check it. The check's subscription lives in a
 * CompositeDisposable that onPause disposes and validateAuth recreates. Success moves on to
 * screen-name registration, and each error kind gets its own message. attachView must come first,
 * since every handler uses mView.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.lorrevik.android.activities.FacebookLoginActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.SignUpType;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the sign-up home (CredentialHomeFragment): email, Twitter or Facebook sign-up, or
 * login. It saves the chosen credential type and the SNS token, checks the token with the server,
 * and then moves on to the screen name.
 */
public class CredentialHomePresenter {

    /**
     * Matched as a substring in onTermsLinkClick. A link containing it opens terms, and every
     * other link opens the privacy policy.
     */
    private static final String TERMS = "terms";

    /**
     * Its execute() source is subscribed with a value-less success callback, so a completed check
     * alone moves the user on.
     */
    private final UserDetailDomain mValidateSnsTokenUseCase;
    private final SetupPreferences mSetupPreferences;
    private RegisterView mView;

    @Nullable
    private CompositeDisposable mDisposable = null;

    public CredentialHomePresenter(UserDetailDomain validateSnsTokenUseCase, SetupPreferences setupPreferences) {
        mValidateSnsTokenUseCase = validateSnsTokenUseCase;
        mSetupPreferences = setupPreferences;
    }

    /**
     * Every other method dereferences mView, so this must run before them. The screen event is
     * logged on each attach.
     */
    public void attachView(RegisterView view) {
        mView = view;
        FlurryAnalytics.Flurry.screen("Opening");
        mView.setTermsPrivacyText();
        mView.adjustLayout();
    }

    public void onTermsLinkClick(String link) {
        // For example, a link ending in "/terms" opens the terms screen, while one ending in
        // "/privacy" falls to the policy screen.
        if (link.contains(TERMS)) {
            mView.navigateTermsScreen();
        } else {
            mView.navigateToPolicyScreen();
        }
    }

    public void onEmailRegisterClick() {
        FlurryAnalytics.Flurry.trackEvent("RegistrationAccount", "Account_type", "Email");
        // onActivityResult sets only the SNS token and sign-up type, never this credential type,
        // so this write is the only one for the chosen route.
        mSetupPreferences.saveCredentialType(CredentialType.EMAIL);
        mView.navigateToEmailRegister();
    }

    public void onTwitterRegisterClick() {
        FlurryAnalytics.Flurry.trackEvent("RegistrationAccount", "Account_type", "Twitter");
        mSetupPreferences.saveCredentialType(CredentialType.TWITTER);
        mView.navigateToTwitterRegister();
    }

    public void onFacebookRegisterClick() {
        FlurryAnalytics.Flurry.trackEvent("RegistrationAccount", "Account_type", "Facebook");
        mSetupPreferences.saveCredentialType(CredentialType.FACEBOOK);
        // Any earlier Facebook session is cleared before the login screen opens.
        FacebookLoginActivity.logOut();
        mView.navigateToFacebookRegister();
    }

    public void onLoginClick() {
        mView.navigateToLoginScreen();
    }

    public void onResume() {
        mView.setWindowBackground();
    }

    /** Disposing cancels an in-flight validation; its doFinally still hides the progress bar. */
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /** Only RESULT_OK results of the Twitter (130) and Facebook (140) login screens are handled. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled login, or one that returns no data, is dropped with no message shown.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 130) {
            Object resultType = data.getSerializableExtra(TwitterLoginActivity.RET_RESULT_TYPE);
            // Enum constants keep their identity through the Intent extra, so == is enough. A
            // result type other than Success or LoginError is ignored.
            if (resultType == TwitterLoginActivity.ResultType.Success) {
                // The token and secret are stored before validateAuth starts the check; execute()
                // takes no arguments.
                mSetupPreferences.setSnsToken(data.getStringExtra(TwitterLoginActivity.RET_TOKEN));
                mSetupPreferences.setSnsTokenSecret(data.getStringExtra(TwitterLoginActivity.RET_SECRET));
                mSetupPreferences.setSignUpType(SignUpType.Twitter);
                validateAuth();
            } else if (resultType == TwitterLoginActivity.ResultType.LoginError) {
                mView.showAuthError();
            }
        } else if (requestCode == 140) {
            Object resultType = data.getSerializableExtra(FacebookLoginActivity.RET_RESULT_TYPE);
            if (resultType == FacebookLoginActivity.ResultType.Success) {
                // The token is read from the current Facebook access token, not from an Intent
                // extra.
                AccessToken token = LoginUtils.getFacebookAccessToken();
                // With no current Facebook token nothing is saved and no validation runs.
                if (token != null) {
                    mSetupPreferences.setSnsToken(token.getToken());
                    mSetupPreferences.setSignUpType(SignUpType.Facebook);
                    validateAuth();
                }
            } else if (resultType == FacebookLoginActivity.ResultType.LoginError) {
                mView.showAuthError();
            }
        }
    }

    /** onActivityResult can arrive while paused, so the container is created on demand. */
    private void validateAuth() {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        // Shown before subscribing. doFinally hides it after success, after an error, or when
        // onPause disposes the check.
        mView.showProgressBar();
        // The check runs on the io scheduler and its result is delivered on the main scheduler, so
        // the view is touched on the UI thread.
        mDisposable.add(mValidateSnsTokenUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(() -> mView.hideProgressBar())
                .subscribe(() -> mView.navigateToScreenNameRegister(),
                        e -> ErrorHandler.handle(e, new ErrorHandler.ErrorCallback() {
                            // A server message is shown as it is. No-internet gets a snackbar, and
                            // general and unknown errors share one generic message.
                            @Override
                            public void onMessage(String message) {
                                mView.showValidationError(message);
                            }

                            @Override
                            public void onNoInternet(ErrorHandler.ErrorType type) {
                                mView.showNoInternetSnackBar();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType type) {
                                mView.showGeneralError();
                            }

                            @Override
                            public void onUnknownError() {
                                mView.showGeneralError();
                            }
                        })));
    }
}
