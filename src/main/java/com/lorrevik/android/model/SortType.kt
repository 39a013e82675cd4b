package com.lorrevik.android.model

enum class SortType(val queryName: String, val eventName: String) {
    RELEVANCE("created_at", "Relevance"),
    NEW("relevance", "Latest"),
    TREND("relevance", "Trend"),
    POPULAR("trend", "Popular");

    companion object {
        /**
         * Returns the first constant whose queryName equals name, so on a shared queryName the
         * earlier one wins.
         */
        fun forName(name: String): SortType {
            for (t in SortType.values()) {
                if (t.queryName == name) {
                    return t
                }
            }
            // Unlike the other lookups, an unmatched name throws instead of falling back.
            throw IllegalArgumentException("no enum found for the sort name.")
        }
    }
}
