/*
 * Shows a non-cancelable popup for a PointBonus passed as a Parcelable argument: its message, its
 * image loaded by Glide, and accept and close actions. Each action is forwarded to an
 * OnClickListener before the dialog dismisses. The companion keeps at most one instance on a
 * FragmentManager by looking for it under a fixed tag before showing. onAttach resolves the
 * listener from the parent fragment, or from the activity when there is no parent, and
 * onCreateDialog reads the bonus lazily from the arguments.
 */
package com.lorrevik.android.common.pointbonus

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.lorrevik.android.common.databinding.DialogFragmentPointBonusBinding
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.model.PointBonus

class PointBonusDialogFragment : DialogFragment() {

    companion object {
        private const val ARGS_POINT_BONUS = "ARGS_POINT_BONUS"
        private const val TAG_POINT_BONUS_DIALOG = "TAG_POINT_BONUS_DIALOG"

        fun newInstance(pointBonus: PointBonus): DialogFragment {
            val dialog = PointBonusDialogFragment()
            val args = Bundle()
            args.putParcelable(ARGS_POINT_BONUS, pointBonus)
            dialog.arguments = args
            return dialog
        }

        fun isDialogShowing(fragmentManager: FragmentManager?): Boolean {
            return fragmentManager?.findFragmentByTag(TAG_POINT_BONUS_DIALOG) != null
        }

        /**
         * Does nothing on a null manager or when a fragment already sits under the tag, so
         * repeated calls while the popup is up add no duplicate.
         */
        fun showDialogIfAbsent(manager: FragmentManager?, pointBonus: PointBonus) {
            if (manager == null) return
            val dialog = manager.findFragmentByTag(TAG_POINT_BONUS_DIALOG)
            if (dialog == null) {
                PointBonusDialogFragment.newInstance(pointBonus).show(manager, TAG_POINT_BONUS_DIALOG)
            }
        }
    }

    /**
     * Read once on first access, in onCreateDialog. A missing argument throws at that point.
     */
    private val pointBonus: PointBonus by lazy {
        arguments?.getParcelable<PointBonus>(ARGS_POINT_BONUS) as? PointBonus
                ?: throw NullPointerException("PointBonus must not be null.")
    }
    private lateinit var listener: OnClickListener

    interface OnClickListener {
        fun onClickAccept(pointBonus: PointBonus)
        fun onClickCloseBonusDialog()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        FlurryAnalytics.Flurry.screen("LoginBonusPopup")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that does not implement OnClickListener fails the cast with
        // ClassCastException. Without a parent, an activity that lacks the interface throws
        // NullPointerException.
        listener = if (parentFragment != null) {
            parentFragment as OnClickListener
        } else {
            activity as? OnClickListener
                    ?: throw NullPointerException("OnClickListener must not be null.")
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogFragmentPointBonusBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = AlertDialog.Builder(requireActivity())
                .setView(binding.root)
                .setCancelable(false)
                .create()

        binding.description.text = pointBonus.message

        Glide.with(requireContext())
                .load(pointBonus.imageUrl)
                .into(binding.pointBonusImage)

        binding.acceptButtonLayout.setOnClickListener {
            listener.onClickAccept(pointBonus)
            dialog.dismiss()
        }

        binding.closeLayout.setOnClickListener {
            listener.onClickCloseBonusDialog()
            dialog.dismiss()
        }

        // Together with setCancelable(false), neither back nor an outside tap closes the dialog,
        // so only the two buttons dismiss it. The transparent window background lets the inflated
        // layout define the visible shape.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

}
