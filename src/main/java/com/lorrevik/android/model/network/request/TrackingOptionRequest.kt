/*
 * Gson body nested as option_params, holding the referer and post_id of one tracking event.
 */
package com.lorrevik.android.model.network.request

import com.google.gson.annotations.SerializedName

internal class TrackingOptionRequest(
        @SerializedName("referer") private val referer: String,
        @SerializedName("post_id") private val postId: Long
)
