/*
 * Decides where the app goes at launch, showing either a logo splash or an empty layout while it
 * waits. onCreate may finish at once; otherwise initialize creates the Handler and starts
 * background work, and handleSplash picks a route. It chooses from a uri (taken from the
 * notification extra or the intent data), the stored user token and its authorization state, and
 * the scheme callback that fires. Every route handleSplash takes ends in postDelayedWithFinish,
 * which picks the layout from the delay and posts a navigation runnable and a finish runnable on
 * the same Handler. onBackPressed and onDestroy cancel those pending posts.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.Scheme;
import com.lorrevik.android.model.Shortcuts;

import io.reactivex.schedulers.Schedulers;

import unnamed.AppUtils;
import unnamed.ErrorLogger;
import unnamed.IntentUtils;
import unnamed.LoginUtils;
import unnamed.MainScheduler;
import unnamed.Navigator;
import unnamed.NotificationUtils;
import unnamed.AudioSessionManager;
import unnamed.ParseFailureHandler;
import unnamed.ReportShortcutUsedUseCase;
import unnamed.RequestExecutor;
import unnamed.TwitterCredentialStore;

/**
 * The first screen shown at launch. Checks user login status.
 */

public class NanaSplashscreen extends AbstractDaggerAppCompatActivity {
    /**
     * Used as the prefix of the error message built in onParseFailed.
     */
    private static final String TAG = NanaSplashscreen.class.getSimpleName();
    /**
     * Normal splash delay in milliseconds, used when a scheme does not ask for no wait and for
     * every route without a scheme.
     */
    private static final int WAIT_TIME_SPLASH = 2000;
    /**
     * Short delay for schemes whose isNoWait is true; postDelayedWithFinish compares against this
     * exact value to pick the empty layout, so it must differ from WAIT_TIME_SPLASH.
     */
    private static final int WAIT_NO_TIME_SPLASH = 200;

    /**
     * Bound only in showSplash, so it stays null when the empty layout is used; setSplashLogo is
     * called only after that binding.
     */
    @BindView(R.id.splash_logo)
    public TextView mSplashLogo;

    /**
     * Executed once in initialize; its result is not observed.
     */
    @Inject
    public RequestExecutor mUpdateShortcutUseCase;
    /**
     * Cleared together with the other logins when the stored API token is unauthorized.
     */
    @Inject
    public TwitterCredentialStore mTwitterCredentialPreferences;

    /**
     * Created in initialize, so it is still null when onCreate finishes early; onDestroy checks
     * for that.
     */
    private Handler mHandler;
    /**
     * The navigation runnables are kept in fields so onBackPressed can cancel each one by identity
     * with removeCallbacks.
     */
    private Runnable mRunnableToSetupActivity = () -> {
        Navigator.openSetup(this);
    };

    private Runnable mRunnableToMain = () -> {
        Navigator.openMain(NanaSplashscreen.this);
    };

    private Runnable mRunnableToMainWithClearTop = () -> {
        Navigator.openMainClearTop(NanaSplashscreen.this);
    };

    private Runnable mRunnableToMainWithNotification = () -> {
        // Reads the same "from_notification" extra that getUri parses, but only when the runnable
        // runs.
        Navigator.openMainWithNotification(this, getIntent().getStringExtra("from_notification"));
    };

    /**
     * Posted with the same delay right after each navigation runnable, so the Handler runs the
     * navigation first and then closes this screen.
     */
    private Runnable mRunnableFinish = () -> {
        NanaSplashscreen.this.finish();
    };

    /**
     * Replaced by navigateToMainWithSchemes before it is posted; the empty body is only the value
     * onBackPressed removes if nothing was assigned.
     */
    private Runnable mRunnableToMainWithSchemes = () -> {

    };

    /**
     * Replaced by navigateToMainWithPostId before it is posted, so the field always holds the
     * lambda that was actually queued.
     */
    private Runnable mRunnableToMainWithPostId = () -> {

    };

