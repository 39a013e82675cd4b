/*
 * Data class response whose single flag tells whether downloading is permitted.
 */
package com.lorrevik.android.model.network.response

data class DownloadPermissionResponse(
    val isDownloadPermitting: Boolean
)
