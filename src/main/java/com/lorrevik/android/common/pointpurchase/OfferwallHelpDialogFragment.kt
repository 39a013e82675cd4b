/*
 * Builds the offerwall help as a plain Dialog around the inflated layout, with no title bar and a
 * transparent window, so the layout draws everything that is seen; tapping either of the two views
 * wired here closes the dialog.
 */
package com.lorrevik.android.common.pointpurchase

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.DialogFragmentOfferwallHelpBinding

/**
 * Explains how points are earned on the offerwall. Opened from the point purchase list; OK, or a
 * tap on the container, closes it.
 */
class OfferwallHelpDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = OfferwallHelpDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogFragmentOfferwallHelpBinding.inflate(LayoutInflater.from(context))
        binding.okButton.setOnClickListener { dismiss() }
        binding.container.setOnClickListener { dismiss() }

        val dialog = Dialog(requireContext(), R.style.TransparentDialogTheme)
        // The feature must be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window's own background is cleared, so only the layout's views show over the dimmed
        // screen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        return dialog
    }
}
