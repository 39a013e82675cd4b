/*
 * Wraps a live's details with a token; every constructor parameter has a default, so any can be
 * omitted.
 */
package com.lorrevik.android.model.network.response.live

class EnterLiveDataResponse(
    val live: LiveResponse = LiveResponse(),
    val token: String = ""
) {
    /**
     * Of these fields, only backgroundImageUrl is nullable; it defaults to null.
     */
    data class LiveResponse(
        val id: String = "",
        val name: String = "",
        val host: HostResponse = HostResponse(),
        val createdAt: String = "",
        val key: String = "",
        val isFollow: Boolean = false,
        val backgroundImageUrl: String? = null
    )
}
