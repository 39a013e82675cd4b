/*
 * Presenter for the credential choice screen: it records which sign-up method the user picked,
 * sends the view to the matching register screen, and handles login results that come back through
 * onActivityResult. A successful Twitter or Facebook result stores the token in SetupPreferences,
 * then calls validateAuthOnActivityResult. That method makes sure a CompositeDisposable exists and
 * runs the token validation use case off the main thread. onPause disposes that container and sets
 * it to null, so a validation still in flight is cancelled and its callbacks no longer reach the
 * view. Every handler uses mView, which is assigned only in onActivityCreated.
 */
package com.lorrevik.android.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.facebook.AccessToken;
import com.lorrevik.android.activities.FacebookLoginActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.interfaces.CredentialHomeFragmentInterface;
import com.lorrevik.android.network.exception.ValidateSNSTokenErrorException;
import com.lorrevik.android.usecase.ValidateSNSTokenUseCase;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.SetupPreferences;
import com.lorrevik.android.util.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class CredentialHomeFragmentPresenter implements CredentialHomeFragmentInterface.Presenter {

    /**
     * Substring that onSpanClick looks for in a span type; any span type without it is treated as
     * the privacy policy link.
     */
    private static final String TERMS = "terms";
    private CredentialHomeFragmentInterface.View mView;

    /**
     * Tracks the running validation. While it is null, validateAuth does nothing. It is created
     * lazily by validateAuthOnActivityResult, not in onResume, and cleared in onPause.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    private ValidateSNSTokenUseCase mValidateSNSTokenUseCase;
    private SetupPreferences mSetupPreferences;

    public CredentialHomeFragmentPresenter(
            ValidateSNSTokenUseCase validateSNSTokenUseCase,
            SetupPreferences setupPreferences) {
        mValidateSNSTokenUseCase = validateSNSTokenUseCase;
        mSetupPreferences = setupPreferences;
    }

    /**
     * Runs the validation use case on the io scheduler and delivers the outcome on the main
     * thread. The progress bar is shown before subscribing and hidden in doFinally, so it goes
     * away on success, on error and on disposal alike.
     */
    private void validateAuth() {
        if (mDisposable != null) {
            mView.showProgressBar();
            mDisposable.add(mValidateSNSTokenUseCase.execute()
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
                                       mView.navigateToNextScreen();
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(@io.reactivex.annotations.NonNull Throwable e)
                                        throws Exception {
                                    // The error type picks the message: a validation error shows
                                    // the server's own text, an UnknownHostException (the host
                                    // name could not be resolved, usually no connection) shows the
                                    // no-internet snackbar, and anything else shows a general
                                    // error.
                                    if (e instanceof ValidateSNSTokenErrorException) {
                                        mView.showValidationError(e.getMessage());
                                    } else if (e instanceof UnknownHostException) {
                                        mView.showNoInternetSnackBar();
                                    } else {
                                        mView.showGeneralError();
                                    }
                                }
                            }
                    ));
        }
    }

    @Override
    public void onActivityCreated(CredentialHomeFragmentInterface.View view) {
        mView = view;
        FlurryAnalytics.Flurry.screen("Opening");
        mView.setTermsPrivacyText();
        mView.adjustLayout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 130: result of the Twitter login screen
        if (resultCode == Activity.RESULT_OK && requestCode == 130) {
            // The result type is read as a Serializable extra; result types other than Success and
            // LoginError fall through without any action.
            TwitterLoginActivity.ResultType resultType =
                    (TwitterLoginActivity.ResultType) data.getSerializableExtra(
                            TwitterLoginActivity.RET_RESULT_TYPE);
            switch (resultType) {
                case Success:
                    String accessToken = data.getStringExtra(TwitterLoginActivity.RET_TOKEN);
                    String accessTokenSecret =
                            data.getStringExtra(TwitterLoginActivity.RET_SECRET);
                    // Token and secret are both stored before validation starts, because the
                    // validation use case is called without arguments.
                    mSetupPreferences.saveOauthToken(accessToken);
                    mSetupPreferences.saveOauthTokenSecret(accessTokenSecret);
                    validateAuthOnActivityResult();
                    break;
                case LoginError:
                    mView.showAuthError();
                    break;
            }
        }

        // 140: result of the Facebook login screen
        if (resultCode == Activity.RESULT_OK && requestCode == 140) {
            // Unlike the Twitter branch, this extra is looked up by a literal key and
            // null-checked, so a missing result type is ignored.
            FacebookLoginActivity.ResultType resultType = (FacebookLoginActivity.ResultType) data
                    .getSerializableExtra("RET_RESULT_TYPE");

            if (resultType != null) {
                switch (resultType) {
                    case Success:
                        // The token comes from UserUtils rather than from the intent. If it is
                        // null, nothing is saved and neither validation nor an error message
                        // follows.
                        AccessToken facebookAccessToken =
                                UserUtils.getFacebookAccessToken();
                        if (facebookAccessToken != null) {
                            mSetupPreferences.saveOauthToken(facebookAccessToken.getToken());
                            validateAuthOnActivityResult();
                        }
                        break;
                    case LoginError:
                        mView.showAuthError();
                        break;
                }
            }
        }
    }

    @Override
    public void onEmailButtonClick() {
        // Each sign-up button logs the chosen account type for analytics, stores it as the
        // credential type, and then navigates.
        FlurryAnalytics.Flurry.trackEvent("RegistrationAccount", "Account_type", "Email");
        mSetupPreferences.saveCredentialType(CredentialType.EMAIL);
        mView.navigateToEmailRegister();
    }

    @Override
    public void onFacebookButtonClick() {
        FlurryAnalytics.Flurry.trackEvent("RegistrationAccount", "Account_type", "Facebook");
        mSetupPreferences.saveCredentialType(CredentialType.FACEBOOK);
        // Facebook login state is cleared through FacebookLoginActivity.logOut before the register
        // screen opens.
        FacebookLoginActivity.logOut();
        mView.navigateToFacebookRegister();
    }

    @Override
    public void onLoginButtonClick() {
        mView.navigateToLoginScreen();
    }

    @Override
    public void onPause() {
        // Disposing cancels a pending validation, and the null blocks new ones until
        // validateAuthOnActivityResult creates a fresh container.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onResume() {
        // Resume only resets the window background; it does not create mDisposable.
        mView.setWindowBackground();
    }

    @Override
    public void onSpanClick(String spanType) {
        // Matching is by substring, so a span type such as "terms_link" opens the terms screen and
        // every other value opens the policy screen.
        if (spanType.contains(TERMS)) {
            mView.navigateTermsScreen();
        } else {
            mView.navigateToPolicyScreen();
        }
    }

    @Override
    public void onTwitterButtonClick() {
        FlurryAnalytics.Flurry.trackEvent("RegistrationAccount", "Account_type", "Twitter");
        mSetupPreferences.saveCredentialType(CredentialType.TWITTER);
        mView.navigateToTwitterRegister();
    }


    /**
     * Public entry point that guarantees a container before validating, so validation can run even
     * after onPause has nulled it. Both login branches of onActivityResult go through here.
     */
    public void validateAuthOnActivityResult() {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        validateAuth();
    }
}
