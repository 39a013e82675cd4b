/*
 * Shows a bottom sheet of volume controls inside a live room, styled by
 * R.style.LiveBottomSheetDialog without a title. Callers create it through newInstance, which
 * stores a host flag in the arguments. onViewCreated reads that flag and hides the sound group for
 * anyone who is not the host. Both the close button and the CloseSheetListener callback dismiss
 * the sheet.
 */
package com.lorrevik.android.liveimprove.room.volumecontroller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.DialogFragmentLiveVolumeControllerBinding
import unnamed.CloseSheetListener

class LiveVolumeControllerBottomSheetDialogFragment : BottomSheetDialogFragment(), CloseSheetListener {
    lateinit var binding: DialogFragmentLiveVolumeControllerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that it applies to the
        // sheet.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LiveBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored here because onViewCreated reads it afterwards and relies on this
        // having run first.
        val bottomBinding = DialogFragmentLiveVolumeControllerBinding.inflate(LayoutInflater.from(context))
        binding = bottomBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        // Without arguments nothing is hidden, but when arguments exist and lack the key,
        // getBoolean returns false and the sound group is hidden.
        arguments?.let {
            val isHost = it.getBoolean(ARGS_IS_HOST)
            if (!isHost) {
                binding.volumeLayout.hideSoundGroup()
            }
        }
    }

    /**
     * Lets other code close the sheet with the same effect as the close button.
     */
    override fun onClickCloseSheet() {
        dismiss()
    }

    companion object {
        private const val ARGS_IS_HOST = "is_host"

        fun newInstance(isHost: Boolean): LiveVolumeControllerBottomSheetDialogFragment {
            return LiveVolumeControllerBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGS_IS_HOST, isHost)
                }
            }
        }
    }
}
