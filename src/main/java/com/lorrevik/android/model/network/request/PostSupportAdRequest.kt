/*
 * Holds three required Int values: point, status and rate.
 */
package com.lorrevik.android.model.network.request

class PostSupportAdRequest(
        val point: Int,
        val status: Int,
        val rate: Int
)
