/*
 * Asks the user to confirm sharing an SNS account. The SnsType comes from an int stored in the
 * arguments by getInstance and chooses the title and message. Share reports that type to a
 * listener set through setDialogInteractionListener, and Cancel only closes the dialog.
 */
package com.lorrevik.android.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.DialogSnsAccountShareBinding
import com.lorrevik.android.model.SnsType

class SnsAccountShareDialog : DialogFragment() {

    interface Listener {
        fun onShareSnsAccount(snsType: SnsType)
    }

    /**
     * Set only by setDialogInteractionListener; while it is null, Share closes the dialog without
     * a callback.
     */
    private var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val rootView = View.inflate(context, com.lorrevik.android.data.R.layout.dialog_sns_account_share, null)

        // forOrder gets -1 when there are no arguments or the key is absent.
        val snsType = SnsType.forOrder(arguments?.getInt(ARG_SNS_TYPE, -1) ?: -1)

        val binding = DialogSnsAccountShareBinding.bind(rootView)

        binding.title.text = requireContext().getString(snsType.titleResId) ?: ""

        binding.message.text = requireContext().getString(snsType.messageResId) ?: getString(com.lorrevik.android.data.R.string.snsaccount_shareSnsMessageNotFound)

        val positiveButtonTitle = getString(R.string.lbl_sns_icon_dialog_share)
        val negativeButtonTitle = getString(R.string.lbl_cancel)

        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)
        dialogBuilder.setView(rootView)
        // AlertDialog buttons dismiss the dialog after their click handler runs, so neither
        // handler dismisses it itself.
        dialogBuilder.setPositiveButton(positiveButtonTitle) { _, _ -> listener?.onShareSnsAccount(snsType) }
        dialogBuilder.setNegativeButton(negativeButtonTitle) { _, _ -> }

        return dialogBuilder.create()
    }

    fun setDialogInteractionListener(dialogInteractionListener: Listener) {
        listener = dialogInteractionListener
    }

    companion object {

        private const val ARG_SNS_TYPE = "ARG_SNS_TYPE"

        /**
         * The int is stored under ARG_SNS_TYPE and turned back into an SnsType in onCreateDialog.
         */
        @JvmStatic
        fun getInstance(snsType: Int): SnsAccountShareDialog {

            val fragment = SnsAccountShareDialog()
            val args = Bundle()
            args.putInt(ARG_SNS_TYPE, snsType)
            fragment.arguments = args
            return fragment
        }
    }
}
