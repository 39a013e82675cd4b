/*
 * Presents a bottom sheet with a camera option and a gallery option, tells a listener which one
 * was tapped, then closes itself. onAttach resolves the listener before onCreateDialog builds the
 * sheet, preferring the host context over the parent fragment. A caller can also set the listener
 * directly; with no listener, a tap only dismisses the sheet.
 */
package com.lorrevik.android.common.selectcroptype

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.DialogFragmentSelectCropTypeBinding
import unnamed.setSafeClickListenerDefault

class SelectCropTypeBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: DialogFragmentSelectCropTypeBinding
    var listener: SelectCropTypeListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Neither branch clears listener, so a value set by the caller stays only when neither the
        // host nor the parent fragment implements the interface.
        if (context is SelectCropTypeListener) {
            listener = context
        } else if (parentFragment is SelectCropTypeListener) {
            listener = parentFragment as SelectCropTypeListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFragmentSelectCropTypeBinding.inflate(LayoutInflater.from(context))
        // The return inside this block leaves onCreateDialog itself, handing back the styled
        // dialog that holds the inflated layout.
        binding.root.let {
            binding.selectFromCamera.setSafeClickListenerDefault {
                listener?.onClickSelectFromCamera()
                dismiss()
            }
            binding.selectFromGallery.setSafeClickListenerDefault {
                listener?.onClickSelectFromGallery()
                dismiss()
            }

            val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
            dialog.setContentView(it)
            return dialog
        }
    }

    interface SelectCropTypeListener {
        fun onClickSelectFromCamera()
        fun onClickSelectFromGallery()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SelectCropTypeBottomSheetDialogFragment {
            return SelectCropTypeBottomSheetDialogFragment()
        }
    }
}
