/*
 * Shows an offerwall web page: onViewCreated asks viewModel for the URL, and each URL event from
 * getOfferwallUrlResult is loaded into the WebView. The inner WebViewClient sends URLs recognised
 * by UrlRouter to SubscriptionNavigator instead of showing them. It also stops the swipe-refresh
 * spinner when a page finishes and swaps in the network error view on a main-frame failure. The
 * error view also appears whenever isNetworkError emits, and onRetry swaps back and either reloads
 * the page or requests the URL again.
 */
package com.lorrevik.android.common.offerwall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorrevik.android.common.custom.NetworkErrorView
import com.lorrevik.android.common.databinding.FragmentOfferwallBinding
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.model.util.EventObserver
import unnamed.SubscriptionNavigator
import unnamed.UrlRouter
import unnamed.applySwipeColor

class OfferwallFragment : AbstractDaggerFragment(), NetworkErrorView.RetryListener {

    private lateinit var binding: FragmentOfferwallBinding

    companion object {
        @JvmStatic
        fun getInstance(): OfferwallFragment {
            return OfferwallFragment()
        }
    }

    /**
     * Must be assigned before onViewCreated, because initObserver and the URL request both read it
     * there.
     */
    lateinit var viewModel: OfferwallViewModel

    private fun initView() {
        applySwipeColor(binding.swipeRefresh)
        binding.offerwallWebView.apply {
            webViewClient = OfferwallWebViewClient()
            settings.apply {
                javaScriptEnabled = true
            }
        }
        binding.swipeRefresh.apply {
            // Pulling down reloads the current page, and onPageFinished clears the spinner.
            setOnRefreshListener {
                binding.offerwallWebView.reload()
            }
        }
        binding.networkErrorView.setListener(this)
    }

    private fun initObserver() {
        viewModel.getOfferwallUrlResult.observe(viewLifecycleOwner, EventObserver {
            binding.offerwallWebView.loadUrl(it)
        })

        viewModel.isNetworkError.observe(viewLifecycleOwner) {
            showErrorView()
        }
    }

    private fun showErrorView() {
        binding.apply {
            networkErrorView.visibility = View.VISIBLE
            offerwallWebView.visibility = View.GONE
        }
    }

    private fun hideErrorView() {
        binding.apply {
            offerwallWebView.visibility = View.VISIBLE
            networkErrorView.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOfferwallBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onRetry() {
        // A non-null value means a URL already reached the WebView, so a reload is enough.
        // Otherwise the URL request itself failed and is sent again.
        if (viewModel.getOfferwallUrlResult.value != null) {
            binding.offerwallWebView.reload()
        } else {
            viewModel.getOfferwallUrl()
        }
        // The error view is hidden right away; a repeated failure shows it again through
        // onReceivedError or isNetworkError.
        hideErrorView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObserver()

        // オファーウォールのURLを取得する
        viewModel.getOfferwallUrl()
    }

    /**
     * Inner class so it can reach the fragment's binding and requireActivity.
     */
    inner class OfferwallWebViewClient : WebViewClient() {

        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            // This runs after the URL is already committed to history, unlike
            // shouldOverrideUrlLoading below, which can stop a load before it starts.
            if (UrlRouter.isRedirectUrl(url)) {
                // 対象のURLの場合は別の画面に遷移する
                val target = UrlRouter.getRedirectUri(url)
                SubscriptionNavigator.navigate(requireActivity(), target)
                // When the redirect was the first page there is no history, so the WebView stays
                // on it.
                if (view.canGoBack()) {
                    // WebViewは前のページに戻す
                    view.goBack()
                }
            } else {
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.swipeRefresh.isRefreshing = false
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // This is called for any failed request, not only the main page; only a main-frame
            // failure switches to the error view.
            if (request?.isForMainFrame == true) {
                showErrorView()
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url
            // Returning true cancels the WebView's own load of the URL, and non-matching URLs get
            // the default handling.
            return if (UrlRouter.isTransitionUri(url)) {
                // 対象のURLは別の画面で開く
                val target = UrlRouter.getTransitionUri(url)
                SubscriptionNavigator.navigate(requireActivity(), target)
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }

    }

}
