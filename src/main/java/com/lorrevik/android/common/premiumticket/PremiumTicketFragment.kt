/*
 * Shows a web page in a WebView and mirrors its loading state onto a progress bar and a network
 * error view. The WebView client reports page start, finish and errors to a shared view model,
 * whose LiveData events this fragment observes to toggle those views. Each URL the client passes
 * to shouldOverrideUrlLoading is kept out of the WebView and, if it has a host, opened through
 * SubscriptionNavigator. Pages can call the "android" JavaScript bridge to open a share chooser
 * whose pick is reported to PremiumTicketShareReceiver.
 */
package com.lorrevik.android.common.premiumticket

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.common.R
import com.lorrevik.android.common.custom.NetworkErrorView
import com.lorrevik.android.common.databinding.FragmentPremiumTicketBinding
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.UserAgent
import javax.inject.Inject
import unnamed.FragmentBindingDelegateFactory
import unnamed.NanaWebViewClient
import unnamed.SubscriptionNavigator
import unnamed.hide
import unnamed.show

@SuppressLint("SetJavaScriptEnabled")
class PremiumTicketFragment : AbstractDaggerFragment(), NanaWebViewClient.NanaWebViewClientListener,
    NetworkErrorView.RetryListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override var screenNameType = AnalyticsScreenNameType.PREMIUM_TICKET

    private lateinit var url: String

    /**
     * Holds the flag from the latest shouldOverrideUrlLoading call; when it is true at
     * onActivityCreated, the fragment calls onBackPressed instead of setting itself up again.
     */
    private var isRedirect = false
    /**
     * Kept so onDestroyView can release the same client that was attached to the WebView.
     */
    private var nanaWebViewClient: NanaWebViewClient? = null

    private val binding: FragmentPremiumTicketBinding by FragmentBindingDelegateFactory.create(
        this,
        R.layout.fragment_premium_ticket
    )

    /**
     * Scoped to the activity's viewModelStore, so the view model outlives this fragment's view and
     * is shared with anything else in the activity that requests PremiumTicketViewModel from that
     * store.
     */
    private val viewModel: PremiumTicketViewModel by createViewModelLazy(
        PremiumTicketViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Reloads the last URL given to loadUrl; if loadUrl has never run, reading the lateinit url
     * throws.
     */
    override fun onRetry() {
        loadUrl(url)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The early return skips the toolbar, WebView and observer setup entirely.
        if (isRedirect) {
            onBackPressed()
            return
        }

        initActionBar()
        initVariables()

        // Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.showProgressbar.observe(viewLifecycleOwner, Observer {
            showProgressBar()
        })

        viewModel.hideProgressbar.observe(viewLifecycleOwner, Observer {
            hideProgressBar()
        })

        viewModel.showNetworkError.observe(viewLifecycleOwner, Observer {
            showNoInternetView()
        })

        viewModel.hideNetworkError.observe(viewLifecycleOwner, Observer {
            hideNoInternetView()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return binding.root
    }

    override fun onDestroyView() {
        // Listener and client are detached before the WebView is cleared, so late callbacks do not
        // reach this fragment.
        binding.networkErrorView.setListener(null)
        nanaWebViewClient?.release()
        releaseWebView()
        super.onDestroyView()
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        urlString: String?,
        isRedirect: Boolean
    ): Boolean {
        // Stored before the checks below, so even URLs that are ignored update the flag.
        this.isRedirect = isRedirect

        // Returning true cancels the load; empty input and host-less URIs such as "about:blank"
        // are dropped without opening anything.
        if (urlString.isNullOrEmpty()) {
            return true
        }

        val uri = Uri.parse(urlString)
        if (uri.host == null) {
            return true
        }

        navigateToActionView(uri)

        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
        viewModel.onPageStarted()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        viewModel.onPageFinished()
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        viewModel.onReceivedError()
    }

    private fun navigateToActionView(uri: Uri) {
        // When the fragment is detached, activity is null and nothing is opened.
        activity?.let {
            SubscriptionNavigator.openActionView(it, uri)
        }
    }

    private fun releaseWebView() {
        // clearCache(true) removes disk files as well as memory cache; the WebView itself is not
        // destroyed here.
        binding.webView.run {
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

    private fun hideNoInternetView() {
        binding.networkErrorView.hide()
        binding.webView.visibility = View.VISIBLE
    }

    private fun showNoInternetView() {
        binding.networkErrorView.show(this)
        binding.webView.visibility = View.GONE
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        // Hides the error view without making the WebView visible again; that only happens through
        // hideNetworkError.
        binding.networkErrorView.visibility = View.GONE
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    private fun initVariables() {
        with(binding.webView.settings) {
            // textZoom 100 keeps the page layout independent of the system font scale.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            userAgentString = UserAgent.getUserAgentString(requireContext())
            javaScriptEnabled = true
            textZoom = 100
        }
        nanaWebViewClient = NanaWebViewClient(this).also {
            binding.webView.webViewClient = it
        }
        // The page's JavaScript reaches ShareBridge as the global object "android", e.g.
        // android.openShareSheet(code).
        binding.webView.addJavascriptInterface(ShareBridge(), "android")
    }

    private fun initActionBar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    fun loadUrl(url: String) {
        this.url = url
        binding.webView.loadUrl(url)
    }


    /**
     * Inner so it can use the fragment's resources, context and startActivity; JavascriptInterface
     * methods are invoked on a WebView thread, not the main thread.
     */
    inner class ShareBridge {

        @JavascriptInterface
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
        fun openShareSheet(invitationCode: String) {
            val share = Intent(android.content.Intent.ACTION_SEND)
            // The localized template has invitationCode substituted into it.
            share.putExtra(
                Intent.EXTRA_TEXT,
                String.format(
                    resources.getString(R.string.lbl_share_invitation_code_text),
                    invitationCode
                )
            )
            share.type = "text/plain"
            // The IntentSender overload of createChooser exists only from API 22; request code 0
            // with FLAG_UPDATE_CURRENT reuses one PendingIntent across shares.
            val chooser = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // PremiumTicketShareReceiver is told which app was chosen
                val receiver = PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(context, PremiumTicketShareReceiver::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                Intent.createChooser(share, null, receiver.intentSender)
            } else {
                // Without the callback, shares on older releases are not reported to the receiver.
                Intent.createChooser(share, null)
            }
            startActivity(chooser)
        }
    }

    companion object {
        /**
         * Takes no arguments; the page URL is supplied afterwards through loadUrl.
         */
        fun newInstance(): PremiumTicketFragment {
            return PremiumTicketFragment()
        }
    }
}
