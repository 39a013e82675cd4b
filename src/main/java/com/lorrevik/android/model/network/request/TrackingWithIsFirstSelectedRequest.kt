/*
 * Tracking body like TrackingRequest plus an is_first_selected flag; every constructor argument
 * except type is wrapped into the nested option_params object.
 */
package com.lorrevik.android.model.network.request

import com.google.gson.annotations.SerializedName

class TrackingWithIsFirstSelectedRequest(
        @SerializedName("type") private val type: String,
        referer: String,
        postId: Long,
        isFirstSelected: Boolean
) {

    @SerializedName("option_params")
    private val optionRequest = TrackingWithIsFirstSelectedOptionRequest(referer, postId, isFirstSelected)
}
