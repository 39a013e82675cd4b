/*
 * Names the share contexts with equality checks, and maps stored ordinals back to constants with
 * Unknown as the fallback.
 */
package com.lorrevik.android.model

enum class FacebookShareType {
    PostSound, OnBeforeLive, OnLive, Unknown;

    fun isPostSound(): Boolean = this == PostSound

    val isOnBeforeLive: Boolean
        get() = this == OnBeforeLive

    val isOnLive: Boolean
        get() = this == OnLive

    val isUnknown: Boolean
        get() = this == Unknown

    companion object {

        /**
         * Out-of-range input such as -1 or 4 returns Unknown rather than throwing, and ordinal 3
         * also gives Unknown.
         */
        @JvmStatic
        fun forOrdinal(ordinal: Int): FacebookShareType {
            for (type in FacebookShareType.values()) {
                if (type.ordinal == ordinal) {
                    return type
                }
            }
            return Unknown
        }
    }
}
