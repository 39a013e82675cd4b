/*
 * Shows a bottom sheet for sharing a sound, built from a copy message and a share message passed
 * in the fragment arguments. The data-bound view model turns taps into events. This fragment
 * answers them either by copying to the clipboard, or by closing the sheet and opening the
 * Twitter, LINE or other-app share flow. Observers are registered before the messages are handed
 * to the view model, so events it emits on receiving them are not missed.
 */
package com.lorrevik.android.sharesound

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrevik.android.R
import com.lorrevik.android.common.util.StringUtils
import com.lorrevik.android.databinding.DialogFragmentShareSoundBinding
import javax.inject.Inject
import unnamed.AndroidInjectionHelper
import unnamed.FragmentBindingDelegateFactory
import unnamed.ShareTextBuilder
import unnamed.SubscriptionNavigator

class ShareSoundBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily with the injected factory, so it must not be touched before onAttach has run
     * the injection.
     */
    private val viewModel: ShareSoundBottomSheetDialogViewModel by viewModels { viewModelFactory }
    private val binding by FragmentBindingDelegateFactory.create<DialogFragmentShareSoundBinding>(this, R.layout.dialog_fragment_share_sound)

    companion object {

        private const val ARG_COPY_MESSAGE = "ARG_COPY_MESSAGE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"

        // Keeps both texts in the arguments bundle, which the framework restores with the
        // fragment, rather than in fields.
        @JvmStatic
        fun getInstance(copyMessage: String, message: String): ShareSoundBottomSheetDialogFragment {
            val fragment = ShareSoundBottomSheetDialogFragment()

            val args = Bundle()
            args.putString(ARG_COPY_MESSAGE, copyMessage)
            args.putString(ARG_MESSAGE, message)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidInjectionHelper.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.ShareSoundBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view model is set on the binding before its root is returned, so the layout's
        // bindings can use it.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null value skips the copy but still dismisses the sheet. The toast appears only if a
        // context is still available.
        viewModel.copyMessageAction.observe(viewLifecycleOwner, Observer {
            it?.let { StringUtils.copyToClipboard(getString(com.lorrevik.android.data.R.string.lbl_copy), it, context) }
            dismiss()
            context?.let { ctx ->
                Toast.makeText(ctx, getString(com.lorrevik.android.data.R.string.lbl_copied_url), Toast.LENGTH_SHORT).show()
            }
        })
        viewModel.showTwitterShareDialog.observe(viewLifecycleOwner, Observer {
            it?.let { navigateToTwitterShare(it) }
        })
        viewModel.navigateToLineShareActivity.observe(viewLifecycleOwner, Observer {
            it?.let { navigateToLineShare(it) }
        })
        viewModel.navigateToOtherShareActivity.observe(viewLifecycleOwner, Observer {
            it?.let { navigateToOtherShare(it) }
        })
        // Missing arguments or missing keys both yield an empty string, which the Twitter and LINE
        // paths then ignore.
        val copyMessage = arguments?.getString(ARG_COPY_MESSAGE, "").orEmpty()
        val message = arguments?.getString(ARG_MESSAGE, "").orEmpty()
        viewModel.setMessages(copyMessage, message)
    }

    private fun navigateToTwitterShare(message: String) {
        // An empty message does nothing and leaves the sheet open.
        if (message.isEmpty()) return
        val shareMessage = ShareTextBuilder.encodeForTwitter(message)
        dismiss()
        // The sheet is dismissed before launching, and nothing launches if the fragment no longer
        // has a context.
        context?.let { SubscriptionNavigator.shareToTwitter(it, shareMessage) }
    }

    private fun navigateToLineShare(message: String) {
        if (message.isEmpty()) return
        val shareMessage = ShareTextBuilder.encodeForLine(message)
        dismiss()
        context?.let { SubscriptionNavigator.shareToLine(it, shareMessage) }
    }

    /**
     * Unlike the Twitter and LINE paths, an empty message is passed on unchanged. The sheet's
     * activity, rather than its context, is used for launching.
     */
    private fun navigateToOtherShare(message: String) {
        dismiss()
        activity?.let { SubscriptionNavigator.shareViaOtherApp(it, message) }
    }
}
