package com.lorrevik.android.model

/**
 * The feed whose "disable ads" entry opened the premium portal; its label goes to analytics.
 */
enum class AdBlockFeedFromType(val label: String) {
    RECOMMEND("Recommend"),
    SEARCH_RESULT("SearchResult"),
    UNKNOWN("");

    fun isUnknown(): Boolean = this == UNKNOWN

    companion object {
        /** The type at this ordinal, UNKNOWN for one out of range. */
        @JvmStatic
        fun forOrdinal(ordinal: Int): AdBlockFeedFromType = values().getOrElse(ordinal) { UNKNOWN }
    }
}
