/*
 * Shows a full-screen progress dialog for one of two live tasks and reports a user cancel back to
 * its host. newInstance stores the chosen ProgressType in the arguments by ordinal. onViewCreated
 * reads it back, picks the determinate or indeterminate bar and sets the message and starting
 * value. The listener comes from the hosting activity or parent fragment in onAttach, or from
 * setDialogInteractionListener, and is cleared in onDetach. Callers send updates through
 * setProgress, which only changes the determinate bar.
 */
package com.lorrevik.android.party.ui.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.DialogLiveTaskProgressBinding

class LiveTaskProgressDialog : DialogFragment() {
    /**
     * Receives the type of the cancelled dialog, so one host can tell which task the user
     * abandoned.
     */
    interface DialogInteractionListener {
        fun onProgressCancel(progressType: ProgressType)
    }

    /**
     * Each constant fixes the bar style, message and starting value. Its ordinal is what travels
     * through the arguments Bundle, so reordering the constants changes which type a restored
     * dialog shows.
     */
    enum class ProgressType(
        val isIndeterminate: Boolean,
        @StringRes val messageRes: Int,
        val initialProgress: Int
    ) {
        RESERVE(false, R.string.lbl_progress_reserve, 0),
        ADJUST_LATENCY(true, R.string.lbl_progress_adjust_latency, 0);

        companion object {

            /**
             * Maps a stored ordinal back to a constant by a linear scan. An unknown ordinal, for
             * example 5, falls back to RESERVE rather than throwing.
             */
            fun findByOrdinal(ordinal: Int): ProgressType {
                for (value in values()) {
                    if (value.ordinal == ordinal) {
                        return value
                    }
                }
                return RESERVE
            }
        }
    }

    private var listener: DialogInteractionListener? = null
    private var binding: DialogLiveTaskProgressBinding? = null
    private lateinit var type: ProgressType

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogLiveTaskProgressBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments Bundle yields ordinal 0, which is RESERVE.
        type = ProgressType.findByOrdinal(arguments?.getInt(ARG_TYPE_ORDINAL) ?: 0)
        binding?.run {
            progressMessage.text = getString(type.messageRes)
            if (type.isIndeterminate) {
                indeterminateProgress.isVisible = true
                determinateProgress.isInvisible = true
            } else {
                indeterminateProgress.isInvisible = true
                determinateProgress.isVisible = true
            }
            // Runs after the visibility choice because setProgress reads the indeterminate bar's
            // visibility to decide whether to act.
            setProgress(type.initialProgress)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked first, so when both the activity and the parent fragment
        // implement the interface the activity wins. If neither does, a listener set earlier
        // through setDialogInteractionListener is kept.
        when {
            context is LiveTaskProgressDialog.DialogInteractionListener -> listener = context
            parentFragment is LiveTaskProgressDialog.DialogInteractionListener -> listener =
                parentFragment as? LiveTaskProgressDialog.DialogInteractionListener
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCancel(dialog: DialogInterface) {
        listener?.onProgressCancel(type)
        super.onCancel(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    fun setDialogInteractionListener(dialogInteractionListener: DialogInteractionListener) {
        this.listener = dialogInteractionListener
    }

    fun setProgress(progress: Int) {
        // Values above 100 are dropped. A call made while no view exists does nothing because
        // binding is null.
        if (progress > 100) {
            return
        }
        binding?.run {
            // Indeterminate types hide the determinate bar, so updates for them are ignored.
            if (indeterminateProgress.isVisible) {
                return
            }
            determinateProgress.progress = progress
        }
    }

    companion object {
        private const val ARG_TYPE_ORDINAL = "ARG_TYPE_ORDINAL"

        /**
         * Creates a [LiveTaskProgressDialog] for the given progress type.
         *
         * @param type The progress type shown by the dialog.
         */
        fun newInstance(type: ProgressType): LiveTaskProgressDialog {
            return LiveTaskProgressDialog().apply {
                val bundle = Bundle().apply {
                    putInt(ARG_TYPE_ORDINAL, type.ordinal)
                }
                arguments = bundle
            }
        }
    }
}
