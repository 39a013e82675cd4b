/*
 * Shows a web page chosen by the screen type in the intent, with the toolbar title taken from the
 * same type and screen tracking on each resume. CallbackWebViewClient forwards page events here. A
 * page start shows the progress bar, a load error sets a flag, and page finish shows either the
 * page or the network error view depending on that flag. Retrying from the error view reloads the
 * URL. A redirect reported by the client makes the activity back out on its next resume. On
 * destroy the client is released, and the web view is cleared and destroyed.
 */
package com.lorrevik.android.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.common.activities.AbstractActivity;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NestedWebView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.EmbeddedWebScreenType;
import com.lorrevik.android.model.UserAgent;

import unnamed.CallbackWebViewClient;

@SuppressLint("SetJavaScriptEnabled")
public class EmbeddedWebViewActivity extends AbstractActivity
    implements CallbackWebViewClient.Listener, NetworkErrorView.Listener {

  private static final String ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE";

  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.network_error_view)
  NetworkErrorView mNetworkErrorView;
  @BindView(R.id.progress_bar)
  NanaProgressBar mProgressBar;
  @BindView(R.id.web_view)
  NestedWebView mWebView;
  private CallbackWebViewClient webViewClient;
  /**
   * Set by onReceivedError and reset at each page start; onPageFinished reads it to pick the
   * visible view.
   */
  private boolean hasLoadError = false;
  private EmbeddedWebScreenType screenType;
  /**
   * Holds the redirect flag from the latest URL override; onResume leaves the screen when it is
   * true.
   */
  private boolean isUrlOverridden = false;

  public static Intent createIntent(Context context, EmbeddedWebScreenType screenType) {
    Intent intent = new Intent(context, EmbeddedWebViewActivity.class);
    intent.putExtra(ARG_SCREEN_TYPE, screenType);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(2131492929);
    ButterKnife.bind(this);

    // screenType must be present, because toolbar setup, URL loading, analytics and
    // getScreenNameType all dereference it.
    screenType = (EmbeddedWebScreenType) getIntent().getSerializableExtra(ARG_SCREEN_TYPE);

    setupToolbar();
    setupWebView();
  }

  @Override
  public void onResume() {
    super.onResume();

    FlurryAnalytics.Flurry.screen(screenType.getFlurryLabel());

    if (isUrlOverridden) {
      onBackPressed();
    }
  }

  private void setupToolbar() {
    mToolbar.setTitle(screenType.getTitleResourceId());
    mToolbar.setNavigationOnClickListener(this::onNavigationClicked);
  }

  private void onNavigationClicked(View view) {
    onBackPressed();
  }

  private void setupWebView() {
    mNetworkErrorView.setListener(this);

    // setMixedContentMode exists only from Lollipop on, so older versions keep their default
    // behaviour.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
    mWebView.getSettings().setUserAgentString(UserAgent.getUserAgentString(this));

    webViewClient = new CallbackWebViewClient(this);
    mWebView.setWebViewClient(webViewClient);

    WebSettings settings = mWebView.getSettings();
    if (settings != null) {
      settings.setJavaScriptEnabled(true);
    }
    // Loading starts only after the client is set, so the first page's events reach this activity.
    loadUrl();
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url, boolean isRedirect) {
    // Returning false lets the web view load the URL itself; only the redirect flag is recorded.
    isUrlOverridden = isRedirect;
    return false;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    hasLoadError = false;
    mProgressBar.setVisibility(View.VISIBLE);
    mWebView.setVisibility(View.GONE);
    mNetworkErrorView.setVisibility(View.GONE);
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    if (hasLoadError) {
      mNetworkErrorView.setVisibility(View.VISIBLE);
      mWebView.setVisibility(View.GONE);
    } else {
      mNetworkErrorView.setVisibility(View.GONE);
      mWebView.setVisibility(View.VISIBLE);
    }
    mProgressBar.setVisibility(View.GONE);
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    hasLoadError = true;
  }

  private void loadUrl() {
    mWebView.loadUrl(screenType.getUrl());
  }

  @Override
  public void onBackPressed() {
    if (mWebView != null) {
      // Stopping first keeps a pending load from continuing after the screen is left.
      mWebView.stopLoading();
    }
    super.onBackPressed();
  }

  @Override
  public void onRetry() {
    loadUrl();
  }

  @Override
  public void onDestroy() {
    mNetworkErrorView.setListener(null);
    if (webViewClient != null) {
      webViewClient.release();
    }
    releaseWebView();
    super.onDestroy();
  }

  @Override
  public AnalyticsScreenNameType getScreenNameType() {
    return AnalyticsScreenNameType.convertToType(screenType);
  }

  /**
   * Clears the web view's state and destroys it.
   */
  public void releaseWebView() {
    if (mWebView == null) {
      return;
    }
    // The client is detached first so the teardown steps send no callbacks here, and destroy comes
    // last because the web view must not be used afterwards.
    mWebView.setWebViewClient(null);
    mWebView.clearCache(true);
    mWebView.removeAllViews();
    mWebView.setTag(null);
    mWebView.clearSslPreferences();
    mWebView.clearDisappearingChildren();
    mWebView.clearFocus();
    mWebView.clearFormData();
    mWebView.clearMatches();
    mWebView.destroy();
  }
}
