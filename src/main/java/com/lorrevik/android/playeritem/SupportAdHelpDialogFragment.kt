package com.lorrevik.android.playeritem

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.lorrevik.android.common.R
import com.lorrevik.android.databinding.DialogFragmentSupportAdHelpBinding

/**
 * Explains the support-ad points of the player item menu. Opened from its help icon; OK, or a tap
 * on the container, closes it.
 */
class SupportAdHelpDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = SupportAdHelpDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogFragmentSupportAdHelpBinding.inflate(LayoutInflater.from(context))
        binding.okButton.setOnClickListener { dismiss() }
        binding.container.setOnClickListener { dismiss() }

        val dialog = Dialog(requireContext(), R.style.TransparentDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        return dialog
    }
}
