/*
 * Shows a news page in a WebView under a toolbar, with a progress bar, a network-error view and
 * snackbars for errors. The URL given to getInstance travels in the fragment arguments to
 * NewsHeaderPresenter, which is built in onCreate and receives the lifecycle calls. The presenter
 * then drives this fragment through the NewsHeaderInterface.View methods to set up the toolbar and
 * WebView, load pages, show errors and navigate. Sound-play links go back to the presenter through
 * mSchemaInteractionListener. onDestroyView tears the WebView down before unbinding, and onDestroy
 * drops the presenter.
 */
package com.lorrevik.android.fragments;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.AbstractActivity;
import com.lorrevik.android.custom.NanaProgressBar;
import com.lorrevik.android.custom.NanaWebViewClient;
import com.lorrevik.android.custom.NestedWebView;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.helper.ActivityNavigator;
import com.lorrevik.android.interfaces.NewsHeaderInterface;
import com.lorrevik.android.interfaces.SchemaInteractionListener;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.presenter.NewsHeaderPresenter;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.SnackbarUtils;

import java.util.List;

public class NewsHeaderFragment extends AbstractFragment implements NewsHeaderInterface.View {

    private static final String ARG_URL = "ARG_URL";

    @BindView(R.id.web_view)
    NestedWebView mWebView;

    @BindView(R.id.network_error_view)
    NetworkErrorView mNetworkErrorView;

    @BindView(R.id.progress_bar)
    NanaProgressBar mProgressBar;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;

    private Unbinder mUnBinder;

    private NewsHeaderInterface.Presenter mPresenter;
    private NanaWebViewClient mNanaWebViewClient;

    /**
     * Passed to the activity with each text link click; play requests by blob id or by post id go
     * straight to the presenter.
     */
    private SchemaInteractionListener mSchemaInteractionListener = new SchemaInteractionListener() {
        @Override
        public void onReceivePlaySoundFromBlobId(String blobId) {
            mPresenter.onReceivePlaySoundFromBlobId(blobId);
        }

        @Override
        public void onReceivePlaySoundFromPostId(long postId) {
            mPresenter.onReceivePlaySoundFromPostId(postId);
        }
    };

    public NewsHeaderFragment() {

    }

    /**
     * Stores the URL in the arguments so it survives when the system recreates the fragment.
     */
    public static NewsHeaderFragment getInstance(String url) {
        NewsHeaderFragment fragment = new NewsHeaderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new NewsHeaderPresenter();
        // getArguments must be non-null here, so the fragment has to be created through
        // getInstance.
        String pageUrl = getArguments().getString(ARG_URL);
        mPresenter.onCreate(this, pageUrl);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_header, container, false);
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter gets its onDestroy before the reference is dropped.
        mPresenter.onDestroy();
        mPresenter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is wiped, detached from its parent and only then destroyed.
        if (mWebView != null) {
            releaseWebView();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        // Detaches the presenter from the error view and the web client around the unbind.
        mNetworkErrorView.setListener(null);
        mUnBinder.unbind();
        mNanaWebViewClient.removeCallback();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.onActivityCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void initActionBar() {
        mToolbar.setTitle(R.string.lbl_news);
        ((AbstractActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AbstractActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initView() {
        // The error view's events go to the presenter, which serves as its listener.
        mNetworkErrorView.setListener(mPresenter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Insecure images and media load on Lollipop and later; insecure scripts are blocked.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // set custom user agent
        mWebView.getSettings().setUserAgentString(AppUtils.getUserAgentString());

        // set interaction listener
        mNanaWebViewClient = new NanaWebViewClient(mPresenter);
        // The client gets the presenter so page and link events reach it, and is kept in a field
        // so onDestroyView can remove its callback.
        mWebView.setWebViewClient(mNanaWebViewClient);

        // Enable javascript
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Back walks the WebView's history first and finishes the activity only when there is none.
     */
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkErrorView() {
        // Error view and WebView swap visibility; loadWebView swaps them back.
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
    }

    @Override
    public void showSoundDeletedErrorDialog() {
        showErrorDialogFragment(getString(R.string.lbl_sound_has_been_deleted));
    }

    @Override
    public void showInternetErrorSnackbar() {
        // Short multi-line snackbar anchored to the coordinator layout.
        SnackbarUtils.showMultiLineSnackbar(mCoordinatorLayout, getString(R.string.lbl_no_internet), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void onTextLinkClick(String link) {
        ((AbstractActivity) getActivity()).onTextLinkClick(link, mSchemaInteractionListener);
    }

    @Override
    public void navigateToSearch(String query) {
        ActivityNavigator.navigateToSearch(this, query);
    }

    @Override
    public void navigateToFragmentController(int tab) {
        ActivityNavigator.navigateToFragmentController(this, tab);
    }

    @Override
    public void navigateToActionView(Uri uri) {
        ActivityNavigator.navigateToActionView(this, uri);
    }

    @Override
    public void showProcessDialog() {
        showInternetProcessDialog();
    }

    @Override
    public void hideProcessDialog() {
        hideInternetProcessDialog();
    }

    @Override
    public void openPlayerScreen(List<Feed> feeds, int position) {
        ((AbstractActivity) getActivity()).openPlayerScreen(feeds, position);
    }

    @Override
    public void loadWebView(String url) {
        // Load url
        mNetworkErrorView.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url);
    }

    @Override
    public void releaseWebView() {
        // clearCache(true) removes cached files on disk as well as in memory.
        mWebView.clearCache(true);
        mWebView.removeAllViews();
        mWebView.setTag(null);
        mWebView.clearSslPreferences();
        mWebView.clearDisappearingChildren();
        mWebView.clearFocus();
        mWebView.clearFormData();
        mWebView.clearMatches();
    }
}
