/*
 * Drives the account settings screen: it turns menu taps and switch toggles into navigation calls
 * on the attached AccountSettingsView or into background work. Use cases run on the IO scheduler,
 * and their results come back on the Android main thread. Lifecycle calls own two pieces of shared
 * state. `disposables` is created in onResume or onActivityResult and is disposed and nulled in
 * onPause. `rxBusSubscription` is created by attachView and ended in onDestroy. attachView must
 * run before any call that touches `view`, and the `initialized` flag decides whether onResume
 * reloads the settings. Social connect toggles launch a login activity, whose result comes back
 * through onActivityResult to finish the connection.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.lorrevik.android.activities.FacebookLoginActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.data.source.datasource.DownloadPermissionDataSource;
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.DownloadPermission;
import com.lorrevik.android.model.event.ChangeSnsConnectionEvent;
import com.lorrevik.android.model.event.EnableEmailMenuEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.lorrevik.android.usecase.DeleteFacebookConnectionUseCase;
import com.lorrevik.android.usecase.DeleteTwitterConnectionUseCase;
import com.lorrevik.android.usecase.DisplaySocialConnectionUseCase;
import com.lorrevik.android.usecase.LogoutUseCase;
import com.lorrevik.android.usecase.PostFacebookConnectionUseCase;
import com.lorrevik.android.usecase.PostTwitterConnectionUseCase;

/**
 * Fields are public, and the static accessors at the end of the class give the anonymous callbacks
 * a path back to this presenter through SettingsPresenterImpl.this.
 */
public class SettingsPresenterImpl implements SettingsPresenter {

    /**
     * Reads and writes the download permission state; this is the one collaborator declared final,
     * so it cannot be replaced after construction.
     */
    public final DownloadPermissionDataSource downloadPermissionDataSource;
    /**
     * Its result carries a TwitterCheckListener that onResume hands to the view's initialize call.
     */
    public DisplaySocialConnectionUseCase fetchSettingsUseCase;
    public DeleteFacebookConnectionUseCase disconnectFacebookUseCase;
    public DeleteTwitterConnectionUseCase disconnectTwitterUseCase;
    public PostFacebookConnectionUseCase connectFacebookUseCase;
    public PostTwitterConnectionUseCase connectTwitterUseCase;
    public LogoutUseCase logoutUseCase;
    public UserPreferences userPreferences;
    public ShareTwitterPreferences shareTwitterPreferences;
    /**
     * Checked before either social switch acts, so an offline toggle is reverted at once instead
     * of starting a login or disconnect.
     */
    public NetworkChecker networkChecker;
    /**
     * Cleared together with TwitterLoginActivity.logOut on logout, on a Twitter disconnect, and on
     * some failed Twitter connects.
     */
    public TwitterCredentialStore sessionManager;

    /**
     * Becomes true once the settings fetch succeeds; while it is true, onResume skips both the
     * fetch and the download permission read.
     */
    public boolean initialized = false;
    /**
     * Assigned by attachView; no method here resets it, and every callback reaches the view
     * through this field.
     */
    public AccountSettingsView view;
    /**
     * Holds the in-flight work of one resumed period and is null while paused. Most methods that
     * start work return early on null, so a toggle or logout between onPause and onResume does
     * nothing. onResume and onActivityResult create a fresh container instead.
     */
    @Nullable
    public CompositeDisposable disposables = null;

    /**
     * Lives from attachView until onDestroy, independent of pause and resume, so bus events still
     * update state while the screen is paused.
     */
    @Nullable
    public Disposable rxBusSubscription = null;

