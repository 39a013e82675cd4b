/*
 * Data class, so two requests with the same flag compare equal.
 */
package com.lorrevik.android.model.network.request

data class PutDownloadPermissionRequest(val isDownloadPermitting: Boolean)
