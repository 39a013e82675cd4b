/*
 * Serializable record pairing an exchange menu id with point and tip values.
 */
package com.lorrevik.android.model

import java.io.Serializable

data class PointExchange(
        var menuId: Int,
        var point: Int,
        var tip: Int
) : Serializable
