/*
 * Maps stored integer gender codes to enum values, and each value to its unchecked and checked
 * drawables and its label string. fromType turns any unknown code into SKIP. SKIP has no icons,
 * since 0 stands for no drawable, and it uses the edit-profile not-selected label.
 */
package com.lorrevik.android.model

import com.lorrevik.android.R

enum class GenderType(val type: Int) {
    NONE(0), MALE(1), FEMALE(2), SKIP(3);

    val uncheckIcon: Int
        get() {
            when (this) {
                MALE -> return R.drawable.ic_btn_male
                FEMALE -> return R.drawable.ic_btn_female
                NONE -> return R.drawable.ic_btn_none
                // Returns 0 instead of a drawable id, so SKIP shows no icon.
                SKIP -> return 0
                else -> return 0
            }
        }

    val checkedIcon: Int
        get() {
            when (this) {
                MALE -> return R.drawable.ic_btn_male_check
                FEMALE -> return R.drawable.ic_btn_female_check
                NONE -> return R.drawable.ic_btn_none_check
                SKIP -> return 0
                else -> return 0
            }
        }

    val genderTextRes: Int
        get() {
            when (this) {
                MALE -> return R.string.first_run_input_male_label
                FEMALE -> return R.string.first_run_input_female_label
                NONE -> return R.string.lbl_gender_not_selected
                SKIP -> return R.string.lbl_edit_profile_not_selected
                else -> return R.string.lbl_edit_profile_not_selected
            }
        }

    companion object {
        @JvmStatic
        fun fromType(type: Int): GenderType {
            for (genderType in GenderType.values()) {
                if (genderType.type == type) {
                    return genderType
                }
            }
            // Unknown codes such as 7 or -1 fall back to SKIP, not NONE.
            return SKIP
        }
    }
}
