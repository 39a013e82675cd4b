/*
 * Shows a dialog where the user picks a search key type on a number picker and reports the chosen
 * picker value to a parent fragment that implements the listener. The factory stores the starting
 * type's ordinal in the arguments, and onCreateDialog reads it back to preselect the picker.
 * onAttach and onDetach bind and clear the listener, so callbacks only reach an attached parent.
 */
package com.lorrevik.android.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.DialogSearchKeyBinding
import com.lorrevik.android.model.SearchKeyType

class SearchKeyDialogFragment : DialogFragment() {

    companion object {

        private const val ARG_SEARCH_KEY_TYPE = "ARG_SEARCH_KEY_TYPE"

        @JvmStatic
        fun getInstance(type: SearchKeyType): SearchKeyDialogFragment = newInstance(type)

        fun newInstance(searchKeyType: SearchKeyType): SearchKeyDialogFragment {
            return SearchKeyDialogFragment().apply {
                val bundle = Bundle()
                // The ordinal is later used directly as the picker value.
                bundle.putInt(ARG_SEARCH_KEY_TYPE, searchKeyType.ordinal)
                arguments = bundle
            }
        }
    }

    interface SearchKeyDialogListener {
        fun onClickSearchKeyDialogButton(value: Int)
    }

    private lateinit var binding: DialogSearchKeyBinding

    private var listener: SearchKeyDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is SearchKeyDialogListener) {
            // Only a parent fragment is accepted, not the activity; otherwise the listener stays
            // null and choices go unreported.
            listener = parentFragment as? SearchKeyDialogListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogSearchKeyBinding.inflate(LayoutInflater.from(context))
        val searchKeyTypeSize = SearchKeyType.searchKeyTypeSize()
        // Builds one label per order index, from 0 to the type count minus one.
        val strings = Array(searchKeyTypeSize) { index ->
            getString(SearchKeyType.forOrder(index).titleResId)
        }

        binding.selectKeyPicker.apply {
            maxValue = SearchKeyType.pickerMaxValue()
            minValue = SearchKeyType.pickerMinValue()
            displayedValues = strings
            // Without arguments it falls back to ALL's ordinal minus one; if the bundle lacks the
            // key, getInt yields 0.
            value = arguments?.getInt(ARG_SEARCH_KEY_TYPE) ?: SearchKeyType.ALL.ordinal - 1
            wrapSelectorWheel = false
            // Clicking the picker reports the value just like OK, then closes the dialog.
            setOnClickListener {
                listener?.onClickSearchKeyDialogButton(value)
                dismiss()
            }
        }
        val context = binding.selectKeyPicker.context
        val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        builder.setTitle(getString(R.string.lbl_search_key_title))
        builder.setPositiveButton(getString(R.string.lbl_ok)) { _, _ ->
            listener?.onClickSearchKeyDialogButton(binding.selectKeyPicker.value)
        }
        // Cancel only closes the dialog and reports nothing.
        builder.setNegativeButton(getString(R.string.lbl_cancel), null)
        builder.setView(binding.root)

        return builder.create()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
