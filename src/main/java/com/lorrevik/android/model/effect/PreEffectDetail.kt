/*
 * Lists the pre-recording effect items, each with a numeric id, a label resource and three flags
 * that decide whether it is visible. shouldShowItem filters the items for a collab or single
 * recording, and forIndexIdToDevelop resolves a numeric id to a development item or to UNKNOWN.
 */
package com.lorrevik.android.model.effect

import androidx.annotation.StringRes
import com.lorrevik.android.model.R

enum class PreEffectDetail(val id: Int
                           , @StringRes val labelResId: Int
                           , private val isDevelopment: Boolean
                           , private val shouldDisplay: Boolean
                           , private val needOnSingleRecord: Boolean) {

    ENABLE_TOGGLE(0, R.string.lbl_blank, false, false, true),
    BGM_VOLUME(1, R.string.lbl_set_up_bgm_volume, false, true, false),
    MIC_VOLUME(2, R.string.lbl_set_up_mic_volume, false, true, true),
    CLEAR_SOUND(3, R.string.lbl_set_up_clear, false, true, true),
    POWER_SOUND(4, R.string.lbl_set_up_power, false, true, true),
    /**
     * Development items restart their ids at 0, so ids here repeat the ids of the regular items
     * above.
     */
    M00_SW(0, R.string.effect_detail_test_0, true, true, true),
    M01_M01_VOLUME(1, R.string.effect_detail_test_1, true, true, false),
    M01_M02_VOLUME(2, R.string.effect_detail_test_2, true, true, true),
    M01_M03_ONSHITSU(3, R.string.effect_detail_test_3, true, true, true),
    M01_M03_ONRYO_V001(4, R.string.effect_detail_test_4, true, true, true),
    M01_M03_VOLUME(5, R.string.effect_detail_test_5, true, true, true),
    M01_M03_LVLDTCT(6, R.string.effect_detail_test_6, true, true, true),
    M01_M03_LCFFREQ(7, R.string.effect_detail_test_7, true, true, true),
    M01_M03_FREQ(8, R.string.effect_detail_test_8, true, true, true),
    M01_M03_RATIO(9, R.string.effect_detail_test_9, true, true, true),
    M01_M03_KNEE(10, R.string.effect_detail_test_10, true, true, true),
    M01_M03_ATTACK(11, R.string.effect_detail_test_11, true, true, true),
    M01_M03_REL(12, R.string.effect_detail_test_12, true, true, true),
    /**
     * UNKNOWN has id -1 and never passes shouldShowItem.
     */
    UNKNOWN(-1, R.string.lbl_blank, false, false, false);

    fun isUnknown(): Boolean {
        return this == UNKNOWN
    }

    fun shouldShowItem(isCollab: Boolean): Boolean {
        // An item shows only when it is neither UNKNOWN nor a development item and shouldDisplay
        // is set, so ENABLE_TOGGLE is hidden in both modes.
        val isShownItem = !this.isUnknown() && !this.isDevelopment && this.shouldDisplay
        return if (isCollab) {
            isShownItem
        } else {
            // Single recordings also need needOnSingleRecord, so BGM_VOLUME shows only in collab.
            isShownItem && this.needOnSingleRecord
        }
    }

    companion object {
        @JvmStatic
        fun forIndexIdToDevelop(index: Int): PreEffectDetail {
            for (detail in PreEffectDetail.values()) {
                // The isDevelopment check stops regular items that share an id from matching, so
                // index 3 returns M01_M03_ONSHITSU and not CLEAR_SOUND.
                if (detail.isDevelopment && index == detail.id) {
                    return detail
                }
            }

            return UNKNOWN
        }
    }
}
