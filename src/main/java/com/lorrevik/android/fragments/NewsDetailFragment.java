/*
 * Shows news detail pages in a WebView and keeps its own stack of in-app discover URLs. The page
 * client reports events back to this fragment. onPageStarted clears the error flag,
 * onReceivedError sets it, and onPageFinished switches between the error view and the page and
 * applies any pending scroll. shouldOverrideUrlLoading pushes discover URLs onto the stack and
 * hands other URLs to the main activity's scheme navigation. goBack pops that stack. When the view
 * is destroyed, the stack, restore type and scroll offset are packed into a restore state for the
 * presenter, and initializeForRestore reloads the top of a restored stack and scrolls once loading
 * finishes.
 */
package com.lorrevik.android.fragments;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NestedWebView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.Scheme;
import com.lorrevik.android.model.UserAgent;
import com.lorrevik.android.model.event.OpenPlayerEvent;

import java.util.List;
import java.util.Map;

import unnamed.DetailPresenter;
import unnamed.DetailView;
import unnamed.FragmentUiHelper;
import unnamed.NanaWebViewClient;
import com.lorrevik.android.model.RestoreType;
import unnamed.WebPageRestoreState;
import unnamed.SchemeListener;
import unnamed.AdSchedulers;
import unnamed.SnackbarHelper;
import unnamed.ViewUtils;
import unnamed.WebStack;

@SuppressLint("SetJavaScriptEnabled")
public class NewsDetailFragment extends AbstractDaggerFragment implements DetailView, NanaWebViewClient.NanaWebViewClientListener {

    /**
     * Argument key under which getInstance stores the page URL.
     */
    private static final String ARG_URL = "ARG_URL";
    /**
     * Text zoom as a percentage; 100 keeps page text at its default size regardless of the system
     * font scale.
     */
    private static final int FIXED_TEXT_ZOOM = 100;
    @BindView(com.lorrevik.android.R.id.root_layout) public CoordinatorLayout mCoordinatorLayout;
    @BindView(com.lorrevik.android.R.id.web_view_news_detail) public NestedWebView mWebView;
    @BindView(com.lorrevik.android.R.id.network_error_view) public NetworkErrorView mNetworkErrorView;
    @BindView(com.lorrevik.android.R.id.toolbar) public Toolbar mToolbar;
    public DetailPresenter mPresenter;
    /**
     * Sent only with loads to portal hosts; built in initView and cleared in onDestroyView.
     */
    private Map<String, String> mCustomHeaders;
    private NanaWebViewClient mNanaWebViewClient;
    /**
     * Created in onCreate and replaced by the restored stack in initializeForRestore; holds the
     * discover URLs pushed while navigating.
     */
    @NonNull private WebStack mStackManager;
    /**
     * Reset on every page start and set by onReceivedError; onPageFinished reads it to pick the
     * error view or the page.
     */
    private boolean mIsOnNetworkError = false;
    /**
     * Scroll position from a restore, applied once the restored page has finished loading.
     */
    @Nullable private Integer mPendingScrollY = null;
    /**
     * Last redirect flag from shouldOverrideUrlLoading; if true when onActivityCreated runs, the
     * fragment goes back instead of starting the presenter.
     */
    private boolean mIsRedirect = false;
    /**
     * Receives results of scheme URLs that the main activity navigates on this fragment's behalf.
     */
    private SchemeListener mSchemaInteractionListener = new SchemeListener() {
        @Override
        public void onParseFailed(final Scheme scheme) {
            // A snackbar needs the main activity, so a failed parse is silently ignored without
            // one.
            if (getMainActivityInteractionInterface() == null) {
                return;
            }
            SnackbarHelper.showSnackbar(getMainActivityInteractionInterface(), getString(scheme.getNavigationErrorMessageResource()), -1);
        }

        @Override
        public void onReceivePlaySoundFromBlobId(String blobId) {
            mPresenter.onReceivePlaySoundFromBlobId(blobId);
        }

        @Override
        public void onReceivePlaySoundFromPostId(long postId, String caption) {
        }

        @Override
        public void onReceivePlaySoundFromPostId(long postId) {
            mPresenter.onReceivePlaySoundFromPostId(postId);
        }
    };

