/*
 * Shows a bottom sheet of share targets for one channel entry. The fragment passes the entry to
 * its view model as a serialized argument. The view model reports each chosen target through one
 * of three observable streams. Each observer dismisses the sheet and passes the entry to a
 * navigator that starts the matching share flow. Injection runs in onAttach, so it must finish
 * before anything reads viewModel, because the view model is created lazily from the injected
 * factory.
 */
package com.lorrevik.android.party.ui.share

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.model.EnterChannelEntity
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.DialogFragmentSharePartyBinding
import javax.inject.Inject
import unnamed.AndroidInjectionHelper
import unnamed.FacebookShareNavigator
import unnamed.SubscriptionNavigator
import unnamed.binding
import unnamed.observeSnackbarText

class SharePartyBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set by injection in onAttach; the viewModels delegate reads it only on first access of
     * viewModel, so that access must come after onAttach.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ShareLiveBottomSheetDialogViewModel by viewModels { viewModelFactory }
    private val binding by binding<DialogFragmentSharePartyBinding>(R.layout.dialog_fragment_share_party)

    companion object {
        private const val ARG_ENTER_CHANNEL_ENTITY = "ARG_ENTER_CHANNEL_ENTITY"

        @JvmStatic
        fun newInstance(enterChannelEntity: EnterChannelEntity): SharePartyBottomSheetDialogFragment {
            val fragment = SharePartyBottomSheetDialogFragment()
            val bundle = Bundle()
            // putSerializable needs EnterChannelEntity to be Serializable, and onActivityCreated
            // reads it back under the same key.
            bundle.putSerializable(ARG_ENTER_CHANNEL_ENTITY, enterChannelEntity)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes viewModelFactory ready before any lifecycle code
        // can touch viewModel.
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Gives layout expressions access to the view model; the first read of viewModel here
        // creates it through the injected factory.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.snackbarLayout.observeSnackbarText(viewLifecycleOwner, viewModel.snackBarMessage, Snackbar.LENGTH_SHORT)

        // Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed; null values are ignored.
        viewModel.navigateToFacebookShareActivity.observe(viewLifecycleOwner, Observer { entity ->
            entity?.let { navigateToFacebookShareActivity(it) }
        })

        viewModel.showTwitterShareDialog.observe(viewLifecycleOwner, Observer { entity ->
            entity?.let { navigateToTwitterShare(it) }
        })

        viewModel.navigateToOtherShareActivity.observe(viewLifecycleOwner, Observer { entity ->
            entity?.let { navigateToOtherShare(it) }
        })

        (arguments?.getSerializable(ARG_ENTER_CHANNEL_ENTITY) as? EnterChannelEntity)?.let {
            // Assigned after the observers are set up; if the argument is missing or of another
            // type, the view model's entity is left unchanged.
            viewModel.enterChannelEntity = it
        }
    }

    private fun navigateToFacebookShareActivity(entity: EnterChannelEntity) {
        // The sheet is dismissed even when activity is null, in which case no share screen starts.
        dismiss()
        activity?.apply { FacebookShareNavigator.start(this, entity) }
    }

    private fun navigateToTwitterShare(entity: EnterChannelEntity) {
        val message = entity.liveTwitterShareMessage()
        // An empty share message returns early, so the sheet stays open and nothing is launched.
        if (message.isEmpty()) return
        dismiss()
        context?.apply { SubscriptionNavigator.shareOnTwitter(this, message) }
    }

    private fun navigateToOtherShare(entity: EnterChannelEntity) {
        dismiss()
        activity?.apply {
            SubscriptionNavigator.shareText(
                this,
                entity.share.onLiveShareMessage.formattedText
            )
        }
    }
}
