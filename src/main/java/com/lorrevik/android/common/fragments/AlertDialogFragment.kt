package com.lorrevik.android.common.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorrevik.android.common.R

/**
 * The app's alert dialog (the androidx successor of the older fragments.AlertDialogFragment). Its
 * texts live in the arguments, so they survive recreation. The positive button reports to the
 * listener; the negative one, where shown, reports too when the listener is a [TwoButtonListener].
 * With a check box (the "do not show again" choice) its state is passed to the listener; without
 * one the listener gets false.
 */
class AlertDialogFragment : DialogFragment() {

    private var listener: ButtonListener? = null
    private var checkBox: CheckBox? = null

    /** Reports the positive button; the argument is the check box's state. */
    interface ButtonListener {
        fun onClickButtonOk(isChecked: Boolean)
    }

    /** Reports both buttons. */
    interface TwoButtonListener : ButtonListener {
        fun onClickButtonNegative(isChecked: Boolean)
    }

    // Names under which callers know the listeners.
    interface OnButtonClickListener : ButtonListener
    interface NegativeButtonListener : TwoButtonListener
    interface DialogInteractionListener : TwoButtonListener
    interface DialogButtonListener : TwoButtonListener
    interface ButtonClickListener : TwoButtonListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener set through the setters wins; otherwise a listening parent fragment or
        // activity is used, which is also how the listener comes back after recreation.
        if (listener == null) {
            listener = (parentFragment as? ButtonListener) ?: (context as? ButtonListener)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val positiveText = args.getString(ARG_POSITIVE_TEXT) ?: getString(R.string.lbl_ok)
        val builder = AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(positiveText) { _, _ -> listener?.onClickButtonOk(isChecked()) }
        if (args.containsKey(ARG_NEGATIVE_TEXT)) {
            builder.setNegativeButton(args.getString(ARG_NEGATIVE_TEXT)) { _, _ ->
                (listener as? TwoButtonListener)?.onClickButtonNegative(isChecked())
            }
        }
        if (args.getBoolean(ARG_SHOW_CHECK_BOX)) {
            checkBox = CheckBox(requireContext()).apply { setText(R.string.lbl_do_not_show) }
            builder.setView(checkBox)
        }
        // Back and outside touches do not close the dialog, so the user has to press a button.
        isCancelable = false
        return builder.create()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        checkBox = null
    }

    private fun isChecked(): Boolean = checkBox?.isChecked ?: false

    fun setDialogInteractionListener(interactionListener: ButtonListener?) {
        listener = interactionListener
    }

    fun setOnButtonClickListener(interactionListener: ButtonListener?) {
        listener = interactionListener
    }

    fun setListener(interactionListener: ButtonListener?) {
        listener = interactionListener
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_POSITIVE_TEXT = "ARG_POSITIVE_TEXT"
        private const val ARG_NEGATIVE_TEXT = "ARG_NEGATIVE_TEXT"
        private const val ARG_SHOW_CHECK_BOX = "ARG_SHOW_CHECK_BOX"

        private fun create(
            title: String?,
            message: String?,
            positiveText: String? = null,
            negativeText: String? = null,
            hasNegative: Boolean = false,
            showCheckBox: Boolean = false
        ): AlertDialogFragment = AlertDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title ?: "")
                putString(ARG_MESSAGE, message)
                putString(ARG_POSITIVE_TEXT, positiveText)
                if (hasNegative) {
                    putString(ARG_NEGATIVE_TEXT, negativeText)
                }
                putBoolean(ARG_SHOW_CHECK_BOX, showCheckBox)
            }
        }

        @JvmStatic
        fun getInstance(message: String?): AlertDialogFragment = create("", message)

        @JvmStatic
        fun getInstance(title: String?, message: String?): AlertDialogFragment = create(title, message)

        @JvmStatic
        fun getInstance(message: String?, positiveText: String?, negativeText: String?): AlertDialogFragment =
            create("", message, positiveText, negativeText, hasNegative = true)

        @JvmStatic
        fun getInstance(title: String?, message: String?, positiveText: String?, negativeText: String?): AlertDialogFragment =
            create(title, message, positiveText, negativeText, hasNegative = true)

        @JvmStatic
        fun getInstance(message: String?, title: String?, showCheckBox: Boolean): AlertDialogFragment =
            create(title, message, showCheckBox = showCheckBox)

        @JvmStatic
        fun getInstance(message: String?, title: String?, positiveText: String?, showCheckBox: Boolean): AlertDialogFragment =
            create(title, message, positiveText, showCheckBox = showCheckBox)

        @JvmStatic
        fun getInstance(
            message: String?,
            title: String?,
            positiveText: String?,
            negativeText: String?,
            showCheckBox: Boolean
        ): AlertDialogFragment = create(title, message, positiveText, negativeText, hasNegative = true, showCheckBox = showCheckBox)

        @JvmStatic
        fun newInstance(message: String?): AlertDialogFragment = getInstance(message)

        @JvmStatic
        fun newInstance(title: String?, message: String?): AlertDialogFragment = getInstance(title, message)

        @JvmStatic
        fun newInstance(message: String?, okString: String?, cancelString: String?): AlertDialogFragment =
            getInstance(message, okString, cancelString)

        /** [id] is the dialog's title and [title] its message text, as the callers name them. */
        @JvmStatic
        fun newInstance(id: String?, title: String?, okString: String?, cancelString: String?): AlertDialogFragment =
            getInstance(id, title, okString, cancelString)

        @JvmStatic
        fun newInstanceWithButtons(title: String?, message: String?, okString: String?, cancelString: String?): AlertDialogFragment =
            getInstance(title, message, okString, cancelString)
    }
}
