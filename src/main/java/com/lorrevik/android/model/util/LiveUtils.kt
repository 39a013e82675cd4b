/*
 * Maps live progress to record gain as 10^(progress − 1); for example, progress 1 gives gain 1.
 */
package com.lorrevik.android.model.util

import kotlin.math.pow

object LiveUtils {

    private const val MULTIPLIER = 20F

    fun getRecordGainFromProgressForLive(progress: Float): Float =
        when {
            // Zero returns 0, not the formula's 0.1.
            progress == 0f -> 0f
            else -> 10.0.pow(((progress - 1) * MULTIPLIER / MULTIPLIER).toDouble()).toFloat()
        }
}
