/*
 * Shows a rate-us dialog whose buttons are driven by a RateUsViewModel. A rate event tells the
 * host listener true and a later event tells it false, and either one dismisses the dialog. The
 * listener is the attached context when it implements Listener and is cleared on detach. The back
 * key is swallowed, so only those two events close the dialog.
 */
package com.lorrevik.android.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.DialogAppRaterBinding
import unnamed.RateUsViewModel

class RateUsDialogFragment : DialogFragment() {
    interface Listener {
        fun onClickRateUsDialogButton(isRated: Boolean)
    }

    /**
     * Created again on each onCreateDialog and bound to the layout, which fires its events.
     */
    private lateinit var viewModel: RateUsViewModel
    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement Listener still gets the dialog dismissed, but no
        // callback.
        if (context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_app_rater, null, false)
        val binding = DialogAppRaterBinding.bind(view)
        viewModel = RateUsViewModel()
        binding.viewmodel = viewModel
        // Observers use this fragment as the lifecycle owner, so they stop when it is destroyed.
        viewModel.rateEvent().observe(this) {
            listener?.onClickRateUsDialogButton(true)
            dismiss()
        }
        viewModel.laterEvent().observe(this) {
            listener?.onClickRateUsDialogButton(false)
            dismiss()
        }

        // A plain titleless dialog with a transparent window lets the inflated layout draw its own
        // frame.
        val alertDialog = Dialog(requireContext(), R.style.Neogen_Dialog)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setContentView(view)
        // The view must be focusable and hold focus to receive the key events handled below.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Consume the back key so the dialog is not closed by it
        view.setOnKeyListener { _, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN }

        return alertDialog
    }

    companion object {
        @JvmStatic
        fun getInstance(): RateUsDialogFragment = RateUsDialogFragment()
    }
}
