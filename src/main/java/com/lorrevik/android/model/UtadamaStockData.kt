/*
 * Serializable pairing of a feed user with its creation time string.
 */
package com.lorrevik.android.model

import java.io.Serializable

data class UtadamaStockData(
    val feedUser: FeedUser,
    val createdAt: String
) : Serializable
