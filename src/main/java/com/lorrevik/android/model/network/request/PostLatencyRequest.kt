/*
 * Carries one Int latency value as the whole request payload.
 */
package com.lorrevik.android.model.network.request

class PostLatencyRequest(
    val latency: Int
)
