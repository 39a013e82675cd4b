/*
 * Presents a bottom sheet offering unset, male and female, reports the matching GenderType to a
 * listener and then closes. The listener is resolved in onAttach, before onCreateDialog runs, from
 * the host context first and the parent fragment second, or set by the caller through the public
 * property. If none is found, a tap just dismisses the sheet.
 */
package com.lorrevik.android.common.selectgender

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.DialogFragmentSelectGenderBinding
import com.lorrevik.android.model.GenderType
import unnamed.setSafeClickListenerDefault

class SelectGenderBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: DialogFragmentSelectGenderBinding
    var listener: SelectGenderListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Neither branch resets listener, so a value set by the caller stays when no host
        // implements the interface and is replaced when one does.
        if (context is SelectGenderListener) {
            listener = context
        } else if (parentFragment is SelectGenderListener) {
            listener = parentFragment as SelectGenderListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFragmentSelectGenderBinding.inflate(LayoutInflater.from(context))
        binding.root.let {
            // The unset option maps to GenderType.NONE; each handler notifies the listener before
            // calling dismiss.
            binding.selectUnset.setSafeClickListenerDefault {
                listener?.onClickGender(GenderType.NONE)
                dismiss()
            }
            binding.selectMale.setSafeClickListenerDefault {
                listener?.onClickGender(GenderType.MALE)
                dismiss()
            }
            binding.selectFemale.setSafeClickListenerDefault {
                listener?.onClickGender(GenderType.FEMALE)
                dismiss()
            }

            val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
            dialog.setContentView(it)
            return dialog
        }
    }

    interface SelectGenderListener {
        fun onClickGender(genderType: GenderType)
    }

    companion object {
        @JvmStatic
        fun getInstance(): SelectGenderBottomSheetDialogFragment {
            return SelectGenderBottomSheetDialogFragment()
        }
    }
}
