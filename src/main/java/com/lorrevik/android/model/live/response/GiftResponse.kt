/*
 * All three fields default to an empty string; the class is Serializable.
 */
package com.lorrevik.android.model.live.response

import java.io.Serializable

data class GiftResponse(
    val code: String = "",
    val nameJa: String = "",
    val nameEn: String = ""
) : Serializable
