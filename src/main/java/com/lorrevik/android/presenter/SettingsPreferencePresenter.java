/*
 * Presenter for a settings screen that turns the view's preference clicks and switch changes into
 * navigation, help-desk configuration, Facebook and Twitter connect or disconnect requests, and
 * logout. onCreatePreferences must run first, because it stores the view and user id that every
 * other method uses. onResume creates the shared CompositeDisposable and loads the current
 * connection state once. onPause disposes that container and sets it to null, which cancels any
 * request still running. Each request runs on the io scheduler and is observed on the main thread.
 * It shows a progress dialog before it starts and hides it in doFinally, so the dialog closes on
 * success, failure or cancellation.
 */
package com.lorrevik.android.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;

import com.facebook.AccessToken;
import com.lorrevik.android.activities.FacebookLoginActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.data.Lang;
import com.lorrevik.android.fragments.viewmodel.OAuthViewModel;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.interfaces.SettingsPreferenceInterface;
import com.lorrevik.android.network.exception.HttpUnauthorizedException;
import com.lorrevik.android.network.exception.OAuthAlreadyConnectedException;
import com.lorrevik.android.network.exception.OAuthCannotDisconnectAllLoginException;
import com.lorrevik.android.usecase.DeleteFacebookConnectionUseCase;
import com.lorrevik.android.usecase.DeleteTwitterConnectionUseCase;
import com.lorrevik.android.usecase.DisplaySocialConnectionUseCase;
import com.lorrevik.android.usecase.LogoutUseCase;
import com.lorrevik.android.usecase.PostFacebookConnectionUseCase;
import com.lorrevik.android.usecase.PostTwitterConnectionUseCase;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.ShareTwitterPreferences;
import com.lorrevik.android.util.UserPreferences;
import com.lorrevik.android.util.UserUtils;
import com.uservoice.uservoicesdk.Config;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds no Android context of its own; every UI effect goes through mView, and every network call
 * goes through an injected use case that returns an Rx source.
 */
public class SettingsPreferencePresenter implements SettingsPreferenceInterface.Presenter {
    private static final String TAG = SettingsPreferencePresenter.class.getSimpleName();
    /**
     * Local store of login tokens and the share-on-Twitter flag; the disconnect, connect-error and
     * logout paths change it.
     */
    private UserPreferences mUserPreferences;
    private DisplaySocialConnectionUseCase mDisplaySocialConnectionUseCase;
    private DeleteFacebookConnectionUseCase mDeleteFacebookConnectionUseCase;
    private DeleteTwitterConnectionUseCase mDeleteTwitterConnectionUseCase;
    private PostFacebookConnectionUseCase mPostFacebookConnectionUseCase;
    private PostTwitterConnectionUseCase mPostTwitterConnectionUseCase;
    private LogoutUseCase mLogoutUseCase;
    /**
     * Holds the Twitter share token, which is cleared on Twitter disconnect and on logout.
     */
    private ShareTwitterPreferences mShareTwitterPreferences;
    /**
     * Null until onCreatePreferences runs, so every callback here assumes that method was called
     * first.
     */
    private SettingsPreferenceInterface.View mView;
    /**
     * Stays 0 until onCreatePreferences runs; it is sent only as the user-id custom field in the
     * feedback configuration.
     */
    private int mUserId;

    /**
     * Set to true only after the connection state loads successfully, and reset by onDestroyView,
     * so onResume fetches again only after a view rebuild or a failed load.
     */
    private boolean mIsLoadedData = false;
    /**
     * Lives from onResume (or a successful activity result) to onPause. While it is null,
     * disconnect and logout requests are not started at all.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    /**
     * Stores the collaborators as given; nothing is called until the lifecycle methods run.
     */
    public SettingsPreferencePresenter(DisplaySocialConnectionUseCase displaySocialConnectionUseCase,
                                       DeleteFacebookConnectionUseCase deleteFacebookConnectionUseCase,
                                       DeleteTwitterConnectionUseCase deleteTwitterConnectionUseCase,
                                       PostFacebookConnectionUseCase postFacebookConnectionUseCase,
                                       PostTwitterConnectionUseCase postTwitterConnectionUseCase,
                                       LogoutUseCase logoutUseCase, UserPreferences userPreferences,
                                       ShareTwitterPreferences shareTwitterPreferences) {
        mDisplaySocialConnectionUseCase = displaySocialConnectionUseCase;
        mDeleteFacebookConnectionUseCase = deleteFacebookConnectionUseCase;
        mDeleteTwitterConnectionUseCase = deleteTwitterConnectionUseCase;
        mPostFacebookConnectionUseCase = postFacebookConnectionUseCase;
        mPostTwitterConnectionUseCase = postTwitterConnectionUseCase;
        mLogoutUseCase = logoutUseCase;
        mUserPreferences = userPreferences;
        mShareTwitterPreferences = shareTwitterPreferences;
    }

