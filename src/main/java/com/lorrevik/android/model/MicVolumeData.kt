/*
 * Derives a mic level from a server volume and converts it to a record gain.
 */
package com.lorrevik.android.model

import com.lorrevik.android.model.network.response.VolumeResponse
import com.lorrevik.android.model.util.LiveUtils
import java.io.Serializable
import kotlin.math.min

private const val MAX_VOLUME = 2.0

data class MicVolumeData(var volumeResponse: VolumeResponse = VolumeResponse()): Serializable {
    /**
     * Computed once at construction: a volume of 0.5 gives 1.0, and missing data also gives 1.0.
     * Later changes to volumeResponse do not update it.
     */
    var micVolume: Double = volumeResponse.data?.let { it.volume * MAX_VOLUME } ?: 1.0

    fun getRecordGainFromProgressForLiveMicVolume() =
            LiveUtils.getRecordGainFromProgressForLive(micVolume.toFloat())

    /**
     * Caps micVolume × recVolume at 2.0, so 1.6 × 1.5 becomes 2.0.
     */
    fun getRecordGainFromProgressForLiveMicVolumeForLevel(recVolume: Double) =
            LiveUtils.getRecordGainFromProgressForLive(min(MAX_VOLUME, (micVolume * recVolume)).toFloat())
}
