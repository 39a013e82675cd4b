/*
 * Shows the tip exchange confirmation screen. It copies TipExchangeConfirmData from the arguments
 * into its view model, builds a caution text with two tappable links, and opens a WebView on the
 * URL from each tipExchangeDataLoaded emission. The root view's key listener and the view model's
 * onBackPressed event both route back navigation to onBackPressedSetting. That method leaves for
 * tip history once the WebView is shown and otherwise pops the activity's back stack. Arguments
 * must come from newInstance, because setExchangeText reads them without a fallback.
 */
package com.lorrevik.android.tiphistory

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.common.custom.LinkTouchMovementMethod
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.common.util.StringUtils
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.FragmentTipExchageConfirmBinding
import com.lorrevik.android.model.TipExchangeConfirmData
import com.lorrevik.android.model.WebDestinationType
import com.lorrevik.android.model.util.EventObserver
import javax.inject.Inject
import unnamed.bindings
import unnamed.Navigator
import unnamed.DialogUtils
import unnamed.SubscriptionNavigator

/**
 * Tip exchange confirmation screen.
 */
class TipExchangeConfirmFragment : AbstractDaggerFragment() {

    /**
     * Builds the activity-scoped TipHistoryActivityViewModel, which is shared with the host
     * activity.
     */
    @Inject
    lateinit var activityViewModelFactory: ViewModelProvider.Factory

    /**
     * Builds this fragment's own TipExchangeConfirmViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val activityViewModel: TipHistoryActivityViewModel by activityViewModels { activityViewModelFactory }

    private val binding by bindings<FragmentTipExchageConfirmBinding>(com.lorrevik.android.data.R.layout.fragment_tip_exchage_confirm)

    private val viewModel: TipExchangeConfirmViewModel by viewModels { viewModelFactory }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(url: String) {
        // The progress bar stays visible until onPageFinished hides it.
        viewModel.showProgressBar()
        viewModel.showWebView()
        with(binding.webView) {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    viewModel.hideProgressBar()
                }
            }
            loadUrl(url)
        }
    }

    private fun onBackPressedSetting() {
        // An observable boolean; true once initWebView has shown the WebView.
        if (viewModel.webViewVisibility.get()) {
            // Opens tip history and then finishes the host activity, so back does not return to
            // the confirmation state.
            Navigator.openTipHistoryFromFragment(this)
            activity?.finish()
        } else {
            // Before the WebView appears, back navigation is delegated to the shared activity view
            // model.
            activityViewModel.popBackStack()
        }
    }

    private fun setExchangeText() {
        // Throws if the fragment has no arguments or the stored value is missing or of another
        // type.
        val data = requireArguments().getSerializable(
            TIP_EXCHANGE_CONFIRM_DATA_KEY) as TipExchangeConfirmData
        viewModel.setCurrentTip(data.currentTip)
        viewModel.setExchangePoint(data.exchangePoint)
    }

    private fun setCautionTextLink() {
        // Each link label maps to itself, so the label text is both the span target and the value
        // passed back on tap.
        val linkMap = HashMap<String, String>()
        linkMap[resources.getString(R.string.lbl_digico_support)] = getString(R.string.lbl_digico_support)
        linkMap[resources.getString(R.string.lbl_digico_terms)] = getString(R.string.lbl_digico_terms)
        // Needed for the URL spans to receive taps; it is set even when the context check below
        // returns early.
        binding.cautionText.movementMethod = LinkTouchMovementMethod.getInstance()
        // A detached fragment returns here and leaves the caution text unset.
        val context = this.context ?: return

        val spannable = StringUtils.applyUrlSpans(
            getString(R.string.lbl_tip_exchange_confirm_caution_content),
            linkMap,
            ContextCompat.getColor(context, R.color.red_dd316e),
            ContextCompat.getColor(context, R.color.red_4bfcf4f6), { text ->
                val url = if (getString(R.string.lbl_digico_terms).contentEquals(text))
                    WebDestinationType.DigicoTerms.url
                else
                    WebDestinationType.DigicoSupport.url
                // The tap is ignored if the fragment has no activity.
                activity?.let {
                    SubscriptionNavigator.openUrl(it, Uri.parse(url))
                }
            })

        binding.cautionText.text = spannable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = binding.apply {
            // The root must be focusable and focused for its key listener to receive the back key.
            root.isFocusableInTouchMode = true
            root.requestFocus()
            root.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    onBackPressedSetting()
                    true
                } else false
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is bound before the setters below, so the layout reflects the values they
        // set.
        binding.viewModel = viewModel
        setExchangeText()
        setCautionTextLink()

        viewModel.apply {
            onBackPressed.observe(viewLifecycleOwner, EventObserver {
                onBackPressedSetting()
            })

            // Every emission reloads the WebView with the new URL.
            tipExchangeDataLoaded.observe(viewLifecycleOwner, {
                initWebView(it.url)
            })

            dialogMessageWithFinish.observe(viewLifecycleOwner, {
                // Shows each error message in a dialog using finishOnClickListener.
                DialogUtils.showMessageDialog(this@TipExchangeConfirmFragment, it, finishOnClickListener)
            })
        }
    }

    companion object {
        /**
         * The only path that stores the data under the key setExchangeText reads.
         */
        fun newInstance(data: TipExchangeConfirmData): TipExchangeConfirmFragment {
            val bundle = Bundle()
            val fragment = TipExchangeConfirmFragment()
            bundle.putSerializable(TIP_EXCHANGE_CONFIRM_DATA_KEY, data)
            fragment.arguments = bundle
            return fragment
        }

        private const val TIP_EXCHANGE_CONFIRM_DATA_KEY = "tip_exchange_confirm_data_key"
    }
}