    /**
     * Picks one of two help-desk hosts and forum ids from the device language. Only a match with
     * the Lang.JAPAN code, ignoring case, selects the first pair; every other language, including
     * a null one, gets the second.
     */
    private Config createConfig() {
        Config config;
        String language = Locale.getDefault().getLanguage();
        if (language != null && language.equalsIgnoreCase(Lang.JAPAN.getCode())) { // For Japan
            config = new Config("lorrevik.uservoice.com");
            config.setForumId(257272);
        } else { // Other
            config = new Config("lorrevik-en.uservoice.com");
            config.setForumId(257273);
        }
        return config;
    }

    /**
     * Configures the help-desk SDK to show only the contact form, with device and user fields
     * attached so that submitted tickets carry that context.
     */
    private Config createConfigureForFeedback() {
        Config config = createConfig();
        config.setShowKnowledgeBase(false);
        config.setShowContactUs(true);
        config.setShowPostIdea(false);
        config.setShowForum(false);
        config.setCustomFields(createCustomField());
        return config;
    }

    /**
     * Configures the help-desk SDK to show only the knowledge base, with no custom fields because
     * nothing is submitted from it.
     */
    private Config createConfigureForUserVoice() {
        Config config = createConfig();
        config.setShowKnowledgeBase(true);
        config.setShowContactUs(false);
        config.setShowPostIdea(false);
        config.setShowForum(false);
        return config;
    }

    /**
     * Builds a new map on each call, so the user id is read when the feedback screen opens, not
     * when the presenter is created.
     */
    private Map<String, String> createCustomField() {
        Map<String, String> custom = new HashMap<>();
        custom.put("system-version", Build.VERSION.RELEASE);
        custom.put("user-id", String.valueOf(mUserId));
        custom.put("app-version", "2.14.0");
        // Manufacturer and product are joined with no separator.
        custom.put("user-device", Build.MANUFACTURER + Build.PRODUCT);
        return custom;
    }

    /**
     * Handles the Facebook switch. Turning it on opens the login screen, and the actual connect
     * call happens later in onActivityResult with request code 140. Turning it off calls the
     * delete use case directly.
     */
    private void faceBookConnect(Boolean isChecked) {
        if (!NetworkUtility.isNetworkAvailable()) {
            // With no network, the switch goes back to its previous state: a user who tried to
            // check it sees it unchecked again, and the reverse.
            mView.changeCheck(SettingsPreferenceInterface.PreferenceType.FACEBOOK_CONNECT.getKey(), !isChecked);
            mView.showInternetErrorSnackbar();
        } else {
            if (isChecked) {
                // The switch stays checked while the login screen is open. onActivityResult
                // unchecks it if login is cancelled or fails.
                mView.navigateToFacebookLoginActivity();
            } else {
                // Skipped when onPause has already cleared the container, so no request runs while
                // the screen is not resumed.
                if (mDisposable != null) {
                    mView.showProgressDialog();
                    mDisposable.add(mDeleteFacebookConnectionUseCase.execute()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(new Action() {
                                @Override
                                public void run() throws Exception {
                                    // doFinally also runs when the subscription is disposed in
                                    // onPause, so the dialog cannot stay open after the screen
                                    // goes away.
                                    mView.hideProgressDialog();
                                }
                            })
                            .subscribe(new Action() {
                                           @Override
                                           public void run() throws Exception {
                                               // Order: confirm the switch state, end the SDK
                                               // session, then drop the locally stored token, so
                                               // nothing local still looks connected after the
                                               // server has removed the link.
                                               mView.changeCheck(SettingsPreferenceInterface.PreferenceType.FACEBOOK_CONNECT.getKey(), false);
                                               FacebookLoginActivity.logOut();
                                               mUserPreferences.removeFacebookLoginToken();
                                           }
                                       }, new Consumer<Throwable>() {
                                           @Override
                                           public void accept(@NonNull Throwable throwable) throws Exception {
                                               // Any failure leaves the account connected, so the
                                               // switch is forced back on.
                                               mView.changeCheck(SettingsPreferenceInterface.PreferenceType.FACEBOOK_CONNECT.getKey(), true);
                                               // This exception type gets a dialog rather than a
                                               // snackbar. All other errors get the generic
                                               // disconnect-failed message.
                                               if (throwable instanceof OAuthCannotDisconnectAllLoginException) {
                                                   mView.showCannotConnectErrorDialog();
                                               } else {
                                                   mView.showFailedToFacebookDisconnectSnackbar();
                                               }
                                           }
                                       }
                            ));
                }
            }
        }
    }

