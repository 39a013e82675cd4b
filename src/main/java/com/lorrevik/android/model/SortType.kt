/*
 * Maps each sort order to the name used in queries and the name used for events.
 */
package com.lorrevik.android.model

enum class SortType(val queryName: String, val eventName: String) {
    RELEVANCE("relevance", "Relevance"),
    NEW("created_at", "Latest"),
    TREND("trend", "Trend"),
    POPULAR("popular", "Popular");

    companion object {
        /**
         * Returns the constant whose queryName equals name.
         */
        @JvmStatic
        fun forName(name: String): SortType {
            // Matching is exact and uses queryName only, so "created_at" returns NEW but "Latest"
            // throws IllegalArgumentException.
            for (t in SortType.values()) {
                if (t.queryName == name) {
                    return t
                }
            }
            throw IllegalArgumentException("no enum found for the sort name.")
        }
    }
}
