/*
 * Maps each banner ad placement to the string resources that hold its ad unit IDs and slot ID,
 * with separate production, debug and dummy variants.
 */
package com.lorrevik.android.model.ad

import com.lorrevik.android.model.R

enum class BannerAdType(
        @androidx.annotation.StringRes val tamProductionIdNameResId: Int,
        @androidx.annotation.StringRes val admProductionIdNameResId: Int,
        @androidx.annotation.StringRes val admDebugIdNameResId: Int,
        @androidx.annotation.StringRes val admDummyIdNameResId: Int,
        @androidx.annotation.StringRes val admFiveSlotIdResId: Int
) {
    /**
     * Main is the only banner placement, and its dummy resource name has no bottom-specific part.
     */
    Main(
            R.string.tam_ad_unit_bottom_banner_id_production,
            R.string.adm_ad_unit_bottom_banner_id_production,
            R.string.adm_ad_unit_bottom_banner_id_debug,
            R.string.adm_ad_unit_banner_id_dummy,
            R.string.adm_five_bottom_slot_id
    ),
}
