/*
 * Shows a bottom sheet that lets the user share a live, turning share events from
 * ShareLiveBottomSheetDialogViewModel into Facebook, Twitter or generic share navigation.
 * newInstance stores the EnterLive and a notify Intent in the fragment arguments. The view model
 * is handed to the layout binding, and after the activity is created the fragment observes its
 * events and then passes it the EnterLive. Each share handler dismisses the sheet before
 * navigating.
 */
package com.lorrevik.android.liveimprove.room.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.DialogFragmentShareLiveBinding
import com.lorrevik.android.model.live.EnterLive
import javax.inject.Inject
import unnamed.AndroidInjectionHelper
import unnamed.LiveNavigator
import unnamed.SubscriptionNavigator
import unnamed.observeSnackbarText
import unnamed.viewDataBinding

class ShareLiveBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARG_ENTER_LIVE = "ARG_ENTER_CHANNEL_ENTITY"
        const val ARG_NOTIFY_INTENT = "ARG_NOTIFY_INTENT"

        @JvmStatic
        fun newInstance(enterLive: EnterLive, intent: Intent): ShareLiveBottomSheetDialogFragment {
            val f = ShareLiveBottomSheetDialogFragment()
            f.arguments = Bundle().apply {
                putParcelable(ARG_ENTER_LIVE, enterLive)
                putParcelable(ARG_NOTIFY_INTENT, intent)
            }
            return f
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val binding by viewDataBinding<DialogFragmentShareLiveBinding>(R.layout.dialog_fragment_share_live)
    private val viewModel by viewModels<ShareLiveBottomSheetDialogViewModel> { viewModelFactory }

    /**
     * Read on first use, which happens only on the Facebook path; a missing argument throws
     * IllegalArgumentException then rather than at creation.
     */
    private val notifyIntent: Intent by lazy {
        requireArguments().getParcelable<Intent>(ARG_NOTIFY_INTENT) ?: throw IllegalArgumentException("intent must not be null.")
    }

    override fun onAttach(context: Context) {
        // Runs first so viewModelFactory is set before the viewModels delegate first reads it in
        // onCreateView; reading it uninitialized would throw.
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is the first access of viewModel, so the view model is obtained through
        // viewModelFactory here.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.snackbarLayout.observeSnackbarText(viewLifecycleOwner, viewModel.snackBarMessage, -1)

        // Each of the three events carries an EnterLive; null values are ignored.
        viewModel.navigateToFacebookShareActivity.observe(viewLifecycleOwner, Observer {
            it?.let(::navigateToFacebookShareActivity)
        })

        viewModel.showTwitterShareDialog.observe(viewLifecycleOwner, Observer {
            it?.let(::navigateToTwitterShare)
        })

        viewModel.navigateToOtherShareActivity.observe(viewLifecycleOwner, Observer {
            it?.let(::navigateToOtherShare)
        })

        // The observers are registered before this point; if the argument is missing, the method
        // returns and the view model never gets a live.
        val channel = arguments?.getParcelable<EnterLive>(ARG_ENTER_LIVE) ?: return
        viewModel.setEnterLive(channel)
    }

    private fun navigateToFacebookShareActivity(live: EnterLive) {
        dismiss()

        activity?.apply {
            LiveNavigator.openFacebookShare(this, live, notifyIntent)
        }
    }

    private fun navigateToTwitterShare(live: EnterLive) {
        val text = live.share.liveTwitterShareMessage()

        // With an empty Twitter message the sheet stays open and nothing is launched.
        if (text.isEmpty()) return

        dismiss()

        // If the fragment is no longer attached, the sheet is dismissed but no share starts.
        context?.run {
            SubscriptionNavigator.shareTwitter(this, text)
        }
    }

    private fun navigateToOtherShare(live: EnterLive) {
        dismiss()

        activity?.run {
            SubscriptionNavigator.shareOther(this, live.share.shareFormattedText)
        }
    }
}
