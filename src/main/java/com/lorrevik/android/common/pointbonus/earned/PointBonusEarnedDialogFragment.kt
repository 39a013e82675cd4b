/*
 * Shows a dialog announcing an earned point bonus, using a PointBonus that newInstance stores in
 * the arguments. In onAttach the parent fragment, or the activity if there is no parent, is bound
 * as OnClickListener. That listener is notified when the close area is tapped, and showIfAbsent
 * avoids stacking a second copy.
 */
package com.lorrevik.android.common.pointbonus.earned

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorrevik.android.common.databinding.DialogFragmentPointBonusEarnedBinding
import com.lorrevik.android.model.PointBonus

class PointBonusEarnedDialogFragment : DialogFragment() {

    /**
     * Read lazily on first use in onCreateDialog; it throws if the fragment was built without the
     * argument newInstance puts in.
     */
    private val pointBonus: PointBonus by lazy {
        arguments?.getParcelable<PointBonus>(ARGS_POINT_BONUS)
            ?: throw NullPointerException("PointBonus must not be null.")
    }

    private lateinit var listener: OnClickListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that does not implement OnClickListener fails the cast; with no
        // parent, an activity that does not implement it triggers the NullPointerException.
        listener = if (parentFragment != null) parentFragment as OnClickListener
        else activity as? OnClickListener
            ?: throw NullPointerException("OnClickListener must not be null.")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogFragmentPointBonusEarnedBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .setCancelable(false)
            .create()
        // This view is the only way offered to close the dialog, since cancel and outside touches
        // are turned off; the listener runs before dismiss.
        binding.closeLayout.setOnClickListener {
            listener.onClickCloseEarnedBonusDialog()
            dialog.dismiss()
        }

        // No animation is set when the bonus has no earned image.
        pointBonus.getEarnedBonusImage()?.let { binding.earnedPointView.setAnimation(it) }

        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    interface OnClickListener {
        fun onClickCloseEarnedBonusDialog()
    }

    companion object {
        private const val ARGS_POINT_BONUS = "ARGS_POINT_BONUS"
        private const val TAG_POINT_BONUS_EARNED_DIALOG = "TAG_POINT_BONUS_EARNED_DIALOG"

        fun newInstance(pointBonus: PointBonus): DialogFragment {
            return PointBonusEarnedDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_POINT_BONUS, pointBonus)
                }
            }
        }

        fun showIfAbsent(manager: FragmentManager?, pointBonus: PointBonus) {
            if (manager == null) return
            // The tag lookup keeps a second dialog from being shown over one already present; a
            // null manager shows nothing.
            if (manager.findFragmentByTag(TAG_POINT_BONUS_EARNED_DIALOG) == null) {
                newInstance(pointBonus).show(manager, TAG_POINT_BONUS_EARNED_DIALOG)
            }
        }
    }
}
