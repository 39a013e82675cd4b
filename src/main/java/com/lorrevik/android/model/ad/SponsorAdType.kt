/*
 * Maps each sponsor ad placement to string resources for its production, debug and dummy IDs, with
 * no slot ID, unlike the banner and native enums.
 */
package com.lorrevik.android.model.ad

import com.lorrevik.android.model.R

enum class SponsorAdType(
    @androidx.annotation.StringRes val productionIdNameResId: Int,
    @androidx.annotation.StringRes val debugIdNameResId: Int,
    @androidx.annotation.StringRes val dummyIdNameResId: Int
) {
    /**
     * Player is the only sponsor placement defined.
     */
    Player(
        R.string.sponsor_ad_unit_player_top_banner_id_production,
        R.string.sponsor_ad_unit_player_top_banner_id_debug,
        R.string.sponsor_ad_unit_player_top_banner_id_dummy
    )
}
