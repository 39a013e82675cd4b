/*
 * Receives Digital Asset Links URIs. It reports each link, registers it for later navigation, and
 * routes to the splash or main screen. mIsOpenSuccess records that the main screen was opened and
 * survives recreation through the saved state. mIsOnStart is true from creation or a new intent
 * until the next pause. Together, the two flags let onResume close this activity once the user
 * returns to it after a successful open.
 */
package com.lorrevik.android.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lorrevik.android.common.activities.AbstractActivity;
import com.lorrevik.android.model.Scheme;

import unnamed.AdjustEventProcessor;
import unnamed.AppLogger;
import unnamed.LoginUtils;
import unnamed.Navigator;
import unnamed.NotificationUtils;
import unnamed.AudioSessionManager;
import unnamed.DigitalAssetLinksHolder;

public class DigitalAssetLinksControlActivity extends AbstractActivity {

    private static final String TAG = "DigitalAssetLinksControlActivity";
    private static final String ARG_IS_OPEN_SUCCESS = "ARG_IS_OPEN_SUCCESS";

    private boolean mIsOnStart = false;
    private boolean mIsOpenSuccess = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Three early exits run before any URI handling. A launch from history does not replay the
        // old link and opens the splash screen instead.
        if (AudioSessionManager.INSTANCE.isValid()) {
            finish();
            return;
        }

        if (NotificationUtils.shouldSkipSplash(this)) {
            finish();
            return;
        }

        if (isLaunchedFromHistory()) {
            Navigator.openSplashscreen(this);
            finish();
            return;
        }
        mIsOnStart = true;
        mIsOpenSuccess = false;
        // A saved flag means the link was already handled before recreation, so it is neither
        // reported nor registered again.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_IS_OPEN_SUCCESS)) {
            mIsOpenSuccess = savedInstanceState.getBoolean(ARG_IS_OPEN_SUCCESS, false);
        } else {
            controlDigitalAssetLinks();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShouldFinish()) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the getIntent calls in controlDigitalAssetLinks read the new link rather
        // than the one that first started the activity.
        setIntent(intent);
        mIsOnStart = true;
        mIsOpenSuccess = false;
        controlDigitalAssetLinks();
    }

    @Override
    public void onPause() {
        mIsOnStart = false;
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the activity open.
        if (resultCode != RESULT_OK) {
            return;
        }
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ARG_IS_OPEN_SUCCESS, mIsOpenSuccess);
    }

    private void controlDigitalAssetLinks() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri == null) {
            AppLogger.log(TAG, "Is not Digital Asset Links");
            finish();
            return;
        }
        // The deep link event is sent for any non-null URI, before the Digital Asset Links check.
        AdjustEventProcessor.getInstance()
                .sendDeepLinkEvent(Scheme.DigitalAssetLinks.getSchemeTypeOnDigitalAssetLinks(uri), getIntent().getData());
        // The link waits in the holder until MainActivity navigates to it (after login if needed).
        if (Scheme.DigitalAssetLinks.isFromDigitalAssetLinks(intent)) {
            DigitalAssetLinksHolder.getInstance()
                    .registerDigitalAssetsLink(Scheme.DigitalAssetLinks.getSchemeTypeOnDigitalAssetLinks(uri), uri);
        }
        // A logged-in user whose intent is not from Digital Asset Links has nothing to open, so
        // this activity finishes.
        if (!LoginUtils.isUserLoggedIn(this)) {
            Navigator.openSplashscreen(this);
            finish();
        } else if (Scheme.DigitalAssetLinks.isFromDigitalAssetLinks(getIntent())) {
            Navigator.openMain(this);
            mIsOpenSuccess = true;
        } else {
            finish();
        }
    }

    /**
     * For example, after openMain this activity pauses, so mIsOnStart becomes false while
     * mIsOpenSuccess stays true, and returning here finishes it. On the first resume after
     * creation mIsOnStart is still true, so it stays open.
     */
    private boolean isShouldFinish() {
        return !mIsOnStart && mIsOpenSuccess;
    }
}
