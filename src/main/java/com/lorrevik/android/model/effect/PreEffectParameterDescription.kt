/*
 * Describes a tunable effect parameter, by default ranging from -1 to 1 in 0.1 steps from 0.
 */
package com.lorrevik.android.model.effect

data class PreEffectParameterDescription(
        var name: String = "---",
        var initValue: Float = 0.0f,
        var minValue: Float = -1.0f,
        var maxValue: Float = 1.0f,
        var ticValue: Float = 0.1f
)