    /**
     * The navigation bar colour is set by showSplash and throughSplash instead.
     */
    @Override
    public boolean shouldSkipSetNavigationBarColor() {
        return true;
    }

    /**
     * Creates an intent as user launches from the launcher.
     */
    public static Intent createIntentForCurrentLaunch(@NonNull Context context) {
        // ACTION_MAIN with CATEGORY_LAUNCHER matches the intent the launcher sends, so this start
        // looks like a normal app launch.
        Intent intent = new Intent(context, NanaSplashscreen.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return intent;
    }

    /**
     * Create an intent to clear back stack when opening this activity.
     */
    public static Intent createIntentWithClearTop(@NonNull Context context) {
        return IntentUtils.createClearTopIntent(context, NanaSplashscreen.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before any setContentView; here it also precedes super.onCreate, and content
        // is only set later in postDelayedWithFinish.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Leaves without navigating and without creating mHandler when AudioSessionManager reports
        // isValid.
        if (AudioSessionManager.INSTANCE.isValid()) {
            finish();
            return;
        }

        // Same early exit when NotificationUtils says the splash should be skipped.
        if (NotificationUtils.shouldSkipSplash(this)) {
            finish();
            return;
        }

        // initialize must run first because every route in handleSplash posts on mHandler.
        initialize();
        handleSplash();
    }

    @Override
    public void onDestroy() {
        // Removing all callbacks drops both the pending navigation and the pending finish, so a
        // destroyed splash never opens another screen.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // fixInputMethodManager is only called on API 23 (M) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fixInputMethodManager();
        }
        super.onDestroy();
    }

    private void initialize() {
        mHandler = new Handler();
        // Records the session start before any routing happens.
        AppsFlyerAnalytics.getInstance(getApplicationContext()).trackEvent(AppsFlyerAnalytics.Event.START_SESSION);
        // Runs on the io scheduler and delivers on the main scheduler; subscribe has no callbacks,
        // so the result and any error are ignored.
        mUpdateShortcutUseCase.execute().subscribeOn(Schedulers.io()).observeOn(MainScheduler.getMainScheduler()).subscribe();
    }

    /**
     * Routes to the setup or main screen depending on the login state and the given uri.
     */
    private void handleSplash(@Nullable Uri uri) {
        if (UserPreferences.getInstance(this).getUserToken().isEmpty()) {
            // if user token is empty, this means user is not logged in
            postDelayedWithFinish(mRunnableToSetupActivity, getWaitTimeSplash(false));
        } else {
            // A token exists but is marked unauthorized: every login is signed out and the stored
            // Twitter credentials are cleared before routing to setup.
            if (UserPreferences.getInstance(this).isUserApiTokenUnauthorized()) {
                LoginUtils.logOut(this);
                FacebookLoginActivity.logOut();
                TwitterLoginActivity.logOut();
                mTwitterCredentialPreferences.clear();

                // user token exists but is unauthorized
                postDelayedWithFinish(mRunnableToSetupActivity, getWaitTimeSplash(false));
            } else {
                // supporting scheme at login
                if (uri == null) {
                    // Logged in with no uri: go to main after the full 2000 ms.
                    postDelayedWithFinish(mRunnableToMain, getWaitTimeSplash(false));
                } else {
                    // The callbacks below receive the parsed Schemes; most hand it to
                    // navigateToMainWithSchemes, which uses its url and its isNoWait flag for the
                    // delay.
                    Scheme.navigateSplashSchemeWithInterface(uri, getIntent(), new Scheme.NavigateSplashSchemeInterface() {
                        @Override
                        public void onCustomAnalyticsPlayCount(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomCommunities(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomInfoPost(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomInfoUser(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomLive(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomNewsShortcuts(@NonNull Scheme.Schemes schemes) {
                            // The news shortcut is tracked in Flurry and reported as used before
                            // navigating.
                            FlurryAnalytics.Flurry.trackEvent("AppShortcuts/News");
                            reportShortcutUsed(Shortcuts.NEWS);
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomOfferwall(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomParty(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomPlaylists(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomPointHistory(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomPosts(@NonNull Scheme.Schemes schemes) {
                            // The extra lookup, tracking and navigation share one try; any
                            // exception goes to onParseFailed, which still routes to main with
                            // clear top.
                            try {
                                if (getIntent().getBooleanExtra("ARG_FROM_SHORTCUTS", false)) {
                                    FlurryAnalytics.Flurry.trackEvent("AppShortcuts/Playback");
                                    reportShortcutUsed(Shortcuts.PLAY);
                                }
                                navigateToMainWithSchemes(schemes);
                            } catch (Exception e) {
                                onParseFailed(schemes, e);
                            }
                        }

                        @Override
                        public void onCustomPremium(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomPremiumTicket(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomPublicSNS(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomPush(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomRanking(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomRecommendationPush(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomRecording(@NonNull Scheme.Schemes schemes) {
                            // With no params the generic scheme route is used; otherwise the first
                            // param is read as a post id.
                            if (schemes.getParams().isEmpty()) {
                                navigateToMainWithSchemes(schemes);
                            } else {
                                navigateToMainWithPostId(schemes);
                            }
                        }

                        @Override
                        public void onCustomSearchShortcut(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomSearchSoundCaption(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomSearchSoundApplause(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomSearchSoundInstrumental(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomSearchSoundLatest(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomSearchSoundPopularity(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomSearchSounds(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomSearchUserScreenName(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomSettings(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomSongBook(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomSystemSettings(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomTipsHistory(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomUsers(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onCustomWebview(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onHttpHibariPlayer(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onHttpHibariPosts(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onHttpHibariProfile(@NonNull Scheme.Schemes schemes) {
                            navigateToMainWithSchemes(schemes);
                        }

                        @Override
                        public void onHttpNotification(@NonNull Scheme.Schemes schemes) {
                            // Decodes the raw uri passed to handleSplash, not schemes.getUrl, and
                            // uses it only for the analytics event; navigation rereads the extra.
                            String url = Scheme.decodeUrl(uri.toString());
                            FlurryAnalytics.Flurry.trackEvent("OpenedNotification", "Url", url);

                            postDelayedWithFinish(mRunnableToMainWithNotification, getWaitTimeSplash(schemes.isNoWait()));
                        }

                        @Override
                        public void onUnknown(@NonNull Scheme.Schemes schemes) {
                            // Unrecognised schemes fall back to main with a cleared back stack,
                            // still honouring isNoWait.
                            postDelayedWithFinish(mRunnableToMainWithClearTop, getWaitTimeSplash(schemes.isNoWait()));
                        }
                    });
                }
            }
        }
    }

    /**
     * The notification extra takes priority over the intent data; if the extra is present but
     * holds a null string, the result is null and the intent data is not consulted.
     */
    @Nullable
    private Uri getUri() {
        Uri uri;
        if (getIntent().hasExtra("from_notification")) {
            String urlString = getIntent().getStringExtra("from_notification");
            uri = urlString != null ? Uri.parse(urlString) : null;
        } else {
            uri = getIntent().getData();
        }
        return uri;
    }

    private void handleSplash() {
        handleSplash(getUri());
    }

    /**
     * For example, true gives 200 ms (empty layout) and false gives 2000 ms (logo splash).
     */
    private int getWaitTimeSplash(boolean isNoWait) {
        return isNoWait ? WAIT_NO_TIME_SPLASH : WAIT_TIME_SPLASH;
    }

    /**
     * Cancels pending navigation; finishes directly if the back press fails with an IllegalStateException.
     */
    @Override
    public void onBackPressed() {
        // Each field is removed by identity; the scheme and post id fields hold the lambda that
        // was last posted, so those removals match what is queued.
        mHandler.removeCallbacks(mRunnableToSetupActivity);
        mHandler.removeCallbacks(mRunnableToMain);
        mHandler.removeCallbacks(mRunnableToMainWithClearTop);
        mHandler.removeCallbacks(mRunnableToMainWithNotification);
        mHandler.removeCallbacks(mRunnableToMainWithSchemes);
        mHandler.removeCallbacks(mRunnableToMainWithPostId);
        mHandler.removeCallbacks(mRunnableFinish);

        // If the super call throws IllegalStateException, it is logged and the activity is
        // finished directly.
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            ErrorLogger.logException(new Exception("onBackPressed"));
            finish();
        }
    }

    /**
     * Requires mSplashLogo to be bound, so it is only called from showSplash after
     * ButterKnife.bind; setTextSize(float) uses scaled pixel units.
     */
    private void setSplashLogo() {
        mSplashLogo.setTextColor(ContextCompat.getColor(this, R.color.white));
        mSplashLogo.setTypeface(AppUtils.nanaTypeface);
        mSplashLogo.setText("\ue611");
        mSplashLogo.setTextSize(150.0F);
    }

    /**
     * The layout is chosen from the exact timeout: 200 gives the empty layout and any other value
     * gives the logo; both posts use the same delay so navigation and finish happen together.
     */
    private void postDelayedWithFinish(Runnable r, int timeout) {
        if (timeout == WAIT_NO_TIME_SPLASH) {
            throughSplash();
        } else {
            showSplash();
        }

        mHandler.postDelayed(r, timeout);
        mHandler.postDelayed(mRunnableFinish, timeout);
    }

    /**
     * ButterKnife.bind must follow setContentView, or the splash_logo view cannot be found.
     */
    private void showSplash() {
        setNavigationBarColorRed();
        setContentView(R.layout.activity_nana_splash_screen);
        ButterKnife.bind(this);
        setSplashLogo();
    }

    private void throughSplash() {
        setNavigationBarColorWhite();
        setContentView(R.layout.activity_nana_splash_screen_empty);
    }

    private void navigateToMainWithSchemes(@NonNull Scheme.Schemes schemes) {
        // The field is reassigned before posting so onBackPressed can cancel this exact lambda;
        // the lambda captures schemes to read its url later.
        mRunnableToMainWithSchemes = () -> Navigator.openMainWithSchemes(this, schemes.getUrl());

        postDelayedWithFinish(mRunnableToMainWithSchemes, getWaitTimeSplash(schemes.isNoWait()));
    }

    private void navigateToMainWithPostId(@NonNull Scheme.Schemes schemes) {
        try {
            // For example, params ["123"] gives post id 123; a non-numeric or missing first param
            // throws and is handled by onParseFailed.
            long postId = Long.parseLong(schemes.getParams().get(0));

            mRunnableToMainWithPostId = () -> Navigator.openMainWithPost(this, postId, "collab");

            postDelayedWithFinish(mRunnableToMainWithPostId, getWaitTimeSplash(schemes.isNoWait()));
        } catch (Exception e) {
            onParseFailed(schemes, e);
        }
    }

    /**
     * Builds a message such as "NanaSplashscreen Error in <scheme> schema : <message> ", logs it
     * and calls the failure handler, then still leaves the splash through the clear-top route.
     */
    private void onParseFailed(@NonNull Scheme.Schemes schemes, Exception e) {
        String errorMessage = String.format("%s Error in %s schema : %s ", TAG, schemes.getScheme(), e.getMessage());
        ErrorLogger.logException(new Exception(errorMessage));
        ParseFailureHandler.getInstance().handle();
        postDelayedWithFinish(mRunnableToMainWithClearTop, getWaitTimeSplash(schemes.isNoWait()));
    }

    /**
     * Creates a new use case per call and subscribes without callbacks, so failures are not
     * surfaced here.
     */
    private void reportShortcutUsed(Shortcuts shortcut) {
        new ReportShortcutUsedUseCase(this)
                .execute(shortcut)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe();
    }
}
