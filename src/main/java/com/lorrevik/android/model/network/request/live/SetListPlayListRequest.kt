/*
 * Body that picks a playlist, by integer ID, for a set list.
 */
package com.lorrevik.android.model.network.request.live

internal data class SetListPlayListRequest(
    val playlistId: Int
)
