/*
 * Immutable flag for whether downloading is permitted, with data-class equality and copy.
 */
package com.lorrevik.android.model

data class DownloadPermission(
        val isPermitting: Boolean
)
