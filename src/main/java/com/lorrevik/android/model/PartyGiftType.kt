/*
 * Maps each gift kind to its lookup code, point value, animation resource, display order and
 * selection visuals, and forId parses codes back into kinds. Most mappings use an exhaustive when
 * without else, so adding a constant will not compile until each is updated; isGift and
 * checkImageResId instead fall through to defaults.
 */
package com.lorrevik.android.model

import android.content.Context
import android.os.Build

import androidx.core.content.ContextCompat

import com.lorrevik.android.R

enum class PartyGiftType {

    UTADAMA,
    HAKUSHU,
    HAKUBAKU,
    HEART,
    IKEBO,
    KAWABO,
    COLLABO,
    OMIMI,
    OSHI,
    LASER,
    KAMIFUBUKI,
    HANATABA,
    TOKKOU,
    DANCE,
    HANABI,
    TOUTOI,
    UNKNOWN;

    /**
     * Codes are written out rather than taken from name(): COLLABO maps to "collab", not its
     * lowercased name.
     */
    val id: PartyGiftId
        get() = PartyGiftId(
            when (this) {
                UTADAMA -> "utadama"
                HAKUSHU -> "hakushu"
                HAKUBAKU -> "hakubaku"
                HEART -> "heart"
                IKEBO -> "ikebo"
                KAWABO -> "kawabo"
                COLLABO -> "collab"
                OMIMI -> "omimi"
                OSHI -> "oshi"
                LASER -> "laser"
                KAMIFUBUKI -> "kamifubuki"
                HANATABA -> "hanataba"
                TOKKOU -> "tokkou"
                DANCE -> "dance"
                HANABI -> "hanabi"
                TOUTOI -> "toutoi"
                UNKNOWN -> ""
            }
        )

    /**
     * Point value per kind; KAWABO and UNKNOWN both yield 0, so a zero alone does not mean
     * UNKNOWN.
     */
    val point: Int
        get() = when (this) {
            UTADAMA -> 5
            HAKUSHU -> 1
            HAKUBAKU -> 10
            HEART -> 5
            IKEBO -> 10
            KAWABO -> 0
            COLLABO -> 15
            OMIMI -> 20
            OSHI -> 30
            LASER -> 50
            KAMIFUBUKI -> 100
            HANATABA -> 200
            TOKKOU -> 500
            DANCE -> 777
            HANABI -> 1000
            UNKNOWN -> 0
            TOUTOI -> 30
        }

    val jsonResId: Int
        get() =
            when (this) {
                UTADAMA -> R.raw.lottie_utadama
                HAKUSHU -> R.raw.lottie_hakushu
                HAKUBAKU -> R.raw.lottie_hakubaku
                HEART -> R.raw.lottie_heart
                IKEBO -> R.raw.lottie_ikebo
                KAWABO -> R.raw.lottie_kawabo
                COLLABO -> R.raw.lottie_collabo
                OMIMI -> R.raw.lottie_omimi
                OSHI -> R.raw.lottie_oshi
                // Checked on every access, so the choice follows the running device's API level.
                LASER -> {
                    // Lighter animation on API level 24 and below
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                        R.raw.lottie_laser_low_spec
                    } else {
                        R.raw.lottie_laser
                    }
                }
                KAMIFUBUKI -> R.raw.lottie_kamifubuki
                HANATABA -> R.raw.lottie_hanataba
                TOKKOU -> R.raw.lottie_tokkou
                DANCE -> R.raw.lottie_dance
                HANABI -> R.raw.lottie_hanabi
                TOUTOI -> R.raw.lottie_toutoi
                // 0 is not a raw resource id; UNKNOWN has no animation.
                UNKNOWN -> 0
            }

    /**
     * 1. UTADAMA
     * 2. HAKUSHU
     * 3. KAWABO
     * 4. HAKUBAKU
     * 5. COLLABO
     * 6. HEART
     * 7. OMIMI
     * 8. IKEBO
     * 9. OSHI
     * 10. TOUTOI
     * 11. TOKKOU
     * 12. KAMIFUBUKI
     * 13. LASER
     * 14. HANATABA
     * 15. HANABI, UNKNOWN
     * 16. DANCE
     */
    val order: Int
        get() = when (this) {
            UTADAMA -> 0
            HAKUSHU -> 1
            KAWABO -> 2
            HAKUBAKU -> 3
            COLLABO -> 4
            HEART -> 5
            OMIMI -> 6
            IKEBO -> 7
            OSHI -> 8
            TOUTOI -> 9
            TOKKOU -> 10
            KAMIFUBUKI -> 11
            LASER -> 12
            HANATABA -> 13
            // DANCE sorts last at 15, after HANABI, though declared before it; HANABI and UNKNOWN
            // share 14, so their relative order is left to whatever sort uses this value.
            DANCE -> 15
            HANABI, UNKNOWN -> 14
        }

    val isUtadama: Boolean
        get() = this == UTADAMA

    /**
     * True for every kind except UTADAMA and UNKNOWN, so a newly added constant counts as a gift
     * by default.
     */
    val isGift: Boolean
        get() = when (this) {
            UTADAMA, UNKNOWN -> false
            else -> true
        }

    /**
     * Selected rows use the grey colour and others white, resolved through ContextCompat.
     */
    fun backgroundColor(context: Context, isSelected: Boolean): Int =
        ContextCompat.getColor(
            context,
            if (isSelected)
                R.color.grey_f1f1f1
            else
                R.color.white
        )

    /**
     * UTADAMA always gets an icon, on or off by selection; any other gift shows the check only
     * when selected, and unselected gifts and UNKNOWN get 0, e.g. HEART unselected yields 0.
     */
    fun checkImageResId(isSelected: Boolean): Int =
        when {
            isUtadama ->
                if (isSelected)
                    R.drawable.ic_party_item_check
                else
                    R.drawable.ic_party_item_check_off
            isGift && isSelected ->
                R.drawable.ic_party_item_check
            else ->
                0
        }

    val isFullScreenAnimation: Boolean
        get() {
            return when (this) {
                LASER, TOKKOU, HANABI -> true
                UTADAMA, HAKUSHU, HAKUBAKU, HEART, IKEBO, KAWABO, COLLABO, OMIMI, OSHI, KAMIFUBUKI, HANATABA, DANCE,
                UNKNOWN, TOUTOI -> false
            }
        }

    companion object {

        /**
         * Linear scan over values(); the codes are distinct, so at most one kind matches, and an
         * unrecognised code falls back to UNKNOWN.
         */
        fun forId(id: PartyGiftId): PartyGiftType =
            values().find { it.id == id } ?: UNKNOWN
    }
}
