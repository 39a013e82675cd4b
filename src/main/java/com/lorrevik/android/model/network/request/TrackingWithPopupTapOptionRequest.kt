/*
 * Gson option_params for a popup tap: the shown popup_display_id and an integer place_id.
 */
package com.lorrevik.android.model.network.request

import com.google.gson.annotations.SerializedName

internal class TrackingWithPopupTapOptionRequest(
        @SerializedName("popup_display_id") private val popupDisplayId: String,
        @SerializedName("place_id") private val placeId: Int
)