    /**
     * Only stores collaborators; no subscription or view work starts until attachView.
     */
    public SettingsPresenterImpl(DisplaySocialConnectionUseCase fetchSettingsUseCase,
            DeleteFacebookConnectionUseCase disconnectFacebookUseCase,
            DeleteTwitterConnectionUseCase disconnectTwitterUseCase,
            PostFacebookConnectionUseCase connectFacebookUseCase,
            PostTwitterConnectionUseCase connectTwitterUseCase, LogoutUseCase logoutUseCase,
            UserPreferences userPreferences, ShareTwitterPreferences shareTwitterPreferences,
            NetworkChecker networkChecker, TwitterCredentialStore sessionManager,
            DownloadPermissionDataSource downloadPermissionDataSource) {
        this.fetchSettingsUseCase = fetchSettingsUseCase;
        this.disconnectFacebookUseCase = disconnectFacebookUseCase;
        this.disconnectTwitterUseCase = disconnectTwitterUseCase;
        this.connectFacebookUseCase = connectFacebookUseCase;
        this.connectTwitterUseCase = connectTwitterUseCase;
        this.logoutUseCase = logoutUseCase;
        this.userPreferences = userPreferences;
        this.shareTwitterPreferences = shareTwitterPreferences;
        this.networkChecker = networkChecker;
        this.sessionManager = sessionManager;
        this.downloadPermissionDataSource = downloadPermissionDataSource;
    }

