/*
 * Shows a bottom-sheet-hosted date picker that starts on the BirthdayData that newInstance stored
 * in its arguments, and reports the chosen date to a PickBirthdayListener. The listener comes from
 * the host context or the parent fragment in onAttach, or can be assigned directly. onCreateDialog
 * builds the picker and caps it at today, and dateListener turns the picked date back into
 * BirthdayData.
 */
package com.lorrevik.android.common.pickbirthday

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrevik.android.common.R
import com.lorrevik.android.model.BirthdayData
import java.util.Calendar
import java.util.GregorianCalendar

class PickBirthdayDialogFragment : BottomSheetDialogFragment() {

    interface PickBirthdayListener {
        fun onSelectedBirthday(data: BirthdayData)
    }

    companion object {

        @JvmStatic
        fun newInstance(data: BirthdayData): PickBirthdayDialogFragment {
            val dialog = PickBirthdayDialogFragment()
            val args = Bundle()
            data.toArguments(args)
            dialog.arguments = args
            return dialog
        }
    }

    var listener: PickBirthdayListener? = null

    /**
     * DatePicker months are zero-based and BirthdayData months are one-based, so a pick of month 0
     * (January) becomes 1. The pick is dropped when no listener is set.
     */
    private val dateListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
        val pickedData = BirthdayData(year, month + 1, day)
        listener?.onSelectedBirthday(pickedData)
    }

    private fun getInitialData(): BirthdayData {
        return  BirthdayData.fromArguments(arguments)
    }

    /**
     * GregorianCalendar() starts at the current instant, so setting year, month and day again
     * keeps today's time of day, and the result is today's date.
     */
    private fun getMaxDate(): GregorianCalendar {
        val now = Calendar.getInstance()
        val max = GregorianCalendar()
        max.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        return max
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context takes precedence over the parent fragment. If neither implements the
        // interface, listener keeps whatever value it already had.
        when {
            context is PickBirthdayListener -> listener = context
            parentFragment is PickBirthdayListener -> listener = parentFragment as PickBirthdayListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Setup the dialog.
        val dialog = DatePickerDialog(requireContext(),
                R.style.BaseAppCompatNoiseReductionDialogStyle,
                dateListener,
                getInitialData().year,
                getInitialData().month - 1,
                getInitialData().day)

        return dialog.apply {
            // Click the first touchable view of the picker.
            datePicker.touchables[0].performClick()

            // Also, prevent user selecting a date in the future.
            datePicker.maxDate = getMaxDate().timeInMillis
        }
    }
}
