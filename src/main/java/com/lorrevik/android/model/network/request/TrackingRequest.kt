/*
 * Gson tracking body that keeps type at the top level and nests referer and postId under
 * option_params.
 */
package com.lorrevik.android.model.network.request

import com.google.gson.annotations.SerializedName

class TrackingRequest(
        @SerializedName("type") private val type: String,
        referer: String,
        postId: Long
) {

    @SerializedName("option_params")
    private val optionRequest = TrackingOptionRequest(referer, postId)
}
