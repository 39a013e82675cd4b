/*
 * Shows a web page in a nested WebView and keeps its own back stack of visited URLs for in-page
 * back navigation. Links that Scheme.isDiscoverURL accepts are pushed onto the stack and loaded in
 * the WebView. Any other link goes to the host's navigateScheme with a SchemeListener, which
 * passes play-sound requests to the presenter. Page start, finish and error events are forwarded
 * to the presenter. On view destruction the stack, scroll offset and restore type are handed to
 * the presenter, and initializeForRestore later puts back the stack and scroll position and
 * reloads the current URL.
 */
package com.lorrevik.android.fragments;

import android.animation.ObjectAnimator;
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

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.lorrevik.android.model.api.EnvironmentConfiguration;
import com.lorrevik.android.model.event.OpenPlayerEvent;

import java.util.List;
import java.util.Map;

import unnamed.AdSchedulers;
import unnamed.DiscoverStackHandler;
import unnamed.DiscoverView;
import unnamed.FragmentUiHelper;
import unnamed.NanaWebViewClient;
import unnamed.NewsContract;
import unnamed.ProfileNavigator;
import unnamed.WebPageRestoreState;
import unnamed.ScrollToTopListener;
import unnamed.SchemeListener;
import unnamed.ViewUtils;
import unnamed.WebStack;

@SuppressLint("SetJavaScriptEnabled")
public class DiscoverFragment extends AbstractDaggerFragment implements NetworkErrorView.RetryListener, NanaWebViewClient.NanaWebViewClientListener, DiscoverView, ScrollToTopListener, DiscoverStackHandler {
    /**
     * ObjectAnimator uses this property name to drive the WebView's setScrollY.
     */
    private static final String ANIM_PROPERTY_NAME = "scrollY";
    private static final int FIXED_TEXT_ZOOM = 100; // fixed text size regardless of Android font size and zoom.

    @Inject public NewsContract mPresenter;

    @BindView(R.id.error_view_no_network) public NetworkErrorView mNetworkErrorView;
    @BindView(R.id.nested_webview) public NestedWebView mWebView;
    @BindView(R.id.toolbar) public Toolbar mToolbar;

    private NanaWebViewClient mNanaWebViewClient;
    private SchemeListener mSchemaInteractionListener;
    /**
     * Extra request headers sent with every loadUrl call, built from the context in initVariables
     * and nulled in onDestroyView.
     */
    private Map<String, String> mCustomHeaders;
    /**
     * Created in onCreate, replaced by initializeForRestore and cleared in onDestroy. It is
     * non-null from onCreate onward.
     */
    @NonNull private WebStack mStackManager;

    /*
      Redirect flag reported by the last shouldOverrideUrlLoading call;
      when set, the fragment closes itself in onActivityCreated.
     */
    private boolean mIsRedirect = false;

    /**
     * Builds the fragment with an empty argument Bundle.
     */
    public static DiscoverFragment getInstance() {
        DiscoverFragment fragment = new DiscoverFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void initActionBar() {
        mToolbar.setNavigationOnClickListener(view -> goBack());
    }

    /**
     * Needs the bound views, so it runs from onActivityCreated after onCreateView. It sets
     * mixed-content mode, user agent, JavaScript and text zoom, and installs the WebView client
     * that reports back to this fragment.
     */
    private void initVariables() {
        mNetworkErrorView.setListener(this);
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.getSettings().setUserAgentString(UserAgent.getUserAgentString(requireContext()));
        mCustomHeaders = AdSchedulers.getCustomHeaders(requireContext());
        mNanaWebViewClient = new NanaWebViewClient(this);
        mWebView.setWebViewClient(mNanaWebViewClient);

        WebSettings webSettings = mWebView.getSettings();
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
            webSettings.setTextZoom(FIXED_TEXT_ZOOM);
        }

        // A parse failure shows the scheme's error message in a snackbar. The two-argument post-id
        // callback does nothing.
        mSchemaInteractionListener = new SchemeListener() {
            @Override
            public void onParseFailed(final Scheme scheme) {
                showMultiLineSnackBarShort(getString(scheme.getNavigationErrorMessageResource()));
            }

            @Override
            public void onReceivePlaySoundFromPostId(long postId) {
                mPresenter.onReceivePlaySoundFromPostId(postId);
            }

            @Override public void onReceivePlaySoundFromPostId(long postId, String blobId) {}

            @Override
            public void onReceivePlaySoundFromBlobId(String blobId) {
                mPresenter.onReceivePlaySoundFromBlobId(blobId);
            }
        };

        // The player scroll helper needs the host interface, so without a host the scroll callback
        // is left unset.
        if (getMainActivityInteractionInterface() == null) return;

        mWebView.setOnScrollChangedCallback(FragmentUiHelper.createPlayerScrollHelper(getMainActivityInteractionInterface()));
    }

