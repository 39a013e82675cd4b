/*
 * Names three ad unit id modes and gives each a boolean getter.
 */
package com.lorrevik.android.model.ad

enum class AdUnitIdType {
    PRODUCTION, DEBUG, DUMMY;

    val isProduction: Boolean
        get() = this == PRODUCTION
    val isDebug: Boolean
        get() = this == DEBUG
    val isDummy: Boolean
        get() = this == DUMMY

    companion object {
        /**
         * Maps an ordinal back to its type by scanning values(); any unmatched number, such as 7
         * or -1, yields PRODUCTION.
         */
        fun forOrdinal(ordinal: Int): AdUnitIdType {
            for (type in values()) {
                if (type.ordinal == ordinal) {
                    return type
                }
            }
            return PRODUCTION
        }
    }
}
