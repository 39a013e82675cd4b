/*
 * Holds a birthday as year, month counted from 1, and day, plus a flag for unset or unparseable
 * values. It is built from an API date string or a Bundle, written back as apiData or into a
 * Bundle, and shown via localeLabel. Failures yield an instance with isInvalid set instead of
 * null.
 */
package com.lorrevik.android.model

import android.content.res.Resources
import android.os.Bundle
import com.lorrevik.android.R
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class BirthdayData(
    var year: Int = Calendar.getInstance().get(Calendar.YEAR) - 15,
    var month: Int = 8,
    var day: Int = 21,
    val isInvalid: Boolean = false
) : Serializable {

    val isValid get() = !isInvalid

    /**
     * Fields are not zero-padded, so year 2009, month 8, day 21 gives 2009-8-21.
     */
    val apiData get() = "${year}-$month-$day"

    fun localeLabel(resources: Resources): String {
        if (isInvalid) {
            return resources.getString(R.string.lbl_edit_profile_not_selected)
        }

        if (UserEntity.isJapanese()) {
            return resources.getString(R.string.first_run_input_birthday, year, month, day)
        }

        // For non-Japanese users the fields are rebuilt as text, parsed and reformatted: day 21,
        // month 8, year 2009 gives 21-8-2009, then 21 Aug 2009. A null parse result falls back to
        // the raw text.
        val sourceFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        val destinationFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        val defaultLabel = "${day}-${month}-${year}"
        val date = sourceFormat.parse(defaultLabel)
        return date?.let { destinationFormat.format(it) } ?: defaultLabel
    }

    fun toArguments(arguments: Bundle) {
        arguments.putSerializable(ARG_BIRTHDAY_DATE_PICKER_DATA, this)
    }

    companion object {
        private const val ARG_BIRTHDAY_DATE_PICKER_DATA = "birthday_date_picker_data"

        @JvmStatic
        fun fromApiData(apiData: String): BirthdayData {
            val format = try {
                SimpleDateFormat("yyyy-MM-dd", Locale.US)
            } catch (e: IllegalArgumentException) {
                null
            } ?: return BirthdayData(isInvalid = true)

            val date = try {
                format.parse(apiData)
            } catch (e: ParseException) {
                null
            } ?: return BirthdayData(isInvalid = true)

            val calendar = Calendar.getInstance()
            calendar.time = date

            // Calendar months start at 0, so 2009-08-21 yields MONTH 7, which is stored as 8.
            return BirthdayData(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DATE], isInvalid = false)
        }

        fun fromArguments(bundle: Bundle?): BirthdayData {
            val obj = (bundle)?.getSerializable(ARG_BIRTHDAY_DATE_PICKER_DATA)
            // A missing bundle, a missing key or a wrong type all yield an invalid birthday.
            return obj as? BirthdayData ?: BirthdayData(isInvalid = true)
        }
    }
}
