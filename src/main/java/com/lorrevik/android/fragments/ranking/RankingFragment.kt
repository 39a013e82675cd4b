/*
 * Hosts the ranking web page in a WebView and keeps the native progress and error views in step
 * with it. onResume loads initialUrl once per view, and makeUrl adds the user id plus any tab and
 * referer queued by a scheme launch through shouldLoadUrlFromSchemeLaunch. RankingWebViewClient
 * reports page start, finish and errors back through the fragment's internal flags. It also routes
 * link taps: ranking pages stay in the WebView with a user id, custom post links go to the host
 * activity, and the rest get default handling. LiveData from the view model drives the error
 * snackbars and dialogs.
 */
package com.lorrevik.android.fragments.ranking

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.lorrevik.android.R
import com.lorrevik.android.common.custom.NetworkErrorView
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.databinding.FragmentRankingBinding
import com.lorrevik.android.model.Scheme
import com.lorrevik.android.model.UserAgent
import unnamed.FragmentBindingDelegateFactory
import unnamed.ScrollToTopListener
import unnamed.SchemeListener
import unnamed.ScreenTracker

class RankingFragment : AbstractDaggerFragment(), NetworkErrorView.RetryListener,
    ScrollToTopListener, SchemeListener {
    internal val binding: FragmentRankingBinding by FragmentBindingDelegateFactory.create(this, R.layout.fragment_ranking)
    /**
     * Set on each page start and cleared on the next finish, so the notice tracking event is sent
     * at most once per load.
     */
    internal var shouldSendLog = true

    /**
     * Set by onReceivedError and read in onPageFinished to choose between the error view and the
     * page; reset when the next page starts.
     */
    internal var isOnNetworkError: Boolean = false

    /**
     * Base address for the first load, and the prefix that isRankingUrl matches links against.
     */
    internal var initialUrl = "https://app.example/home/ranking"

    /**
     * One-shot parameters from a scheme launch; makeUrl uses them once and clears them.
     */
    private var rankingTab = ""
    private var schemaReferer = ""

    /**
     * Must be assigned before onActivityCreated, where the observers are registered;
     * shouldLoadUrlFromSchemeLaunch checks it to decide whether to load at once.
     */
    lateinit var rankingViewModel: RankingViewModel
    /**
     * True until the first load in onResume and set back in onDestroyView, so a recreated view
     * loads again.
     */
    private var isInitialLoaded = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Settings and observers are set up here, before onResume performs the first load.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initVariables()
        initObserver()
    }

    /**
     * Observing with viewLifecycleOwner ties both subscriptions to the view, so they end when the
     * view is destroyed.
     */
    private fun initObserver() {
        rankingViewModel.showErrorSnackbar.observe(
            viewLifecycleOwner, Observer<String> { errorMessage -> this.showMultiLineSnackBarShort(errorMessage) })
        rankingViewModel.showErrorDialog.observe(
            viewLifecycleOwner, Observer<String> { errorMessage -> this.showNetworkErrorDialog(errorMessage) })
    }

    /**
     * The retry listener is unset before the WebView is cleared, and resetting isInitialLoaded
     * makes the next view load initialUrl again.
     */
    override fun onDestroyView() {
        binding.networkErrorView.setListener(null)
        isInitialLoaded = true
        hideProgressBar()
        releaseWebView()
        super.onDestroyView()
    }

    private fun initVariables() {
        binding.networkErrorView.setListener(this)

        // JavaScript is enabled, mixed HTTP content is blocked, and the user agent string comes
        // from UserAgent.
        binding.webView.settings.apply {
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            userAgentString = UserAgent.getUserAgentString(requireContext())
            javaScriptEnabled = true
        }
        binding.webView.webViewClient = RankingWebViewClient(this)
        // Pull-to-refresh reloads the current page, and the finish callback stops the refresh
        // spinner.
        binding.swipeRefresh.setOnRefreshListener { binding.webView.reload() }
    }

    internal fun showProgressBar() {
        binding.rankingProgressBar.visibility = View.VISIBLE
        binding.networkErrorView.visibility = View.GONE
    }

    internal fun hideProgressBar() {
        binding.rankingProgressBar.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * The retry listener is set again because onDestroyView clears it.
     */
    internal fun showNoInternetView() {
        binding.networkErrorView.visibility = View.VISIBLE
        binding.networkErrorView.setListener(this)
        binding.swipeRefresh.visibility = View.GONE
    }

    internal fun hideNoInternetView() {
        binding.networkErrorView.visibility = View.GONE
        binding.swipeRefresh.visibility = View.VISIBLE
    }

    private fun loadUrl(url: String) {
        showProgressBar()
        val completeUrl = makeUrl(url)
        binding.webView.loadUrl(completeUrl)
    }

    /**
     * Every URL gets user_id. A tab is added only when a scheme launch queued one. The referer
     * prefers the queued value over the current screen's label, and the label is skipped when the
     * screen is unknown. With user id 42, tab weekly and referer push, the result is the base
     * followed by ?user_id=42&tab=weekly&referer=push. Both queued values are cleared, so later
     * loads leave them out.
     */
    private fun makeUrl(url: String): String {
        val urlBuilder = StringBuilder(url)
        urlBuilder.append("?user_id=" + rankingViewModel.getUserId())
        if (rankingTab.isNotEmpty()) {
            urlBuilder.append("&tab=$rankingTab")
        }
        if (schemaReferer.isNotEmpty()) {
            urlBuilder.append("&referer=$schemaReferer")
        } else if (!ScreenTracker.currentScreen.isUnknown) {
            urlBuilder.append("&referer=${ScreenTracker.currentScreen.refererLabel}")
        }
        rankingTab = ""
        schemaReferer = ""
        return urlBuilder.toString()
    }

    /**
     * Reloads the page: onPageStarted clears the error flag, and onPageFinished hides the error
     * view if the load succeeds.
     */
    override fun onRetry() {
        binding.webView.reload()
    }

    /**
     * Clears the cache, child views, SSL choices, form data and find matches held by the WebView
     * when its view goes away.
     */
    private fun releaseWebView() {
        binding.webView.apply {
            clearCache(true)
            removeAllViews()
            tag = null
            clearSslPreferences()
            clearDisappearingChildren()
            clearFocus()
            clearFormData()
            clearMatches()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isInitialLoaded) {
            loadUrl(initialUrl)
            isInitialLoaded = false
        }
    }

    override fun onScrollToTop() {
        binding.webView.scrollTo(0, 0)
    }

    /**
     * Shows the navigation error message defined by the scheme.
     */
    override fun onParseFailed(scheme: Scheme) {
        val errorMessage = getString(scheme.navigationErrorMessageResource)
        this.showMultiLineSnackBarShort(errorMessage)
    }

    override fun onReceivePlaySoundFromPostId(postId: Long) {
        rankingViewModel.getDisplaySound(postId)
    }

    override fun onReceivePlaySoundFromPostId(postId: Long, referer: String) {
        rankingViewModel.getDisplaySound(postId, referer)
    }

    override fun onReceivePlaySoundFromBlobId(blobId: String) {
        // Not Need
    }

    /**
     * Queues the tab and referer for makeUrl. Once the view model is assigned, it loads at once
     * and marks the first load as done, so onResume does not load a second time. Before that, the
     * values wait for the first onResume load.
     */
    fun shouldLoadUrlFromSchemeLaunch(rankingTab: String, schemaReferer: String) {
        this.rankingTab = rankingTab
        this.schemaReferer = schemaReferer
        if (::rankingViewModel.isInitialized) {
            val completeUrl = makeUrl(initialUrl)
            binding.webView.loadUrl(completeUrl)
            isInitialLoaded = false
        }
    }

    /**
     * Does nothing when no host interface is available.
     */
    fun showNetworkErrorDialog(message: String) {
        val mainActivityInteractionInterface = mainActivityInteractionInterface ?: return
        mainActivityInteractionInterface.showErrorDialogFragment(message)
    }

    /**
     * Holds the fragment directly and reads and writes its internal flags and binding.
     */
    class RankingWebViewClient(private val fragment: RankingFragment) : WebViewClient() {

        /**
         * The flags are reset even when the fragment is detached, so error and logging state never
         * carries into the next load.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            fragment.isOnNetworkError = false
            fragment.shouldSendLog = true
            if (fragment.isDetached) {
                return
            }
            fragment.showProgressBar()
        }

        /**
         * The error flag gathered during this load decides which view is shown. The notice-tab
         * tracking event fires only on the first finish after a start, and only for URLs
         * containing tab=notice.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            if (fragment.isDetached) {
                return
            }
            if (fragment.isOnNetworkError) {
                // If network error, show no network view (full screen)
                fragment.showNoInternetView()
            } else {
                // In case network error is solved, hide no network view
                fragment.hideNoInternetView()
            }

            if (fragment.shouldSendLog) {
                fragment.shouldSendLog = false

                if (url != null) {
                    if (url.contains("tab=notice")) {
                        fragment.rankingViewModel.sendTrackScreenEvent()
                    }
                }
            }

            fragment.hideProgressBar()
        }

        /**
         * Only marks the failure; the view switch happens in onPageFinished.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            fragment.isOnNetworkError = true
        }

        /**
         * Both overloads go through handleUrlLoading, with the superclass default as the fallback.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return handleUrlLoading(url) {
                super.shouldOverrideUrlLoading(view, url)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            return handleUrlLoading(url) {
                super.shouldOverrideUrlLoading(view, request)
            }
        }

        /**
         * Returning true stops the WebView from loading the URL itself. A detached fragment or a
         * missing host interface falls back to the default, and null or empty URLs are swallowed.
         * Ranking pages are loaded here with user_id added when absent, and custom post scheme
         * links are handed to the host activity.
         */
        fun handleUrlLoading(url: String?, fallback: () -> Boolean): Boolean {
            if (fragment.isDetached) {
                return fallback()
            }

            if (url.isNullOrEmpty()) {
                return true
            }
            if (isRankingUrl(url)) {
                var rankingUrl = url
                val rankingUri = Uri.parse(url)
                // An existing user_id is left as it is, so the parameter is never added twice.
                if (rankingUri.getQueryParameter("user_id") == null) {
                    rankingUrl = rankingUri.buildUpon()
                        .appendQueryParameter("user_id", "${fragment.rankingViewModel.getUserId()}")
                        .build().toString()
                }
                fragment.binding.webView.loadUrl(rankingUrl)
                return true
            }

            val mainActivityInteractionInterface = fragment.mainActivityInteractionInterface ?: return fallback()

            val scheme = Scheme.getSchemeType(Uri.parse(url), null)
            return if (scheme == Scheme.CUSTOM_POSTS) {
                mainActivityInteractionInterface.navigateScheme(url, fragment)
                true
            } else {
                fallback()
            }
        }

        /**
         * Scheme and authority are compared without regard to case, and the path is compared by
         * prefix. A link whose path extends the base path on the same host counts as a ranking
         * URL; a link on another host does not.
         */
        private fun isRankingUrl(url: String): Boolean {
            val target = Uri.parse(url)
            val base = Uri.parse(fragment.initialUrl)
            return target.scheme.equals(base.scheme, ignoreCase = true) &&
                target.encodedAuthority.equals(base.encodedAuthority, ignoreCase = true) &&
                target.path?.startsWith(base.path ?: "") == true
        }
    }

    companion object {

        fun newInstance(): RankingFragment {
            return RankingFragment()
        }

        @JvmStatic
        fun getInstance(): RankingFragment {
            return newInstance()
        }
    }
}
