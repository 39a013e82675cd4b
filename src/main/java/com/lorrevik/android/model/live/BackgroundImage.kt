/*
 * Wraps one background image URL, with a default so it can be built without arguments.
 */
package com.lorrevik.android.model.live

data class BackgroundImage(
    val backgroundImageUrl: String = ""
)