    /**
     * Produces the single info line passed to initViews; the version name and build number are
     * fixed strings, not read from the package.
     */
    private String getDeviceInfoText() {
        return String.format("App Version : %s ( %s )\n", "2.14.0", "127");
    }

    /**
     * Clears all local login state, records the logout event, and ends both social SDK sessions.
     * Both logout outcomes that leave the screen call it before navigating to splash.
     */
    private void logoutAndInitialize() {
        UserUtils.clearLoginData(mShareTwitterPreferences, mUserPreferences);
        FlurryAnalytics.Flurry.trackEvent("Logout");
        FacebookLoginActivity.logOut();
        TwitterLoginActivity.logOut();
    }

    /**
     * Same flow as faceBookConnect but for Twitter. The connect half finishes in onActivityResult
     * with request code 130.
     */
    private void twitterConnect(Boolean isChecked) {
        if (!NetworkUtility.isNetworkAvailable()) {
            mView.changeCheck(SettingsPreferenceInterface.PreferenceType.TWITTER_CONNECT.getKey(), !isChecked);
            mView.showInternetErrorSnackbar();
        } else {
            if (isChecked) {
                mView.navigateToTwitterLoginActivity();
            } else {
                if (mDisposable != null) {
                    mView.showProgressDialog();
                    mDisposable.add(mDeleteTwitterConnectionUseCase.execute()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(new Action() {
                                @Override
                                public void run() throws Exception {
                                    mView.hideProgressDialog();
                                }
                            })
                            .subscribe(new Action() {
                                           @Override
                                           public void run() throws Exception {
                                               mView.changeCheck(SettingsPreferenceInterface.PreferenceType.TWITTER_CONNECT.getKey(), false);
                                               TwitterLoginActivity.logOut();
                                               // Unlike the Facebook path, a Twitter disconnect
                                               // also turns off share-on-Twitter and clears the
                                               // separate share token as well as the login token.
                                               mUserPreferences.setShareOnTwitter(false);
                                               mUserPreferences.clearTwitterLoginToken();
                                               mShareTwitterPreferences.clearTwitterShareToken();
                                           }
                                       }, new Consumer<Throwable>() {
                                           @Override
                                           public void accept(@NonNull Throwable throwable) throws Exception {
                                               mView.changeCheck(SettingsPreferenceInterface.PreferenceType.TWITTER_CONNECT.getKey(), true);
                                               if (throwable instanceof OAuthCannotDisconnectAllLoginException) {
                                                   mView.showCannotConnectErrorDialog();
                                               } else {
                                                   mView.showFailedToTwitterDisconnectSnackbar();
                                               }
                                           }
                                       }
                            ));
                }
            }
        }
    }

    @Override
    public void onActivityCreated() {
        // Only reports the screen view to analytics.
        FlurryAnalytics.Flurry.screen("Settings");
    }

