package com.lorrevik.android.data.source.repository.live

/**
 * Negative value marking that no valid latency is available.
 */
const val DEFAULT_INVALID_LATENCY = -1