    /**
     * The URL goes into the fragment arguments, where onCreate and initializeForRestore read it
     * back.
     */
    public static NewsDetailFragment getInstance(String url) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadUrl(String url) {
        // Custom headers are attached only for portal hosts; any other URL loads with the WebView
        // defaults.
        if (Scheme.isPortalHost(url)) {
            mWebView.loadUrl(url, mCustomHeaders);
        } else {
            mWebView.loadUrl(url);
        }
    }

    private void restoreScrollPosition(int scrollY) {
        // The scroll callback is detached during the programmatic jump so the player scroll helper
        // does not react to it, and it is re-attached only when a main activity is available.
        mWebView.setOnScrollChangedCallback(null);
        mWebView.setScrollX(0);
        mWebView.setScrollY(scrollY);
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        mWebView.setOnScrollChangedCallback(FragmentUiHelper.createPlayerScrollHelper(getMainActivityInteractionInterface()));
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.NEWS_DETAIL;
    }

    @NonNull
    public WebStack getStack() {
        return mStackManager;
    }

    public void goBack() {
        if (null == mWebView) {
            return;
        }
        // Stops the current load, then loads the URL that pop returns; a null result falls back to
        // onBackPressed.
        mWebView.stopLoading();
        String url = mStackManager.pop();
        if (null != url) {
            loadUrl(url);
        } else {
            onBackPressed();
        }
    }