    /**
     * Finishes the connect flows started from the switches. Request code 130 is the Twitter login
     * screen and 140 is the Facebook one. Any result other than RESULT_OK simply unchecks the
     * matching switch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For example, a cancelled Facebook login returns requestCode 140 with RESULT_CANCELED, so
        // only the Facebook switch is set to false.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 130) {
                mView.changeCheck(SettingsPreferenceInterface.PreferenceType.TWITTER_CONNECT.getKey(), false);
            }
            if (requestCode == 140) {
                mView.changeCheck(SettingsPreferenceInterface.PreferenceType.FACEBOOK_CONNECT.getKey(), false);
            }
        } else {
            // The activity result can arrive before onResume has recreated the container, so it is
            // created here so that the connect request below can be added to it.
            if (mDisposable == null) {
                mDisposable = new CompositeDisposable();
            }
            if (requestCode == 130) {
                // The result type is read with the key constant from TwitterLoginActivity. The
                // Facebook branch below uses plain string keys.
                TwitterLoginActivity.ResultType retResultType = (TwitterLoginActivity.ResultType) data.getSerializableExtra(TwitterLoginActivity.RET_RESULT_TYPE);
                switch (retResultType) {
                    case LoginError:
                        mView.changeCheck(SettingsPreferenceInterface.PreferenceType.TWITTER_CONNECT.getKey(), false);
                        mView.showFailedAuthenticationSnackbar();
                        break;
                    case Success:
                        mView.showProgressDialog();
                        // Token and secret come straight from the login screen's result extras and
                        // are posted as is to link the account on the server.
                        String token = data.getStringExtra(TwitterLoginActivity.RET_TOKEN);
                        String secret = data.getStringExtra(TwitterLoginActivity.RET_SECRET);
                        mDisposable.add(mPostTwitterConnectionUseCase.execute(token, secret)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        mView.hideProgressDialog();
                                    }
                                }).subscribe(new Action() {
                                                 @Override
                                                 public void run() throws Exception {
                                                     mView.changeCheck(SettingsPreferenceInterface.PreferenceType.TWITTER_CONNECT.getKey(), true);
                                                 }
                                             }, new Consumer<Throwable>() {
                                                 @Override
                                                 public void accept(@NonNull Throwable throwable) throws Exception {
                                                     // The SDK session is ended only when
                                                     // share-on-Twitter is off, so a session the sharing
                                                     // feature still uses is kept.
                                                     if (!mUserPreferences.isShareOnTwitter()) {
                                                         TwitterLoginActivity.logOut();
                                                     }
                                                     mView.changeCheck(SettingsPreferenceInterface.PreferenceType.TWITTER_CONNECT.getKey(), false);
                                                     // This exception gets its own connect-failed
                                                     // message. Every other error is shown as an
                                                     // authentication failure.
                                                     if (throwable instanceof OAuthAlreadyConnectedException) {
                                                         mView.showFailedToTwitterConnectSnackbar();
                                                     } else {
                                                         mView.showFailedAuthenticationSnackbar();
                                                     }
                                                 }
                                             }
                                ));
                        break;
                    default:
                        break;
                }
            }
            if (requestCode == 140) {
                // A missing result type skips the Facebook handling entirely. Only LoginError and
                // Success change anything.
                FacebookLoginActivity.ResultType retResultType = (FacebookLoginActivity.ResultType) data.getSerializableExtra("RET_RESULT_TYPE");
                java.io.Serializable retCallType = data.getSerializableExtra("RET_CALL_TYPE");

                if (retResultType != null) {
                    switch (retResultType) {
                        case LoginError:
                            mView.changeCheck(SettingsPreferenceInterface.PreferenceType.FACEBOOK_CONNECT.getKey(), false);
                            mView.showFailedAuthenticationSnackbar();
                            break;
                        case Success:
                            // On success the token is read from the Facebook SDK, not from the
                            // Intent.
                            AccessToken accessToken = UserUtils.getFacebookAccessToken();
                            // With no current token, nothing is posted and the switch keeps
                            // whatever state it already shows.
                            if (accessToken != null) {
                                mView.showProgressDialog();
                                mDisposable.add(mPostFacebookConnectionUseCase.execute(accessToken)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doFinally(new Action() {
                                            @Override
                                            public void run() throws Exception {
                                                mView.hideProgressDialog();
                                            }
                                        })
                                        .subscribe(new Action() {
                                                       @Override
                                                       public void run() throws Exception {
                                                           // Turns the switch on after the server confirms the
                                                           // connection.
                                                           mView.changeCheck(SettingsPreferenceInterface.PreferenceType.FACEBOOK_CONNECT.getKey(), true);
                                                       }
                                                   }, new Consumer<Throwable>() {
                                                       @Override
                                                       public void accept(@NonNull Throwable throwable) throws Exception {
                                                           // Any failure leaves the account unlinked, so the
                                                           // switch is turned off.
                                                           mView.changeCheck(SettingsPreferenceInterface.PreferenceType.FACEBOOK_CONNECT.getKey(), false);
                                                           if (throwable instanceof OAuthAlreadyConnectedException) {
                                                               mView.showFailedToFacebookConnectSnackbar();
                                                           } else {
                                                               mView.showFailedAuthenticationSnackbar();
                                                           }
                                                       }
                                                   }
                                        ));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Called after the user confirms the dialog shown for LOGOUT_ACCOUNT. It does nothing while
     * the container is null.
     */
    @Override
    public void onClickLogout() {
        if (mDisposable != null) {
            mView.showProgressDialog();
            mDisposable.add(mLogoutUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressDialog();
                        }
                    }).subscribe(new Action() {
                                     @Override
                                     public void run() throws Exception {
                                         // Local data is cleared only after the server logout
                                         // succeeds or reports unauthorized, so other failures
                                         // leave the user signed in.
                                         logoutAndInitialize();
                                         mView.navigateToSplash();
                                     }
                                 },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(@android.support.annotation.NonNull Throwable throwable)
                                        throws Exception {
                                    // An unauthorized response still clears local data and leaves
                                    // the screen, since the server no longer accepts the session.
                                    if (throwable instanceof HttpUnauthorizedException) {
                                        logoutAndInitialize();
                                        mView.navigateToSplash();
                                    } else if (throwable instanceof UnknownHostException) {
                                        mView.showInternetErrorSnackbar();
                                    } else {
                                        mView.showGeneralErrorSnackbar();
                                    }
                                }
                            }
                    ));
        }

    }

    /**
     * Must come before any other presenter call, because it sets the view that every other method
     * dereferences.
     */
    @Override
    public void onCreatePreferences(int userId, SettingsPreferenceInterface.View view) {
        mUserId = userId;
        mView = view;
        mView.initViews(getDeviceInfoText());
    }

    /**
     * Clears the loaded flag so that the next onResume fetches the connection state again for the
     * new view.
     */
    @Override
    public void onDestroyView() {
        mIsLoadedData = false;
    }

    /**
     * Maps each clickable preference to one view action. Only USER_VOICE and FEEDBACK build a
     * help-desk configuration first, and any other type is ignored.
     */
    @Override
    public void onItemClick(SettingsPreferenceInterface.PreferenceType preference) {
        switch (preference) {
            case TERMS_OF_USE:
                mView.navigateToTermsActivity();
                break;
            case PRIVACY:
                mView.navigateToPolicyActivity();
                break;
            case NOTIFICATION:
                mView.navigateToNotificationSettingsActivity();
                break;
            case USER_VOICE:
                mView.navigateToUserVoice(createConfigureForUserVoice());
                break;
            case FEEDBACK:
                mView.navigateToFeedbackActivity(createConfigureForFeedback());
                break;
            case CHANGE_EMAIL:
                mView.navigateToChangeEmailActivity();
                break;
            case CHANGE_PASSWORD:
                mView.navigateToChangePasswordActivity();
                break;
            case REGISTER_EMAIL:
                mView.navigateToRegisterEmailActivity();
                break;
            case SWITCH_ACCOUNT:
                mView.navigateToLoginActivityForSwitchAccount();
                break;
            case LOGOUT_ACCOUNT:
                // Logout does not start here; it only asks for confirmation.
                mView.showConfirmLogoutDialog();
                break;
            case ACKNOWLEDGEMENT:
                mView.navigateToAcknowledgementActivity();
                break;
            case DELETE_ACCOUNT:
                mView.navigateToDeleteAccountActivity();
                break;
            case EDIT_PROFILE:
                mView.navigateToEditProfileActivity();
                break;
            case DEBUG:
                mView.navigateToDebugActivity();
                break;
            default:
                break;
        }
    }

    /**
     * dispose cancels every request still running, and setting the field to null makes later
     * disconnect and logout calls skip until onResume.
     */
    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Only three preference types react to a change; all others are ignored.
     */
    @Override
    public void onPreferenceChange(SettingsPreferenceInterface.PreferenceType preference, boolean isChecked) {
        switch (preference) {
            case NOISE_REDUCTION:
                // Only switching noise reduction on shows a snackbar; switching it off does
                // nothing.
                if (isChecked) {
                    mView.showNoiseReductionSnackbar();
                }
                break;
            case FACEBOOK_CONNECT:
                faceBookConnect(isChecked);
                break;
            case TWITTER_CONNECT:
                twitterConnect(isChecked);
                break;
            default:
                break;
        }
    }

    /**
     * Recreates the container after onPause and loads the connection state unless it was already
     * loaded for this view.
     */
    @Override
    public void onResume() {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        if (!mIsLoadedData) {
            mView.showProgressDialog();
            // Runs on every resume until one load succeeds, because a failure leaves the flag
            // false.
            mDisposable.add(mDisplaySocialConnectionUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressDialog();
                        }
                    }).subscribe(
                            new Consumer<OAuthViewModel>() {
                                @Override
                                public void accept(OAuthViewModel oAuthViewModel) throws Exception {
                                    // The flag is set before the view is populated, so a later
                                    // resume does not fetch again even if initialize fails.
                                    mIsLoadedData = true;
                                    mView.initialize(oAuthViewModel);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Every load error is shown as an internet error, whatever its
                                    // cause.
                                    mIsLoadedData = false;
                                    mView.showInternetErrorSnackbar();
                                }
                            }
                    ));
        }
    }
}
