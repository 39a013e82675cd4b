/*
 * Shows one news page in a WebView inside a fragment, with a toolbar, a progress bar and a network
 * error view that offers a retry. The starting URL comes from the arguments bundle built by
 * getInstance, and it is loaded with extra request headers once the activity is created. The
 * fragment listens to NanaWebViewClient callbacks: the page start, error and finish callbacks
 * share the isOnNetworkError flag to decide which view to show. Every URL the page tries to open
 * is blocked and handed to the host's NavigationListener instead. onDestroyView detaches the
 * listeners and clears the WebView's cached and stored data.
 */
package com.lorrevik.android.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.lorrevik.android.common.custom.NetworkErrorView
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.data.R
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.databinding.FragmentExpandNewsDetailBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.UserAgent
import unnamed.FragmentBindingDelegateFactory
import unnamed.NanaWebViewClient
import unnamed.AdSchedulers

@SuppressLint("SetJavaScriptEnabled")
class ExpandNewsDetailFragment : AbstractDaggerFragment(), NetworkErrorView.RetryListener, NanaWebViewClient.NanaWebViewClientListener {

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.NEWS_DETAIL
    private val binding: FragmentExpandNewsDetailBinding by FragmentBindingDelegateFactory.create(this, com.lorrevik.android.R.layout.fragment_expand_news_detail)
    /**
     * Lazy because requireContext only works once the fragment is attached; after the first load,
     * every later load reuses the same map.
     */
    private val customHeaders: Map<String, String> by lazy { AdSchedulers.getCustomHeaders(requireContext()) }
    private var listener: NavigationListener? = null
    private var nanaWebViewClient: NanaWebViewClient? = null
    /**
     * Kept so onRetry can reload the starting page after a network error.
     */
    private var initialUrl: String? = null
    /**
     * Set by onReceivedError, cleared by onPageStarted and read by onPageFinished, so it only
     * reflects errors from the current load.
     */
    private var isOnNetworkError: Boolean = false
    /**
     * Holds the isRedirect value from the last shouldOverrideUrlLoading call and is read when the
     * activity is created.
     */
    private var isRedirect: Boolean = false

    interface NavigationListener {
        fun navigateToActionView(uri: Uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement NavigationListener, listener stays null and link taps
        // open nothing.
        if (context is NavigationListener) {
            listener = context
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the last intercepted URL was flagged as a redirect, the fragment calls
        // onBackPressed and does not set up the toolbar or WebView or load any page.
        if (isRedirect) {
            onBackPressed()
            return
        } else {
            FlurryAnalytics.Flurry.screen("News")
            initActionBar()
            initVariables()
            // If the argument is missing, initialUrl is null and no page loads.
            initialUrl = arguments?.getString(ARG_URL)
            initialUrl?.let { loadUrl(it) }
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the retry listener and releases the client before the WebView is cleared, so
        // neither one calls back into this fragment during teardown.
        binding.networkErrorView.setListener(null)
        nanaWebViewClient?.release()
        hideProgressBar()
        releaseWebView()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    private fun initActionBar() {
        val toolbar: Toolbar = binding.toolbar
        toolbar.title = getString(R.string.lbl_news)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initVariables() {
        binding.networkErrorView.setListener(this)
        val settings = binding.webView.settings
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.userAgentString = UserAgent.getUserAgentString(requireContext())
        settings.javaScriptEnabled = true
        // A fixed 100 keeps page text at its own size whatever the system font scale is.
        settings.textZoom = 100
        val client = NanaWebViewClient(this)
        binding.webView.webViewClient = client
        nanaWebViewClient = client
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url, customHeaders)
    }

    /**
     * Reloads the starting URL, not the page that failed, so the user returns to the first page.
     */
    override fun onRetry() {
        initialUrl?.let { loadUrl(it) }
    }

    private fun releaseWebView() {
        val webView = binding.webView
        webView.clearCache(true)
        webView.removeAllViews()
        webView.tag = null
        webView.clearSslPreferences()
        webView.clearDisappearingChildren()
        webView.clearFocus()
        webView.clearFormData()
        webView.clearMatches()
    }

    private fun hideNoInternetView() {
        binding.networkErrorView.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

    private fun showNoInternetView() {
        binding.networkErrorView.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        // Only the error view is hidden here; after a failed load the WebView stays GONE until a
        // later load finishes with no error.
        binding.networkErrorView.visibility = View.GONE
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // Only records the failure; the views are switched in onPageFinished.
        isOnNetworkError = true
    }

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        isOnNetworkError = false
        showProgressBar()
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        // For example, when a load calls onPageStarted, then onReceivedError, then onPageFinished,
        // the flag ends as true, so the error view is shown and the WebView is hidden.
        if (isOnNetworkError) {
            showNoInternetView()
        } else {
            hideNoInternetView()
        }
        hideProgressBar()
    }

    /**
     * Returns true on every path, so the WebView never navigates by itself. URLs with a host go to
     * the listener, and null, empty or host-less URLs are dropped.
     */
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?, isRedirect: Boolean): Boolean {
        this.isRedirect = isRedirect
        if (!url.isNullOrEmpty()) {
            val uri = Uri.parse(url)
            if (uri.host == null) {
                return true
            }
            listener?.navigateToActionView(uri)
        }
        return true
    }

    companion object {
        private const val ARG_URL = "ARG_URL"
        /**
         * Use this factory method to create a new instance of this fragment.
         *
         * @param url url to be loaded in web view
         * @return A new instance of fragment ExpandNewsDetailFragment.
         */
        @JvmStatic
        fun getInstance(url: String): ExpandNewsDetailFragment {
            // The URL goes into the arguments bundle, not a field, so onActivityCreated reads it
            // from there.
            val fragment = ExpandNewsDetailFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            fragment.arguments = args
            return fragment
        }
    }
}
