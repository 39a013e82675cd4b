/*
 * Pairs two flags for whether the Twitter and Facebook options are checked.
 */
package com.lorrevik.android.model

data class SwitchSocialPublicStatus(
        val isTwitterCheck: Boolean,
        val isFacebookCheck: Boolean
)
