/*
 * Shows a non-cancelable alert dialog with a title, a message and a single OK button, built from
 * the arguments that create stores in the fragment.
 */
package com.lorrevik.android.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.DialogHintBinding

class HintDialogFragment : DialogFragment() {
    private var binding: DialogHintBinding? = null

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"

        @JvmStatic
        fun getInstance(title: String, message: String) = create(title, message)

        fun create(title: String, message: String): HintDialogFragment {
            val fragment = HintDialogFragment()
            val bundle = Bundle()
            bundle.putString(ARG_TITLE, title)
            bundle.putString(ARG_MESSAGE, message)
            // Passing the text through arguments lets the framework restore it when it recreates
            // the fragment.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val hintBinding = DialogHintBinding.inflate(LayoutInflater.from(context))
        hintBinding.title.text = arguments?.getString(ARG_TITLE) ?: ""
        // A missing title shows as empty text, while a missing message falls back to the
        // empty_error string.
        hintBinding.message.text = arguments?.getString(ARG_MESSAGE) ?: getString(R.string.empty_error)
        binding = hintBinding

        val yes = getString(com.lorrevik.android.data.R.string.lbl_ok)
        val builder = AlertDialog.Builder(requireContext(), R.style.Theme_Pika_Dialog)
        builder.setView(hintBinding.root)
        // The listener does nothing, because the button press itself dismisses the dialog.
        builder.setPositiveButton(yes) { _, _ ->

        }
        // With cancel disabled, back presses and outside taps do not close the dialog, so OK is
        // the only way out.
        isCancelable = false
        return builder.create()
    }
}