    public void hideNetworkErrorView() {
        mNetworkErrorView.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // No-op when there is no main activity.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void initActionBar() {
        mToolbar.setTitle(com.lorrevik.android.data.R.string.lbl_title_discover);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void initView() {
        // The presenter receives the error view's events.
        mNetworkErrorView.setListener(mPresenter);
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.getSettings().setUserAgentString(UserAgent.getUserAgentString(getContext().getApplicationContext()));
        mCustomHeaders = AdSchedulers.getCustomHeaders(requireContext());
        // The client calls back into onPageStarted, onPageFinished, onReceivedError and
        // shouldOverrideUrlLoading below.
        mNanaWebViewClient = new NanaWebViewClient(this);
        mWebView.setWebViewClient(mNanaWebViewClient);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setTextZoom(FIXED_TEXT_ZOOM);

        // Without a main activity the page still works, but no scroll callback is installed.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        mWebView.setOnScrollChangedCallback(FragmentUiHelper.createPlayerScrollHelper(getMainActivityInteractionInterface()));
    }

    @Override
    public void initializeForRestore(WebPageRestoreState restoreState) {
        // The restored stack replaces the fresh one, and the scroll offset waits for
        // onPageFinished because the page is not loaded yet.
        mStackManager = restoreState.getStack();
        mPendingScrollY = restoreState.getScrollY();
        loadWebView(getArguments().getString(ARG_URL));
    }

    @Override
    public void loadWebView(String url) {
        // The top of the stack wins over the argument URL. For example, after two discover links
        // were pushed, the second one is reloaded instead of the original page.
        if (!mStackManager.isEmpty()) {
            loadUrl(mStackManager.peek());
        } else {
            loadUrl(url);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mIsRedirect) {
            onBackPressed();
        } else {
            mPresenter.onActivityCreated();
        }
    }

    @Override
    public void onBackPressed() {
        // WebView history is consumed before the fragment itself goes back.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String url = getArguments().getString(ARG_URL);
        // The stack is created before the presenter is initialized, so it exists for any later
        // loadWebView or restore call.
        mStackManager = new WebStack();
        mPresenter.initialize(this, url);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_header, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        mPresenter = null;
        // Cleared after the presenter is released; the saved restore state was already handed over
        // in onDestroyView.
        mStackManager.clear();
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // Clears WebView data, detaches it from its parent, then destroys it.
            releaseWebView();
            ((ViewGroup) (mWebView.getParent())).removeView(mWebView);
            mWebView.setOnScrollChangedCallback(null);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        mCustomHeaders = null;
        // Stops the error view from calling the presenter after the view is gone.
        mNetworkErrorView.setListener(null);
        hideProgressBar();
        // The snapshot holds the stack, a restore type adjusted for whether the error view is
        // showing, and the scroll offset. initializeForRestore later reads the stack and scroll
        // offset back.
        WebPageRestoreState restoreState = new WebPageRestoreState(mStackManager);
        RestoreType typeForError = ViewUtils.resolveRestoreTypeForError(mNetworkErrorView, restoreState.getRestoreType());
        restoreState.setRestoreType(typeForError);
        restoreState.setScrollY(mWebView.getScrollY());
        mPresenter.saveState(restoreState);
        mNanaWebViewClient.release();
        super.onDestroyView();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // A null page title leaves the current toolbar title unchanged.
        setTitle(view.getTitle());
        if (mIsOnNetworkError) {
            showNetworkErrorView();
        } else {
            hideNetworkErrorView();
        }
        // The pending offset is applied once and then cleared, so later page loads are not
        // scrolled.
        if (mPendingScrollY != null) {
            restoreScrollPosition(mPendingScrollY);
            mPendingScrollY = null;
        }

        hideProgressBar();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Clearing the flag here keeps an error from a previous page from showing the error view
        // for a new one.
        mIsOnNetworkError = false;
        showProgressBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only records the error; the view switch happens in onPageFinished.
        mIsOnNetworkError = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void openPlayerScreen(List<Feed> playableFeeds, int index, PlaybackRefererType playbackRefererType) {
        // The player is opened through the event bus instead of a direct call.
        RxBusProvider.getInstance().send(new OpenPlayerEvent(playableFeeds, index, playbackRefererType));
    }

    public void releaseWebView() {
        // Called both before following a link in shouldOverrideUrlLoading and during view
        // teardown.
        mWebView.clearCache(true);
        mWebView.removeAllViews();
        mWebView.setTag(null);

        mWebView.clearSslPreferences();
        mWebView.clearDisappearingChildren();
        mWebView.clearFocus();
        mWebView.clearFormData();
        mWebView.clearMatches();
    }

    public void setTitle(@Nullable String title) {
        if (title == null) {
            return;
        }
        mToolbar.setTitle(title);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url, boolean isRedirect) {
        // Recorded before any early return, so even empty or host-less URLs update the flag.
        this.mIsRedirect = isRedirect;
        // Null or empty URLs, and URLs whose parsed host is null, return true and are neither
        // pushed nor navigated.
        if ((null == url) || url.isEmpty()) {
            return true;
        }

        final Uri uri = Uri.parse(url);
        final String host = uri.getHost();
        if (null == host) {
            return true;
        }

        releaseWebView();
        // Non-discover URLs go to the main activity's scheme navigation and return true, or return
        // false if there is no activity. Discover URLs are pushed so goBack can pop them, and
        // return false.
        if (!Scheme.isDiscoverURL(url)) {
            if (getMainActivityInteractionInterface() == null) {
                return false;
            }
            getMainActivityInteractionInterface().navigateScheme(url, mSchemaInteractionListener);
            return true;
        } else {
            mStackManager.push(url);
            return false;
        }
    }

    @Override
    public void showErrorSnackBar(String message) {
        // Shown briefly; the not-found-sound message below uses the long duration instead.
        showMultiLineSnackBarShort(message);
    }

    @Override
    public void showGeneralErrorSnackbar() {
        showMultiLineSnackBarShort(getString(R.string.lbl_error_general));
    }

    @Override
    public void showInternetErrorSnackbar() {
        showMultiLineSnackBarShort(getString(com.lorrevik.android.data.R.string.lbl_no_internet));
    }

    public void showNetworkErrorView() {
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
    }

    @Override
    public void showNotFoundSoundSnackBar() {
        showMultiLineSnackBarLong(getString(com.lorrevik.android.data.R.string.lbl_error_not_found_sound));
    }

    @Override
    public void showProgressBar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        // The error view is hidden while a load is in progress.
        mNetworkErrorView.setVisibility(View.GONE);
        getMainActivityInteractionInterface().showProgressBar();
    }
}
