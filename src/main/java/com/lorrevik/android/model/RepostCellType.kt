/*
 * Maps repost type strings to constants by exact, case-sensitive comparison.
 */
package com.lorrevik.android.model

enum class RepostCellType(val type: String) {
    POST("post"),
    UNKNOWN("unknown");

    companion object {
        @JvmStatic
        fun forValue(type: String?): RepostCellType {
            values().forEach {
                if (it.type == type) return it
            }
            // Reached for null or any unrecognised string, so the method never returns null.
            return UNKNOWN
        }
    }
}
