/*
 * Shows the line series held by an activity-scoped LatencyGraphViewModel on a graph view inside a
 * transparent, untitled dialog. onCreateDialog adds the series to the graph, wraps the binding
 * root in the dialog, and gives the root focus so its key listener receives back presses. onDetach
 * removes the series again. Because activityViewModels scopes the view model to the host activity,
 * each instance of this dialog reads the same graphSeries object while it stays unchanged.
 */
package com.lorrevik.android.party.ui.latencygraph

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.CustomLatencyGraphBinding
import unnamed.FragmentBindingDelegateFactory

class LatencyGraphDialogFragment : DialogFragment() {

    private var listener: Listener? = null
    private val binding: CustomLatencyGraphBinding by FragmentBindingDelegateFactory.create(this, R.layout.custom_latency_graph)
    /**
     * Scoped to the host activity, so it outlives this dialog.
     */
    private val latencyGraphViewModel: LatencyGraphViewModel by activityViewModels()

    interface Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Listener declares no methods. A host that doesn't implement it leaves listener null.
        if (context is Listener) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This runs on every onCreateDialog call, and removeAllSeries in onDetach undoes it.
        binding.latencyGraph.addSeries(latencyGraphViewModel.graphSeries)

        val dialog = Dialog(requireContext(), R.style.TransparentDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        binding.root.apply {
            // Swallow back key presses
            setOnKeyListener { _, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN }
            // The key listener only receives events while the root holds focus, so the root must
            // be focusable in touch mode before requestFocus.
            isFocusableInTouchMode = true
            requestFocus()
        }
        return dialog
    }

    override fun onDetach() {
        super.onDetach()
        // Takes the shared series off the graph when the fragment detaches, and drops the listener so the host is not
        // held after that.
        binding.latencyGraph.removeAllSeries()
        listener = null
    }

    companion object {

        fun create(): LatencyGraphDialogFragment {
            return LatencyGraphDialogFragment()
        }

        @JvmStatic
        fun getInstance(): LatencyGraphDialogFragment {
            return LatencyGraphDialogFragment.create()
        }
    }
}
