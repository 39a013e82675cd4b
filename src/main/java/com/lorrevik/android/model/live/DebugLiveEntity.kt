package com.lorrevik.android.model.live

import java.io.Serializable

/**
 * The defaults leave every debug flag off and latencyFromServer at -1.
 */
class DebugLiveEntity(
    val isEnabledLiveEchoCanceler: Boolean = false,
    val isEnabledLiveNoiseSuppression: Boolean = false,
    val isEnabledLiveShowStatus: Boolean = false,
    val latencyFromServer: Int = -1
) : Serializable
