/*
 * Describes one news filter by type, on/off state, label and icon.
 */
package com.lorrevik.android.model.network.response

class NewsFilterResponse(
    var type: String = "",
    var filter: Boolean = false,
    var displayName: String = "",
    var iconUrl: String = ""
) : BaseChannelResponse
