/*
 * Shows one web page in a WebView, picked by a screen type carried in the launch intent, with a
 * progress bar and a retryable network error view. Page callbacks from NanaWebViewClient switch
 * which of the three views is visible: onPageStarted shows only the progress bar, onReceivedError
 * records a failure, and onPageFinished shows the web view or the error view based on that record.
 * A redirect reported through shouldOverrideUrlLoading makes the next onResume leave the screen.
 * On destroy the listener and client are detached and the WebView is cleared and destroyed.
 */
package com.lorrevik.android.common.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lorrevik.android.common.R;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.databinding.ActivityWebViewBinding;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.EmbeddedWebScreenType;
import com.lorrevik.android.model.UserAgent;

import unnamed.NanaWebViewClient;

@SuppressLint("SetJavaScriptEnabled")
public class EmbeddedWebViewActivity extends AbstractActivity implements NetworkErrorView.RetryListener,
        NanaWebViewClient.NanaWebViewClientListener {

    /**
     * The same key that EmbeddedWebViewActivityArgs reads and writes.
     */
    private static final String ARG_SCREEN_TYPE = "screenType";

    private ActivityWebViewBinding binding;
    private EmbeddedWebScreenType mScreenType;

    private NanaWebViewClient mNanaWebViewClient;

    /**
     * Reset in onPageStarted, set by onReceivedError and read in onPageFinished, so it reflects
     * only the current load.
     */
    private boolean mIsOnNetworkError = false;

    /**
     * Overwritten on each shouldOverrideUrlLoading call; onResume closes the screen when the last
     * call reported a redirect.
     */
    private boolean mIsRedirect = false;

    public static Intent createIntent(@NonNull Context context, @NonNull EmbeddedWebScreenType screenType) {
        Intent intent = new Intent(context, EmbeddedWebViewActivity.class);
        intent.putExtra(ARG_SCREEN_TYPE, screenType);
        return intent;
    }

    private EmbeddedWebScreenType getScreenType() {
        EmbeddedWebScreenType screenType =
                (EmbeddedWebScreenType) getIntent().getSerializableExtra(ARG_SCREEN_TYPE);
        // A missing extra falls back to TERMS_OF_USE, the same default the args class uses.
        return screenType != null ? screenType : EmbeddedWebScreenType.TERMS_OF_USE;
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        // mScreenType is set in onCreate before the base onResume calls this; any type other than
        // the three listed throws.
        switch (mScreenType) {
            case TERMS_OF_USE:
                return AnalyticsScreenNameType.EMBEDDED_WEB_VIEW_TERMS;
            case PRIVACY_POLICY:
                return AnalyticsScreenNameType.EMBEDDED_WEB_VIEW_PRIVACY;
            case SPECIAL_THANKS:
                return AnalyticsScreenNameType.EMBEDDED_WEB_VIEW_SPECIAL_THANKS;
            default:
                throw new IllegalArgumentException("invalid argument");
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView != null) {
            // Stops any load in progress before the normal back handling.
            binding.webView.stopLoading();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        // Must run before initActionBar and initWebView, which both read mScreenType.
        mScreenType = getScreenType();

        initActionBar();
        initWebView();
    }

    @Override
    public void onDestroy() {
        // The listener and client are released and the WebView destroyed before super.onDestroy.
        binding.networkErrorView.setListener(null);
        if (mNanaWebViewClient != null) {
            mNanaWebViewClient.release();
        }
        releaseWebView();
        super.onDestroy();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Example: a load that fails calls onReceivedError, sets the flag, and this callback then
        // shows the error view and hides the web view.
        if (mIsOnNetworkError) {
            binding.networkErrorView.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.GONE);
        } else {
            binding.networkErrorView.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
        }
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // Clearing the flag here means a retry after an error starts clean; only the progress bar
        // stays visible until the page finishes.
        mIsOnNetworkError = false;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.setVisibility(View.GONE);
        binding.networkErrorView.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        mIsOnNetworkError = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen's Flurry label on every resume.
        FlurryAnalytics.Flurry.screen(mScreenType.getFlurryLabel());
        if (mIsRedirect) {
            onBackPressed();
        }
    }

    @Override
    public void onRetry() {
        loadUrl();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url, boolean isRedirect) {
        mIsRedirect = isRedirect;
        // Returning false lets the WebView load the URL itself.
        return false;
    }

    private void initActionBar() {
        binding.toolbar.setTitle(mScreenType.getTitleResourceId());
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void initWebView() {
        binding.networkErrorView.setListener(this);

        // An HTTPS page may not load HTTP resources.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        binding.webView.getSettings().setUserAgentString(UserAgent.getUserAgentString(this));

        mNanaWebViewClient = new NanaWebViewClient(this);
        binding.webView.setWebViewClient(mNanaWebViewClient);

        final WebSettings webSettings = binding.webView.getSettings();
        // JavaScript is enabled only when settings are available.
        if (webSettings == null) {
            // do nothing
        } else {
            webSettings.setJavaScriptEnabled(true);
        }

        loadUrl();
    }

    private void loadUrl() {
        // Also used by onRetry, so a retry reloads the same URL for this screen type.
        binding.webView.loadUrl(mScreenType.getUrl());
    }

    public void releaseWebView() {
        if (binding.webView == null) {
            return;
        }
        // The client is detached first so no page callbacks arrive during teardown; destroy is
        // last, after which the WebView cannot be used.
        binding.webView.setWebViewClient(null);
        binding.webView.clearCache(true);
        binding.webView.removeAllViews();
        binding.webView.setTag(null);
        binding.webView.clearSslPreferences();
        binding.webView.clearDisappearingChildren();
        binding.webView.clearFocus();
        binding.webView.clearFormData();
        binding.webView.clearMatches();
        binding.webView.destroy();
    }
}
