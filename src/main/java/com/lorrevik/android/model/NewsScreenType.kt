package com.lorrevik.android.model

import unnamed.SerializedKey

/**
 * key repeats each constant's SerializedKey value, so rename both together.
 */
enum class NewsScreenType(val key: String, val hasFilterButton: Boolean, val filterParam: Int) {
    @SerializedKey(value = "default")
    DEFAULT("default", hasFilterButton = false, filterParam = 3),

    @SerializedKey(value = "filtered")
    FILTERED("filtered", hasFilterButton = true, filterParam = 1);

    fun isDefault(): Boolean {
        return DEFAULT == this
    }

    fun isFiltered(): Boolean {
        return FILTERED == this
    }
}
