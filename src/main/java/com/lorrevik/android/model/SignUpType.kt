/*
 * Names the sign-up methods, maps a stored ordinal back to one, and gives each an analytics label.
 */
package com.lorrevik.android.model

enum class SignUpType {
    Unknown,
    Email,
    Twitter,
    Facebook,
    Apple;

    companion object {
        @JvmStatic
        fun fromOrdinal(ordinal: Int): SignUpType {
            // An ordinal outside 0..4, such as 7 or -1, yields Unknown. Reordering the constants
            // changes what stored ordinals mean.
            SignUpType.values().forEach {
                if (it.ordinal == ordinal) return it
            }
            return Unknown
        }
    }

    fun getAnalyticsLabel(): String {
        return when (this) {
            // Unknown's label is empty.
            Unknown -> ""
            Email -> "Email"
            Twitter -> "Twitter"
            Facebook -> "Facebook"
            Apple -> "Apple"
        }
    }
}
