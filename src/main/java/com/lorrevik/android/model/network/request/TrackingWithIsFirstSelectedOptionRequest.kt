/*
 * Gson option_params object holding referer, post_id and an is_first_selected flag, built by
 * TrackingWithIsFirstSelectedRequest.
 */
package com.lorrevik.android.model.network.request

import com.google.gson.annotations.SerializedName

internal class TrackingWithIsFirstSelectedOptionRequest(
        @SerializedName("referer") private val referer: String,
        @SerializedName("post_id") private val postId: Long,
        @SerializedName("is_first_selected") private val isFirstSelected: Boolean
)
