/*
 * Serializable debug switches for live echo, noise and status display, plus a server latency that
 * defaults to -1.
 */
package com.lorrevik.android.model.live

import java.io.Serializable

private const val DEFAULT_INVALID_LATENCY = -1

class DebugLiveEntity(
    val isEnabledLiveEchoCanceler: Boolean = false,
    val isEnabledLiveNoiseSuppression: Boolean = false,
    val isEnabledLiveShowStatus: Boolean = false,
    val latencyFromServer: Int = -1
) : Serializable