    private void restoreScrollPosition(int scrollY) {
        // The callback is removed before the scroll jump, so the jump to scrollY is not reported
        // to the player scroll helper.
        mWebView.setOnScrollChangedCallback(null); // Invalidate callback
        mWebView.setScrollX(0);
        mWebView.setScrollY(scrollY);
        if (getMainActivityInteractionInterface() == null) return;

        mWebView.setOnScrollChangedCallback(FragmentUiHelper.createPlayerScrollHelper(getMainActivityInteractionInterface()));
    }

    @Override public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.DISCOVER;
    }

    @NonNull public WebStack getStack() {
        return mStackManager;
    }

    public void goBack() {
        // mWebView is nulled by unbind, so back presses after view destruction are ignored.
        if (mWebView == null) return;

        mWebView.stopLoading();
        String lastUrl = mStackManager.pop();
        // pop yields a URL to reload or null. Only null falls through to the fragment's own back
        // handling.
        if (lastUrl != null) {
            mWebView.loadUrl(lastUrl, mCustomHeaders);
            return;
        }

        onBackPressed();
    }

    @Override public void hideNoInternetView() {
        mNetworkErrorView.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
    }

    @Override public void hideProgressbar() {
        // Both progress-bar calls are skipped unless the fragment is resumed and a host is
        // present.
        if (!isResumed()) return;
        if (getMainActivityInteractionInterface() == null) return;

        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override public void initializeForRestore(WebPageRestoreState restoreState) {
        // The stack is replaced before loadUrl, so the reload uses the restored stack's current
        // URL.
        mStackManager = restoreState.getStack();
        restoreScrollPosition(restoreState.getScrollY());
        loadUrl();
    }

    @Override public void loadUrl() {
        // A non-empty stack reloads its current URL. Only an empty stack loads the discover URL
        // and pushes it as the first entry.
        if (!mStackManager.isEmpty()) {
            // Restoring the last url from stack
            mWebView.loadUrl(mStackManager.getCurrentUrl(), mCustomHeaders);
            return;
        }

        // Load discover url
        mWebView.loadUrl(EnvironmentConfiguration.DISCOVER_URL(), mCustomHeaders);
        mStackManager.push(EnvironmentConfiguration.DISCOVER_URL());
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A recorded redirect closes the fragment before any WebView setup or presenter call.
        if (mIsRedirect) {
            onBackPressed();
            return;
        }

        initVariables();
        initActionBar();

        mPresenter.onActivityCreated();
    }

    /**
     * Returns false when the view is gone or the stack is already at root. Otherwise it clears the
     * stack, reloads through loadUrl and returns true.
     */
    @Override public boolean onClearStack() {
        if (isViewDestroyed()) return false;
        if (mStackManager.isAtRoot()) {
            return false;
        }

        mStackManager.clear();
        loadUrl();
        return true;
    }

    /**
     * The click is wired by the generated binding to the search button id.
     */
    @OnClick
    public void onClickSearchButton() {
        ProfileNavigator.pushSearch(getMainActivityInteractionInterface());
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stack must exist before the presenter or any WebView callback touches it.
        mStackManager = new WebStack();
        mPresenter.onFilterChanged(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override public void onDestroy() {
        super.onDestroy();

        mStackManager.clear();
        mPresenter.onDestroy();
    }

    @Override public void onDestroyView() {
        // Listener, client and scroll callback are released before the restore state is built from
        // the stack.
        mNetworkErrorView.setListener(null);
        if (mNanaWebViewClient != null) {
            mNanaWebViewClient.release();
        }

        mWebView.setOnScrollChangedCallback(null); // Invalidate callback
        mCustomHeaders = null;

        hideProgressbar();

        // Save state for restore
        WebPageRestoreState state = new WebPageRestoreState(mStackManager);
        // The restore type depends on whether the network error view is showing, and the current
        // scroll offset is saved with it.
        state.setRestoreType(ViewUtils.resolveRestoreTypeForError(mNetworkErrorView, state.getRestoreType()));
        state.setScrollY(mWebView.getScrollY());

        mPresenter.onNewsScreenChanged(state);
        super.onDestroyView();
    }

    @Override public void onPageFinished(WebView view, String url) {
        // Each finished page triggers a presenter reload.
        mPresenter.reload();
    }

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Each page start clears the presenter's state.
        mPresenter.clearState();
    }

    @Override public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // A WebView load error is passed to the presenter as showLoading.
        mPresenter.showLoading();
    }

    @Override public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override public void onRetry() {
        mPresenter.onRetry();
    }

    // Jumps straight to the top when far down, otherwise animates the scroll.
    @Override public void onScrollToTop() {
        if (isViewDestroyed()) return;

        if (mWebView.isScrolledOverHalfOfContents()) {
            // For a long scroll the jump happens at once. Otherwise the scroll animates from the
            // current offset to 0 over 500 ms.
            mWebView.setScrollY(0);
            return;
        }

        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(mWebView, ANIM_PROPERTY_NAME, mWebView.getScrollY(), 0);
        objectAnimator.setDuration(500L);
        objectAnimator.start();
    }

    @Override public void openPlayer(List<Feed> feeds, int position, PlaybackRefererType playbackRefererType) {
        RxBusProvider.getInstance().send(new OpenPlayerEvent(feeds, position, playbackRefererType));
    }

    @Override public void releaseWebView() {
        // The field is null after unbind, so there is nothing to clear then.
        if (mWebView == null) {
            return;
        }
        mWebView.clearCache(true);
        mWebView.removeAllViews();
        mWebView.setTag(null);
        mWebView.clearSslPreferences();
        mWebView.clearDisappearingChildren();
        mWebView.clearFocus();
        mWebView.clearFormData();
        mWebView.clearMatches();
    }

    @Override public void reloadDiscoveryTopIfNeeded() {
        // Behind another screen of the main container the fragment keeps its bus subscription
        // while its view is gone.
        if (mWebView == null || !mStackManager.isAtRoot()) {
            return;
        }

        // Reloads the discover URL only while the stack is at root and the fragment is not
        // resumed.
        if (isResumed()) {
            return;
        }

        mWebView.loadUrl(EnvironmentConfiguration.DISCOVER_URL(), mCustomHeaders);
    }

    @Override public boolean shouldOverrideUrlLoading(WebView view, String url, boolean isRedirect) {
        // The flag is set before any early return, so even dropped URLs update it.
        mIsRedirect = isRedirect;

        // Returns true for a null, empty or hostless URL, and for a non-discover URL handed to the
        // host. Returns false for a discover URL after pushing it onto the stack, and also when no
        // host is present.
        if (url == null || url.isEmpty()) {
            return true;
        }

        String host = Uri.parse(url).getHost();
        if (host == null) {
            // URLs without a host are not loaded
            return true;
        }

        // Runs only for URLs with a host, before the discover check, so both branches start from a
        // cleared WebView.
        releaseWebView();

        if (!Scheme.isDiscoverURL(url)) {
            // Without a host the URL is neither pushed nor handed on, and false is returned.
            if (getMainActivityInteractionInterface() == null) return false;

            getMainActivityInteractionInterface().navigateScheme(url, mSchemaInteractionListener);
            return true;
        }

        mStackManager.push(url);
        return false;
    }

    @Override public void showErrorSnackBar(String message) {
        showMultiLineSnackBarShort(message);
    }

    @Override public void showGeneralErrorSnackBar() {
        showMultiLineSnackBarShort(getString(R.string.msg_hint_general_error));
    }

    @Override public void showNetworkErrorDialog() {
        // Nothing is shown while the fragment has no host interface.
        if (getMainActivityInteractionInterface() == null) return;

        getMainActivityInteractionInterface().showErrorDialogFragment(getString(com.lorrevik.android.data.R.string.lbl_no_internet));
    }

    @Override public void showNoInternetView() {
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
    }

    @Override public void showNotFoundSoundSnackBar() {
        showMultiLineSnackBarShort(getString(com.lorrevik.android.data.R.string.lbl_error_not_found_sound));
    }

    @Override public void showProgressbar() {
        // The network error view is hidden only when the progress bar will actually be shown.
        if (!isResumed()) return;
        if (getMainActivityInteractionInterface() == null) return;

        mNetworkErrorView.setVisibility(View.GONE);
        getMainActivityInteractionInterface().showProgressBar();
    }
}
