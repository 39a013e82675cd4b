/*
 * Shows a report page in a WebView, loading the URL passed in the launching intent with an
 * authorization header built from the stored user token. onCreate binds the views and sets up the
 * toolbar, then closes at once if the URL is missing. Otherwise it configures the WebView, shows
 * or hides the offline view, and loads the page. The WebView client calls back here to toggle the
 * progress bar, and the offline view calls onRetry. While the screen is resumed, a custom action
 * asks the connected media session to stop, and onPause withdraws that request.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.NanaProgressBar;
import com.lorrevik.android.custom.NanaWebViewClient;
import com.lorrevik.android.custom.NestedWebView;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.player.playback.PlaybackManager;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.SnackbarUtils;
import com.lorrevik.android.util.UserPreferences;

import java.util.HashMap;
import java.util.Map;

public class ReportActivity extends AbstractActivity implements NanaWebViewClient.NanaWebViewClientCallback, NetworkErrorView.OnViewInteractionListener {

    @BindView(R.id.web_view) NestedWebView mWebView;
    @BindView(R.id.progress_bar) NanaProgressBar mProgressBar;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.no_internet_container) NetworkErrorView mNetworkErrorView;
    @BindView(R.id.allview) LinearLayout mAllView;

    /**
     * Set from the intent extra in onCreate; loadUrl reads it on every attempt, including retries
     * from the offline view.
     */
    private String mReportURL = "";

    /**
     * Kept so onDestroy can detach the client's callback to this activity before the WebView is
     * destroyed.
     */
    private NanaWebViewClient mNanaWebViewClient;

    protected static final String TAG = ReportActivity.class.getName();

    /**
     * Intent extra key that createIntent writes and onCreate reads.
     */
    public static final String ARG_REPORT_URL = "reportURL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Records this activity's create time for Firebase Performance app-start tracing before
        // any other setup; onStart and onResume record the later stages the same way.
        com.google.firebase.perf.metrics.AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.ReportActivity");
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden on entry and resizes the window when it is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        initActionBar();

        mReportURL = getIntent().getStringExtra(ARG_REPORT_URL);
        // A null or empty URL leaves nothing to show, so the activity finishes before the WebView
        // is configured or anything is loaded.
        if (mReportURL == null || mReportURL.equals("")) {
            finish();
            return;
        }

        // The client and settings must be in place before loadUrl, so that the first load already
        // uses the user agent and reports through the callbacks.
        initWebView();
        setNetworkErrorView();
        loadUrl();
    }

    @Override
    protected void onStart() {
        com.google.firebase.perf.metrics.AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.ReportActivity");
        super.onStart();
    }

    @Override
    protected void onResume() {
        com.google.firebase.perf.metrics.AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.ReportActivity");
        super.onResume();

        MediaBrowserCompat mediaBrowser = getMediaBrowser();
        // The stop request can only reach the session once the media browser is connected; if it
        // is not connected yet, onMediaBrowserConnected sends the same request when the connection
        // completes.
        if (mediaBrowser != null
                && mediaBrowser.isConnected()) {
            sendShouldStopToMediaSession(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends false so the session drops the stop request while this screen is not in front.
        sendShouldStopToMediaSession(false);
    }

    @Override
    protected void onMediaBrowserConnected() {
        sendShouldStopToMediaSession(true);
    }

    @Override
    public void onDestroy() {
        // Detaches the client callback before tearing down the WebView so no page events reach
        // this activity mid-destroy, then clears its data, destroys it and nulls the fields.
        cleanupView(findViewById(R.id.allview));
        if (mNanaWebViewClient != null) {
            mNanaWebViewClient.removeCallback();
        }
        if (mWebView != null) {
            releaseWebView();
            mWebView.destroy();
        }

        mNetworkErrorView.setListener(null);

        mWebView = null;
        mProgressBar = null;
        mReportURL = null;

        super.onDestroy();
    }

    public void initWebView() {
        mProgressBar.bringToFront();
        // The client reports page start and finish back through this activity's callback methods,
        // which show and hide the progress bar.
        mNanaWebViewClient = new NanaWebViewClient(this);

        // Never allow http content inside an https page
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        mWebView.getSettings().setUserAgentString(AppUtils.getUserAgentString());
        mWebView.setWebViewClient(mNanaWebViewClient);
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onRetry() {
        // Offline, only a snackbar appears and the error view stays up; online,
        // setNetworkErrorView hides the error view before the page is reloaded.
        if (!NetworkUtility.isNetworkAvailable()) {
            SnackbarUtils.showMultiLineSnackbar(mAllView, getString(R.string.lbl_no_internet), Snackbar.LENGTH_SHORT);
        } else {
            setNetworkErrorView();
            loadUrl();
        }
    }

    private void initActionBar() {
        mToolbar.setTitle(R.string.lbl_report);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void releaseWebView() {
        // Passing true also removes the cache's disk files, not just the in-memory cache.
        mWebView.clearCache(true);
        mWebView.removeAllViews();

        mWebView.setTag(null);
        mWebView.clearSslPreferences();
        mWebView.clearDisappearingChildren();
        mWebView.clearFocus();
        mWebView.clearFormData();
        mWebView.clearMatches();
    }

    public static Intent createIntent(@NonNull final Context context, @NonNull final String reportURL) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(ARG_REPORT_URL, reportURL);
        return intent;
    }

    private void loadUrl() {
        // Does nothing when offline; the offline view shown by setNetworkErrorView is then the
        // only feedback.
        if (NetworkUtility.isNetworkAvailable()) {
            Map<String, String> REPORT_URL_HEADER = new HashMap<>();
            // The header value is the word "token", a space, then the token from user preferences.
            REPORT_URL_HEADER.put("Authorization", "token " + UserPreferences.getInstance(this).getUserToken());
            REPORT_URL_HEADER.put("X-App-Version", "2.14.0");

            // Logs only the header names, not their values.
            Log.i(TAG, "REPORT_URL_HEADER= " + REPORT_URL_HEADER.keySet().toString());

            mWebView.loadUrl(mReportURL, REPORT_URL_HEADER);
        }
    }

    private void sendShouldStopToMediaSession(boolean isShouldStop) {
        // Without a media controller attached to this activity, the request is dropped. The same
        // key names both the custom action and the boolean extra carrying the flag.
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(PlaybackManager.CustomAction.SHOULD_STOP.getKey(), isShouldStop);
            mediaController.getTransportControls().sendCustomAction(PlaybackManager.CustomAction.SHOULD_STOP.getKey(), bundle);
        }
    }

    private void setNetworkErrorView() {
        // The listener is set only while the error view is visible, so onRetry can only be
        // triggered from the offline state.
        if (!NetworkUtility.isNetworkAvailable()) {
            mNetworkErrorView.setVisibility(View.VISIBLE);
            mNetworkErrorView.setListener(this);
        } else {
            mNetworkErrorView.setVisibility(View.GONE);
            mNetworkErrorView.setListener(null);
        }
    }

}
