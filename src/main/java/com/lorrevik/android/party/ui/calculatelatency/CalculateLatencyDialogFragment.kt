/*
 * Shows the latency-calculation steps as a borderless, transparent dialog whose content and
 * behaviour come from CalculateLatencyViewModel. getInstance stores the starting step as an enum
 * ordinal in the arguments. onAttach injects the view model and picks a listener. onCreateDialog
 * hands the step to the view model and turns its start and complete events into a listener call
 * followed by dismiss. It turns the cancelable event into both the fragment's and the dialog's
 * cancel setting, and each creation also posts a stop-sound event on the bus.
 */
package com.lorrevik.android.party.ui.calculatelatency

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.model.CalculateLatencyDialogType
import com.lorrevik.android.model.event.SendStopSoundActionToMediaSessionEvent
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.DialogFragmentCalculateLatencyBinding
import javax.inject.Inject
import unnamed.AndroidInjectionHelper

class CalculateLatencyDialogFragment : DialogFragment() {
    interface CalculateLatencyListener {
        fun startCalculatingLatency()
        fun completeCalculatingLatency()
    }

    companion object {
        private const val ARG_DIALOG_TYPE = "ARG_DIALOG_TYPE"

        @JvmStatic
        fun getInstance(dialogType: CalculateLatencyDialogType): CalculateLatencyDialogFragment {
            val fragment = CalculateLatencyDialogFragment()
            val args = Bundle()
            // onCreateDialog turns the ordinal back into a type with
            // CalculateLatencyDialogType.forOrdinal, so the enum's declaration order must stay
            // fixed for saved arguments to map to the same step.
            args.putInt(ARG_DIALOG_TYPE, dialogType.ordinal)
            fragment.arguments = args
            return fragment
        }
    }

    @set:Inject
    lateinit var viewModel: CalculateLatencyViewModel
    private lateinit var binding: DialogFragmentCalculateLatencyBinding
    private var listener: CalculateLatencyListener? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel is set by the time onCreateDialog
        // reads it.
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)
        // The host context wins over the parent fragment. If neither implements the listener it
        // stays null, and the start and complete events then only dismiss the dialog.
        when {
            context is CalculateLatencyListener -> listener = context
            parentFragment is CalculateLatencyListener -> listener = parentFragment as? CalculateLatencyListener
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that no event reaches the host after the fragment has left it.
        listener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding must exist before setContentView and the viewModel assignment below.
        binding = DialogFragmentCalculateLatencyBinding.inflate(LayoutInflater.from(context))
        // With no arguments the dialog starts at Confirm; a bundle that lacks the key gives
        // ordinal 0 from getInt instead.
        viewModel.updateDialogType(
            CalculateLatencyDialogType.forOrdinal(
                arguments?.getInt(ARG_DIALOG_TYPE) ?: CalculateLatencyDialogType.Confirm.ordinal
            )
        )

        viewModel.startCalculatingLatencyEvent.observe(this,
                Observer {
                    listener?.startCalculatingLatency()
                    dismiss()
                })

        viewModel.completeCalculatingLatencyEvent.observe(this,
                Observer {
                    listener?.completeCalculatingLatency()
                    dismiss()
                })

        // The value is applied to both the fragment flag and the dialog, because it changes after
        // the dialog exists as the user moves between steps.
        viewModel.cancelableChangeEvent.observe(this, Observer {
            isCancelable = it
            dialog?.setCancelable(it)
        })

        val dialog =
            Dialog(requireContext(), R.style.TransparentDialogTheme).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.black_B3000000)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setContentView(binding.root)
            }

        binding.viewModel = viewModel
        clearPlayer()
        return dialog
    }

    private fun clearPlayer() {
        // Runs on every onCreateDialog, including re-creation, so the stop event is posted again
        // each time.
        RxBusProvider.getInstance().send(SendStopSoundActionToMediaSessionEvent())
    }
}
