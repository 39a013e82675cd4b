/*
 * Shows a web page in a WebView and hands every link the page opens to the hosting activity.
 * newInstance stores a BillingEventType in the arguments; onActivityCreated reads it, attaches the
 * PromotionPresenter and forwards promotion data observed from the shared view model to it.
 * loadUrl, a PromotionView callback, builds the address from both values. Page start, finish and
 * error events from NanaWebViewClient go to the presenter, whose callbacks switch between the
 * progress bar, the error view and the web view.
 */
package com.lorrevik.android.common.subscriptionportal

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
import androidx.fragment.app.createViewModelLazy
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.FragmentSubscriptionPortalBinding
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.PromotionData
import com.lorrevik.android.model.Scheme
import com.lorrevik.android.model.UserAgent
import javax.inject.Inject
import unnamed.AdSchedulers
import unnamed.FragmentBindingDelegateFactory
import unnamed.NanaWebViewClient
import unnamed.PromotionPresenter
import unnamed.PromotionUrlBuilder
import unnamed.PromotionView

@SuppressLint("SetJavaScriptEnabled")
class SubscriptionPortalFragment :
    AbstractDaggerFragment(),
    PromotionView,
    NanaWebViewClient.NanaWebViewClientListener {

    interface SubscriptionPortalListener {
        fun onClickTerms()
        fun onClickPremiumTicket()
        fun navigateToActionView(uri: Uri)
    }

    private val binding by FragmentBindingDelegateFactory.create<FragmentSubscriptionPortalBinding>(
        this, R.layout.fragment_subscription_portal
    )
    // The view model is shared with the hosting activity
    private val viewModel by createViewModelLazy(
        SubscriptionPortalViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )
    @Inject
    lateinit var presenter: PromotionPresenter
    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.SUBSCRIPTION_PORTAL
    private lateinit var fromView: BillingEventType
    private var listener: SubscriptionPortalListener? = null
    private var nanaWebViewClient: NanaWebViewClient? = null
    /**
     * Holds the redirect flag of the last URL passed to shouldOverrideUrlLoading;
     * onActivityCreated reads it to decide whether to leave instead of loading.
     */
    private var isRedirect = false
    private val customHeaders by lazy {
        AdSchedulers.createHeaders(requireContext())
    }

    companion object {
        private const val BILLING_EVENT_TYPE = "BILLING_EVENT_TYPE"

        @JvmStatic
        fun newInstance(fromView: BillingEventType): SubscriptionPortalFragment {
            val fragment = SubscriptionPortalFragment()
            val args = Bundle()
            args.putSerializable(BILLING_EVENT_TYPE, fromView)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the last intercepted URL was a redirect, the fragment goes back at once and skips
        // reading arguments, attaching the presenter and observing data.
        if (isRedirect) {
            onBackPressed()
            return
        }
        // This uses let, not ?.let, so missing arguments give a null that fails the type check: no
        // bundle and a value of another type both yield BillingEventType.DEFAULT.
        fromView = arguments?.getSerializable(BILLING_EVENT_TYPE).let {
            if (it is BillingEventType) {
                it
            } else {
                BillingEventType.DEFAULT
            }
        }
        presenter.attachView(this)
        viewModel.promotionDataLoadedLiveData.observe(viewLifecycleOwner, {
            requestLoadUrl(it)
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the host context is considered here, not a parent fragment.
        if (context is SubscriptionPortalListener) {
            listener = context
        }
    }

    override fun onDestroyView() {
        // Teardown runs before super: the error view drops its reference to the presenter, the
        // client is released, then the presenter is told the view is gone.
        binding.networkErrorView.setListener(null)
        nanaWebViewClient?.release()
        presenter.onDestroyView()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun initActionBar() {
        binding.toolbar.run {
            title = getString(R.string.lbl_premium_title)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun initVariables() {
        binding.networkErrorView.setListener(presenter)
        binding.webView.settings.run {
            // Mixed content is blocked, so an HTTPS page cannot pull in HTTP resources; text zoom
            // is pinned at 100 percent.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            userAgentString = UserAgent.getUserAgentString(requireContext())
            javaScriptEnabled = true
            textZoom = 100
        }

        nanaWebViewClient = NanaWebViewClient(this)
        binding.webView.webViewClient = this.nanaWebViewClient as NanaWebViewClient
    }

    private fun requestLoadUrl(data: PromotionData?) {
        // presenter is a lateinit injected field; data arriving before injection is dropped
        // instead of throwing.
        if (!::presenter.isInitialized) return
        presenter.requestLoadUrl(data)
    }

    override fun loadUrl(data: PromotionData?) {
        // The address depends on both fromView and the promotion data, which may be null; the
        // extra headers are sent with this request.
        val url = PromotionUrlBuilder.buildUrl(fromView, data)
        binding.webView.loadUrl(url, customHeaders)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        presenter.startLoading()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        presenter.onLoadFinished()
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        presenter.onNetworkError()
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?,
        isRedirect: Boolean
    ): Boolean {
        // The flag is stored before any check, so it is updated even for URLs that are then
        // dropped.
        this.isRedirect = isRedirect
        // Every path returns true, so the WebView never navigates on its own. A null or empty URL,
        // or one without a host such as about:blank, is swallowed without reaching the listener.
        if (url.isNullOrEmpty()) return true
        val uri = Uri.parse(url)
        if (uri.host == null) return true

        // Terms links are checked before premium ticket links; anything else goes to
        // navigateToActionView with the parsed Uri.
        if (Scheme.isTermsURL(url)) {
            listener?.onClickTerms()
        } else if (Scheme.isPremiumTicketURL(url)) {
            listener?.onClickPremiumTicket()
        } else {
            listener?.navigateToActionView(uri)
        }
        return true
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        binding.networkErrorView.visibility = View.GONE
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The error view and the web view are toggled as a pair; the progress bar is left as it is.
     */
    override fun showNoInternetView() {
        binding.networkErrorView.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE
    }

    override fun hideNoInternetView() {
        binding.networkErrorView.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

    override fun releaseWebView() {
        binding.webView.run {
            // clearCache(true) also removes the disk cache files; form data, SSL choices and find
            // matches are cleared as well.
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
}
