/*
 * Tracking body for a popup tap; type stays top-level while popupDisplayId and placeId are wrapped
 * into option_params.
 */
package com.lorrevik.android.model.network.request

import com.google.gson.annotations.SerializedName

class TrackingWithPopupTapRequest(
        @SerializedName("type") private val type: String,
        popupDisplayId: String,
        placeId: Int
) {

    @SerializedName("option_params")
    private val optionRequest = TrackingWithPopupTapOptionRequest(popupDisplayId, placeId)
}
