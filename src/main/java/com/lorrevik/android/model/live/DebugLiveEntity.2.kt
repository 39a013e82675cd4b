package com.lorrevik.android.model.live

/**
 * Negative, so it stays apart from any zero or positive latency.
 */
private const val DEFAULT_INVALID_LATENCY = -1
