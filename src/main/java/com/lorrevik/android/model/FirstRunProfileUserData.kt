/*
 * Serializable profile name and image URL; only name can be reassigned.
 */
package com.lorrevik.android.model

import java.io.Serializable

data class FirstRunProfileUserData(
    var name: String = "",
    val imageUrl: String = ""
) :
    Serializable
