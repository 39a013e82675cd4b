package com.lorrevik.android.common.campaignpopup

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.lorrevik.android.common.databinding.DialogFragmentCampaignPopupBinding
import com.lorrevik.android.fragments.AbstractDaggerAppCompatDialogFragment
import com.lorrevik.android.model.CampaignPopupData
import com.lorrevik.android.model.PlaceType
import javax.inject.Inject

/**
 * A campaign popup (an image, a text and a button), shown after the user does something the
 * campaign is tied to (the place type). The button's tap is tracked and then hands the campaign's
 * link to the host's [Listener]; closing, or leaving the screen, dismisses the popup.
 */
class CampaignPopupDialogFragment : AbstractDaggerAppCompatDialogFragment() {

    /** The host opens the campaign's link. */
    interface Listener {
        fun transitionButtonClick(schemeUrl: String)
    }

    companion object {
        @JvmStatic
        fun newInstance(campaignPopupData: CampaignPopupData, placeType: PlaceType): DialogFragment =
            CampaignPopupDialogFragment().apply {
                arguments = Bundle().also {
                    campaignPopupData.toBundle(it)
                    placeType.toBundle(it)
                }
            }
    }

    @Inject
    lateinit var viewModel: CampaignPopupDialogViewModel

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? Listener ?: context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = CampaignPopupData.fromBundle(arguments) ?: CampaignPopupData()
        viewModel.initializeCampaignPopupData(data, PlaceType.fromBundle(arguments))
        lifecycle.addObserver(viewModel)
        viewModel.dismissEvent.observe(this) { dismissAllowingStateLoss() }
        viewModel.schemeUrlEvent.observe(this) { url ->
            url?.let { listener?.transitionButtonClick(it) }
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogFragmentCampaignPopupBinding.inflate(LayoutInflater.from(requireContext()))
        binding.viewModel = viewModel
        Glide.with(requireContext())
            .load(CampaignPopupData.fromBundle(arguments)?.picUrl)
            .into(binding.dialogImage)
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
        // Only the layout is drawn, without the default window background.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }
}
