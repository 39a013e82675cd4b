/*
 * Lists key search filters in picker order, each with a title, request value and event name.
 */
package com.lorrevik.android.model

import com.lorrevik.android.R

enum class SearchKeyType(val titleResId: Int, val request: String, val flurryEvent: String) {
    RAISE_KEY(R.string.lbl_search_key_raise_the_key, "plus", "RaiseKey"),
    FEMALE_KEY(R.string.lbl_search_key_female_key, "female", "FemaleKey"),
    ALL(R.string.lbl_search_key_all, "", "All"),
    MALE_KEY(R.string.lbl_search_key_male_key, "male", "MaleKey"),
    LOWER_KEY(R.string.lbl_search_key_lower_the_key, "minus", "LowerKey");

    companion object {
        fun searchKeyTypeSize(): Int {
            return values().size
        }

        @JvmStatic
        fun forOrder(order: Int): SearchKeyType {
            return values().find { it.ordinal == order } ?: ALL
        }

        /**
         * Five entries give 4, the last order forOrder accepts.
         */
        fun pickerMaxValue(): Int {
            return values().size - 1
        }

        fun pickerMinValue(): Int {
            return 0
        }
    }
}