    /**
     * Writes the new state off the main thread. On success it echoes the value to the switch; on
     * failure it puts the switch back to the opposite value. Example: the user turns the
     * permission on (true), the write fails, and the view receives
     * changeDownloadPermission(false).
     */
    public final void updateDownloadPermission(boolean permission) {
        if (disposables == null) {
            return;
        }

        // Adding the call to disposables lets onPause cancel it; a cancelled write runs neither
        // callback, so the switch keeps the value the user chose.
        disposables.add(downloadPermissionDataSource.updateState(permission)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> setDownloadPermission(permission),
                        error -> onDownloadPermissionFailure(permission, error)));
    }

    /**
     * Success path of the permission read started in onResume; it copies the stored flag onto the
     * switch.
     */
    private void applyDownloadPermission(DownloadPermission downloadPermission) throws Exception {
        view.changeDownloadPermission(downloadPermission.isPermitting());
    }

    /**
     * A failed read is shown as not permitting, so the switch is turned off rather than left
     * unknown.
     */
    private void onDownloadPermissionError(Throwable t) throws Exception {
        view.changeDownloadPermission(false);
    }

    /**
     * Shows progress and runs the logout use case. On success it clears local login state through
     * performLogout and then sends the user to the splash screen. When paused it returns before
     * showing progress.
     */
    @Override
    public void logout() {
        if (disposables == null) {
            return;
        }

        view.showProgressBar();
        disposables.add(logoutUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideProgressBar();
                    }

                    private void hideProgressBar() {
                        getView(SettingsPresenterImpl.this).hideProgressBar();
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Local credentials are cleared before navigation, so the splash screen
                        // starts with no stored login.
                        performLogout(SettingsPresenterImpl.this);
                        navigateToSplash();
                    }

                    private void navigateToSplash() {
                        getView(SettingsPresenterImpl.this).navigateToSplash();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        extendedErrorHandlerF(throwable);
                    }

                    private void extendedErrorHandlerF(Throwable throwable) {
                        // Unlike ErrorHandler.handle used elsewhere, the extended handler has a
                        // session-expired branch. Here an expired session is treated like a
                        // completed logout.
                        ErrorHandler.handleExtendedError(throwable, new ErrorHandler.ExtendedErrorCallback() {
                            @Override
                            public void onErrorMessage(String errorMessage) {
                                showErrorSnackbar(errorMessage);
                            }

                            private void showErrorSnackbar(String errorMessage) {
                                getView(SettingsPresenterImpl.this).showErrorSnackbar(
                                        errorMessage);
                            }

                            @Override
                            public void onSessionExpired() {
                                // Same cleanup and navigation as the success path: the server
                                // session is already gone, so local state is cleared to match.
                                performLogout(SettingsPresenterImpl.this);
                                navigateToSplash();
                            }

                            private void navigateToSplash() {
                                getView(SettingsPresenterImpl.this).navigateToSplash();
                            }

                            @Override
                            public void onNetworkError(ErrorHandler.ErrorType errorType) {
                                showInternetErrorSnackbar();
                            }

                            private void showInternetErrorSnackbar() {
                                getView(SettingsPresenterImpl.this).showInternetErrorSnackbar();
                            }

                            // Server and unknown errors both end in the general error snackbar,
                            // and only network errors get their own message.
                            @Override
                            public void onServerError(ErrorHandler.ErrorType errorT) {
                                showGeneralErrorSnackbar();
                            }

                            private void showGeneralErrorSnackbar() {
                                getView(SettingsPresenterImpl.this).showGeneralErrorSnackbar();
                            }

                            @Override
                            public void onUnknownError() {
                                showGeneralErrorSnackbar();
                            }
                        });
                    }
                }));
    }

    /**
     * Pure routing to the view. An item without a case here, such as the toggle-only
     * DISABLE_ADVERTISE, falls through the switch with no effect.
     */
    @Override
    public void onMenuItemClicked(SettingsMenuItem menuItem) {
        switch (menuItem) {
            case TERMS_OF_USE:
                view.navigateToTermsActivity();
                break;
            case PRIVACY:
                view.navigateToPolicyActivity();
                break;
            case COMMUNITY_GUIDELINE:
                view.navigateToCommunityGuidelineActivity();
                break;
            case SPECIAL_THANKS:
                view.navigateToSpecialThanksActivity();
                break;
            case NOTIFICATION:
                view.navigateToNotificationSettingsActivity();
                break;
            case BLOCK_USER_LIST:
                view.navigateToBlockUserListActivity();
                break;
            case MUTE_USER_LIST:
                view.navigateToMuteUserListActivity();
                break;
            case FAVORITE_USER_LIST:
                view.navigateToFavoriteUserListActivity();
                break;
            case PARTY_POINT:
                view.navigateToPointHistoryActivity();
                break;
            case PARTY_TIP:
                view.navigateToTipHistoryActivity();
                break;
            case PREMIUM_TICKET:
                view.navigateToPremiumTicketActivity();
                break;
            // PREMIUM and PREMIUM_BANNER open the same portal but pass different BillingEventType
            // values, so the portal receives where the visit started.
            case PREMIUM:
                view.navigateToSubscriptionPortalActivity(BillingEventType.DEFAULT);
                break;
            case REGISTER_EMAIL:
                view.navigateToRegisterEmailActivity();
                break;
            case CHANGE_EMAIL:
                view.navigateToChangeEmailActivity();
                break;
            case CHANGE_PASSWORD:
                view.navigateToChangePasswordActivity();
                break;
            case EDIT_PROFILE:
                view.navigateToEditProfileActivity();
                break;
            case DELETE_ACCOUNT:
                view.navigateToDeleteAccountActivity();
                break;
            // Only opens the confirmation; the actual logout runs through logout(), not here.
            case LOGOUT_ACCOUNT:
                view.showConfirmLogoutDialog();
                break;
            // Passes the user id currently held in UserPreferences to the feedback screen.
            case FEEDBACK:
                view.navigateToFeedbackActivity(userPreferences.getUserId());
                break;
            case ZENDESK:
                view.navigateToFAQ();
                break;
            case ACKNOWLEDGEMENT:
                view.navigateToAcknowledgementActivity();
                break;
            case SWITCH_ACCOUNT:
                view.navigateToLoginActivityForSwitchAccount();
                break;
            case DEBUG:
                view.navigateToDebugActivity();
                break;
            case LIVE_LATENCY:
                view.navigateToCalculateLiveLatencyActivity();
                break;
            case PREMIUM_BANNER:
                view.navigateToSubscriptionPortalActivity(
                        BillingEventType.SETTING_TOP_BANNER);
                break;
        }
    }

    /**
     * Handles switch changes; value is the switch's new state.
     */
    @Override
    public void onMenuItemToggled(SettingsMenuItem menuItem, boolean value) {
        switch (menuItem) {
            // Only switching on has an effect; switching off returns without any call.
            case DISABLE_ADVERTISE:
                if (!value) {
                    return;
                }
                view.disableAdvertise();
                break;
            // Turning it on only shows a snackbar; nothing is stored by this presenter.
            case NOISE_REDUCTION:
                if (value) {
                    view.showNoiseReductionSnackbar();
                }
                break;
            case FACEBOOK_CONNECT:
                onFacebookConnectToggled(value);
                break;
            case TWITTER_CONNECT:
                onTwitterConnectToggled(value);
                break;
            // Delegates to updateDownloadPermission, which also reverts the switch if the write
            // fails.
            case DOWNLOAD_PERMISSION:
                updateDownloadPermission(value);
                break;
        }
    }

    /**
     * Must be the first call. initViews gets the header texts built from the literal version and
     * the stored user id. subscribeToRxBus then disposes any earlier bus subscription, so
     * attaching twice does not handle events twice.
     */
    @Override
    public void attachView(AccountSettingsView view, boolean isFacebookAccess) {
        this.view = view;
        this.view.initViews(getAppVersionText(), getUserIdText(), isFacebookAccess);

        subscribeToRxBus();
    }

    @Override
    public void onActivityCreated() {
        // Records a screen view under the name "Settings" each time the activity is created.
        FlurryAnalytics.Flurry.screen("Settings");
    }

    /**
     * Finishes the social connect flow started by the toggles. A result other than RESULT_OK only
     * unchecks the switch that opened that login screen and does no network work.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            // Twitter login request
            if (requestCode == 130) {
                view.changeTwitterCheck(false);
            }

            // Facebook login request
            if (requestCode == 140) {
                view.changeFacebookCheck(false);
            }
            return;
        }

        // disposables can be null here because the login activity covering this screen paused it.
        // Creating the container lets the connect call start before onResume, and onResume then
        // reuses it because it is no longer null.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        if (requestCode == 130) {
            // Success posts the returned token and secret, LoginError unchecks the switch and
            // shows an authentication failure, and any other result type leaves the switch as it
            // is.
            TwitterLoginActivity.ResultType type = (TwitterLoginActivity.ResultType) data
                    .getSerializableExtra(TwitterLoginActivity.RET_RESULT_TYPE);
            switch (type) {
                case Success:
                    view.showProgressBar();

                    String token = data.getStringExtra(TwitterLoginActivity.RET_TOKEN);
                    String secret = data.getStringExtra(TwitterLoginActivity.RET_SECRET);

                    // The switch is confirmed on only after the server accepts the credentials;
                    // until then a progress bar covers the screen.
                    disposables.add(connectTwitterUseCase.execute(token, secret)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(new Action() {
                                @Override
                                public void run() throws Exception {
                                    hideProgressBar();
                                }

                                private void hideProgressBar() {
                                    getView(SettingsPresenterImpl.this).hideProgressBar();
                                }
                            })
                            .subscribe(new Action() {
                                @Override
                                public void run() throws Exception {
                                    changeTwitterCheck();
                                }

                                private void changeTwitterCheck() {
                                    getView(SettingsPresenterImpl.this).changeTwitterCheck(true);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // The Twitter SDK session and credential store are kept when
                                    // sharing to Twitter is on in UserPreferences and cleared
                                    // otherwise. The switch is turned back off in both cases.
                                    if (!getUserPreferences(SettingsPresenterImpl.this)
                                            .isShareOnTwitter()) {
                                        TwitterLoginActivity.logOut();
                                        getSessionManager(SettingsPresenterImpl.this).clear();
                                    }
                                    changeTwitterCheck();

                                    errorHandler(throwable);
                                }

                                private void changeTwitterCheck() {
                                    getView(SettingsPresenterImpl.this).changeTwitterCheck(false);
                                }

                                private void errorHandler(Throwable throwable) {
                                    // ErrorHandler.handle has no session-expired branch, unlike
                                    // the handler used by logout.
                                    ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                                        @Override
                                        public void onErrorMessage(String errorMessage) {
                                            showFailedToTwitterConnectSnackbar(errorMessage);
                                        }

                                        private void showFailedToTwitterConnectSnackbar(
                                                String errorMessage) {
                                            getView(SettingsPresenterImpl.this)
                                                    .showFailedToTwitterConnectSnackbar(
                                                            errorMessage);
                                        }

                                        @Override
                                        public void onNetworkError(ErrorHandler.ErrorType errorType) {
                                            showInternetErrorSnackbar();
                                        }

                                        private void showInternetErrorSnackbar() {
                                            getView(SettingsPresenterImpl.this)
                                                    .showInternetErrorSnackbar();
                                        }

                                        // Server and unknown errors both show the authentication
                                        // failure snackbar.
                                        @Override
                                        public void onServerError(ErrorHandler.ErrorType errorType) {
                                            showFailedAuthenticationSnackbar();
                                        }

                                        private void showFailedAuthenticationSnackbar() {
                                            getView(SettingsPresenterImpl.this)
                                                    .showFailedAuthenticationSnackbar();
                                        }

                                        @Override
                                        public void onUnknownError() {
                                            showFailedAuthenticationSnackbar();
                                        }
                                    });
                                }
                            }));
                    break;
                case LoginError:
                    view.changeTwitterCheck(false);
                    view.showFailedAuthenticationSnackbar();
                    break;
                default:
                    break;
            }
        }//end twitter

        // The result type is read with the literal key "RET_RESULT_TYPE"; a missing type returns
        // without touching the switch or starting work.
        if (requestCode == 140) {
            FacebookLoginActivity.ResultType type = (FacebookLoginActivity.ResultType) data.getSerializableExtra("RET_RESULT_TYPE");
            if (type == null) {
                return;
            }

            switch (type) {
                case Success:
                    // The token comes from LoginUtils rather than from the intent; when it is null
                    // the method returns before any progress bar is shown.
                    AccessToken accessToken = LoginUtils.getFacebookAccessToken();
                    if (accessToken == null) {
                        return;
                    }

                    view.showProgressBar();

                    disposables.add(connectFacebookUseCase.execute(accessToken)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(new Action() {
                                @Override
                                public void run() throws Exception {
                                    hideProgressBar();
                                }

                                private void hideProgressBar() {
                                    getView(SettingsPresenterImpl.this).hideProgressBar();
                                }
                            })
                            .subscribe(new Action() {
                                @Override
                                public void run() throws Exception {
                                    changeFacebookCheck();
                                }

                                private void changeFacebookCheck() {
                                    getView(SettingsPresenterImpl.this).changeFacebookCheck(true);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Only the switch is reset on failure; unlike the Twitter
                                    // path, no SDK logout happens here.
                                    changeFacebookCheckFalse();

                                    errorHandler(throwable);
                                }

                                private void changeFacebookCheckFalse() {
                                    getView(SettingsPresenterImpl.this).changeFacebookCheck(false);
                                }

                                private void errorHandler(Throwable throwable) {
                                    ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                                        @Override
                                        public void onErrorMessage(String errorMessage) {
                                            showFailedToFacebookConnectSnackbar(errorMessage);
                                        }

                                        private void showFailedToFacebookConnectSnackbar(
                                                String errorMessage) {
                                            getView(SettingsPresenterImpl.this)
                                                    .showFailedToFacebookConnectSnackbar(
                                                            errorMessage);
                                        }

                                        @Override
                                        public void onNetworkError(ErrorHandler.ErrorType errorType) {
                                            showInternetErrorSnackbar();
                                        }

                                        private void showInternetErrorSnackbar() {
                                            getView(SettingsPresenterImpl.this)
                                                    .showInternetErrorSnackbar();
                                        }

                                        // Mirrors the Twitter connect mapping: server and unknown
                                        // errors show the authentication failure snackbar.
                                        @Override
                                        public void onServerError(ErrorHandler.ErrorType errorType) {
                                            showFailedAuthenticationSnackbar();
                                        }

                                        private void showFailedAuthenticationSnackbar() {
                                            getView(SettingsPresenterImpl.this)
                                                    .showFailedAuthenticationSnackbar();
                                        }

                                        @Override
                                        public void onUnknownError() {
                                            showFailedAuthenticationSnackbar();
                                        }
                                    });
                                }
                            }));
                    break;
                case LoginError:
                    view.changeFacebookCheck(false);
                    view.showFailedAuthenticationSnackbar();
                    break;
                default:
            }
        } //end facebook
    }

    /**
     * Ends the bus subscription. Nulling it lets a later attachView subscribe fresh; in-flight
     * work in disposables is cancelled by onPause instead.
     */
    @Override
    public void onDestroy() {
        if (rxBusSubscription == null) {
            return;
        }
        rxBusSubscription.dispose();
        rxBusSubscription = null;
    }

    @Override
    public void onDestroyView() {
        // Clearing the flag makes the next onResume reload the settings and the download
        // permission into the recreated view.
        initialized = false;
    }

    /**
     * Disposing cancels every call in progress, and their doFinally steps hide the progress bar. A
     * disposed CompositeDisposable also disposes anything added later, so it is nulled here and a
     * new one is made on resume.
     */
    @Override
    public void onPause() {
        if (disposables == null) {
            return;
        }
        disposables.dispose();
        disposables = null;
    }

    /**
     * Restores the container and, unless the settings are already loaded, starts the settings
     * fetch and the permission read.
     */
    @Override
    public void onResume() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        // Both loads run only while the flag is false, so returning from a sub-screen does not
        // refetch unless a bus event or onDestroyView has cleared it.
        if (!initialized) {
            view.showProgressBar();
            disposables.add(fetchSettingsUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            hideProgressBar();
                        }

                        private void hideProgressBar() {
                            getView(SettingsPresenterImpl.this).hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<TwitterCheckListener>() {
                        @Override
                        public void accept(TwitterCheckListener twitterCheckListener)
                                throws Exception {
                            // The flag is set only on a successful fetch, before the view is
                            // initialized with the delivered listener.
                            initialized = true;
                            getView(SettingsPresenterImpl.this).initialize(twitterCheckListener);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Leaving the flag false makes the next onResume retry the fetch.
                            initialized = false;
                            errorHandler(throwable);
                        }

                        private void errorHandler(Throwable throwable) {
                            ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                                @Override
                                public void onErrorMessage(String errorMessage) {
                                    showErrorSnackbar(errorMessage);
                                }

                                private void showErrorSnackbar(String errorMessage) {
                                    getView(SettingsPresenterImpl.this).showErrorSnackbar(
                                            errorMessage);
                                }

                                @Override
                                public void onNetworkError(ErrorHandler.ErrorType errorType) {
                                    showInternetErrorSnackbar();
                                }

                                private void showInternetErrorSnackbar() {
                                    getView(SettingsPresenterImpl.this).showInternetErrorSnackbar();
                                }

                                @Override
                                public void onServerError(ErrorHandler.ErrorType errorType) {
                                    showGeneralErrorSnackbar();
                                }

                                private void showGeneralErrorSnackbar() {
                                    getView(SettingsPresenterImpl.this).showGeneralErrorSnackbar();
                                }

                                @Override
                                public void onUnknownError() {
                                    showGeneralErrorSnackbar();
                                }
                            });
                        }
                    }));

            // The permission read runs alongside the settings fetch, has no progress bar, and does
            // not touch the initialized flag.
            disposables.add(downloadPermissionDataSource.getState()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::applyDownloadPermission, this::onDownloadPermissionError));
        }
    }

    /**
     * Built from literal values, not from the package info. Example: it returns "App Version :
     * 3.47.4 ( 467 )".
     */
    public final String getAppVersionText() {
        return String.format("App Version : %s ( %s )", "3.47.4", 467);
    }

    /**
     * Formats whatever UserPreferences returns with %s. Example: a user id of 42 gives "User ID :
     * 42".
     */
    public final String getUserIdText() {
        return String.format("User ID : %s", userPreferences.getUserId());
    }

    /**
     * The bus carries other event types, which are ignored. The two checks are independent, so an
     * object matching both would run both.
     */
    private void handleRxEvent(Object object) throws Exception {
        if (object instanceof EnableEmailMenuEvent) {
            view.changeLoginView(true);
        }
        if (object instanceof ChangeSnsConnectionEvent) {
            // Marks the loaded social state as stale, so the next onResume fetches it again.
            initialized = false;
        }
    }

    /**
     * Purely local cleanup, with no server call. It clears stored login preferences, tracks a
     * Logout event, ends the Facebook and Twitter SDK sessions and clears the Twitter credential
     * store. logout() runs the server use case before calling this.
     */
    public final void logoutUser() {
        LoginUtils.clearLoginPreferences(shareTwitterPreferences, userPreferences);
        FlurryAnalytics.Flurry.trackEvent("Logout");

        FacebookLoginActivity.logOut();

        TwitterLoginActivity.logOut();
        sessionManager.clear();
    }

    /**
     * Puts the switch back to the value it had before the failed write.
     */
    private void onDownloadPermissionFailure(boolean permission, Throwable t) throws Exception {
        view.changeDownloadPermission(!permission);
    }

    /**
     * When offline, the switch is set to the opposite of value. Example: turning it on (true)
     * without a network sends changeFacebookCheck(false) and an internet snackbar. Turning it on
     * only opens the login screen, and the connection is posted later in onActivityResult. Turning
     * it off runs the disconnect.
     */
    public final void onFacebookConnectToggled(Boolean value) {
        if (!networkChecker.isNetworkAvailable()) {
            view.changeFacebookCheck(!value);
            view.showInternetErrorSnackbar();
            return;
        }

        if (value) {
            view.navigateToFacebookLoginActivity();
        } else {
            // While paused it returns without reverting the switch or disconnecting.
            if (disposables == null) {
                return;
            }

            view.showProgressBar();

            disposables.add(disconnectFacebookUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            hideProgressBar();
                        }

                        private void hideProgressBar() {
                            getView(SettingsPresenterImpl.this).hideProgressBar();
                        }
                    })
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            // After the server confirms the disconnect, local state is brought in
                            // line: switch off, SDK logout, both share flags off and the stored
                            // login token removed.
                            changeFacebookCheck();
                            FacebookLoginActivity.logOut();

                            getUserPreferences(SettingsPresenterImpl.this)
                                    .setShareOnFacebook(false);
                            getUserPreferences(SettingsPresenterImpl.this)
                                    .setShareLiveOnFacebook(false);
                            getUserPreferences(SettingsPresenterImpl.this)
                                    .removeFacebookLoginToken();
                        }

                        private void changeFacebookCheck() {
                            getView(SettingsPresenterImpl.this).changeFacebookCheck(false);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the switch goes back on, because the account is still
                            // connected on the server.
                            changeFacebookCheckTrue();
                            errorHandler(throwable);
                        }

                        private void changeFacebookCheckTrue() {
                            getView(SettingsPresenterImpl.this).changeFacebookCheck(true);
                        }

                        private void errorHandler(Throwable throwable) {
                            // Error messages here open a dialog, while the connect path shows a
                            // snackbar for the same callback.
                            ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                                @Override
                                public void onErrorMessage(String errorMessage) {
                                    showCannotConnnectErrorDialog(errorMessage);
                                }

                                private void showCannotConnnectErrorDialog(String errorMessage) {
                                    getView(SettingsPresenterImpl.this)
                                            .showCannotConnectErrorDialog(errorMessage);
                                }

                                @Override
                                public void onNetworkError(ErrorHandler.ErrorType errorType) {
                                    showInternetErrorSnackbar();
                                }

                                private void showInternetErrorSnackbar() {
                                    getView(SettingsPresenterImpl.this)
                                            .showInternetErrorSnackbar();
                                }

                                @Override
                                public void onServerError(ErrorHandler.ErrorType errorType) {
                                    showFailedToFacebookDisconnectSnackbar();
                                }

                                private void showFailedToFacebookDisconnectSnackbar() {
                                    getView(SettingsPresenterImpl.this)
                                            .showFailedToFacebookDisconnectSnackbar();
                                }

                                @Override
                                public void onUnknownError() {
                                    showFailedToFacebookDisconnectSnackbar();
                                }
                            });
                        }
                    }));
        }
    }

    /**
     * Same shape as the Facebook toggle: offline reverts to !value, on opens the login screen, off
     * disconnects through the use case.
     */
    public final void onTwitterConnectToggled(Boolean value) {
        if (!networkChecker.isNetworkAvailable()) {
            view.changeTwitterCheck(!value);
            view.showInternetErrorSnackbar();
            return;
        }

        if (value) {
            view.navigateToTwitterLoginActivity();
        } else {
            // While paused it returns without reverting the switch or disconnecting.
            if (disposables == null) {
                return;
            }

            view.showProgressBar();

            disposables.add(disconnectTwitterUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            hideProgressBar();
                        }

                        private void hideProgressBar() {
                            getView(SettingsPresenterImpl.this).hideProgressBar();
                        }
                    })
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Twitter cleanup also clears the share token in
                            // ShareTwitterPreferences besides the login token, the credential
                            // store and the share flag.
                            changeTwitterCheck();

                            TwitterLoginActivity.logOut();
                            getSessionManager(SettingsPresenterImpl.this).clear();

                            getUserPreferences(SettingsPresenterImpl.this).setShareOnTwitter(false);
                            getUserPreferences(SettingsPresenterImpl.this)
                                    .clearTwitterLoginToken();

                            getShareTwitterPreferences(SettingsPresenterImpl.this)
                                    .clearTwitterShareToken();
                        }

                        private void changeTwitterCheck() {
                            getView(SettingsPresenterImpl.this).changeTwitterCheck(false);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The switch goes back on because the disconnect did not take effect
                            // on the server.
                            changeTwitterCheckTrue();
                            errorHandler(throwable);
                        }

                        private void changeTwitterCheckTrue() {
                            getView(SettingsPresenterImpl.this).changeTwitterCheck(true);
                        }

                        private void errorHandler(Throwable throwable) {
                            ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                                @Override
                                public void onErrorMessage(String errorMessage) {
                                    showCannotConnnectErrorDialog(errorMessage);
                                }

                                private void showCannotConnnectErrorDialog(String errorMessage) {
                                    getView(SettingsPresenterImpl.this)
                                            .showCannotConnectErrorDialog(errorMessage);
                                }

                                @Override
                                public void onNetworkError(ErrorHandler.ErrorType errorType) {
                                    showInternetErrorSnackbar();
                                }

                                private void showInternetErrorSnackbar() {
                                    getView(SettingsPresenterImpl.this)
                                            .showInternetErrorSnackbar();
                                }

                                // Server and unknown errors both show the disconnect-failure
                                // snackbar.
                                @Override
                                public void onServerError(ErrorHandler.ErrorType errorType) {
                                    showFailedToTwitterDisconnectSnackbar();
                                }

                                private void showFailedToTwitterDisconnectSnackbar() {
                                    getView(SettingsPresenterImpl.this)
                                            .showFailedToTwitterDisconnectSnackbar();
                                }

                                @Override
                                public void onUnknownError() {
                                    showFailedToTwitterDisconnectSnackbar();
                                }
                            });
                        }
                    }));
        }
    }

    /**
     * Success path of updateDownloadPermission; it confirms the value the user chose.
     */
    private void setDownloadPermission(boolean permission) throws Exception {
        view.changeDownloadPermission(permission);
    }

    /**
     * Any existing subscription is disposed first, so only one bus listener is active per
     * presenter.
     */
    public final void subscribeToRxBus() {
        if (rxBusSubscription != null) {
            rxBusSubscription.dispose();
        }
        // Events are moved to the main thread because handleRxEvent touches the view and the
        // initialized flag that onResume reads.
        rxBusSubscription = RxBusProvider.getInstance()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> handleRxEvent(event));
    }

    /**
     * Static bridges for the anonymous callbacks; each one forwards to or reads a member of the
     * given presenter.
     */
    public static void performLogout(SettingsPresenterImpl settingsPresenterImpl) {
        settingsPresenterImpl.logoutUser();
    }

    public static ShareTwitterPreferences getShareTwitterPreferences(
            SettingsPresenterImpl settingsPresenterImpl) {
        return settingsPresenterImpl.shareTwitterPreferences;
    }

    public static TwitterCredentialStore getSessionManager(
            SettingsPresenterImpl settingsPresenterImpl) {
        return settingsPresenterImpl.sessionManager;
    }

    public static UserPreferences getUserPreferences(SettingsPresenterImpl settingsPresenterImpl) {
        return settingsPresenterImpl.userPreferences;
    }

    public static AccountSettingsView getView(SettingsPresenterImpl settingsPresenterImpl) {
        return settingsPresenterImpl.view;
    }

    /**
     * Writes the flag directly, skipping the fetch that normally sets it; setting false forces a
     * reload on the next onResume.
     */
    public static void setInitialized(SettingsPresenterImpl settingsPresenterImpl,
            boolean initialized) {
        settingsPresenterImpl.initialized = initialized;
    }
}
