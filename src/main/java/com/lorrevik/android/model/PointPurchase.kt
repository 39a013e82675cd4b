/*
 * Serializable record of a point menu with its id, title and price string.
 */
package com.lorrevik.android.model

import java.io.Serializable

data class PointPurchase(
    var menuId: String,
    var point: Int,
    var menuTitle: String,
    val price: String
) : Serializable
