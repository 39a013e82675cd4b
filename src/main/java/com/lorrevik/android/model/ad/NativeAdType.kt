/*
 * Maps each native ad placement to the string resources for its production, debug and dummy ad
 * unit IDs and its slot ID.
 */
package com.lorrevik.android.model.ad

import com.lorrevik.android.model.R

enum class NativeAdType(
    @androidx.annotation.StringRes val admProductionIdNameResId: Int,
    @androidx.annotation.StringRes val admDebugIdNameResId: Int,
    @androidx.annotation.StringRes val admDummyIdNameResId: Int,
    @androidx.annotation.StringRes val admFiveSlotIdResId: Int
) {
    /**
     * FriendTop is the only native placement, and its dummy resource name has no placement part.
     */
    FriendTop(
            R.string.adm_ad_unit_friend_top_native_id_production,
            R.string.adm_ad_unit_friend_top_native_id_debug,
            R.string.adm_ad_unit_native_id_dummy,
            R.string.adm_five_friend_top_slot_id
    )
}
