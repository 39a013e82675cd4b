/*
 * Defines the two news screen kinds, each with its Gson name, whether a filter button is shown,
 * and the numeric filter parameter.
 */
package com.lorrevik.android.model

import com.google.gson.annotations.SerializedName

/**
 * key repeats each constant's SerializedName value, so rename both together.
 */
enum class NewsScreenType(val key: String, val hasFilterButton: Boolean, val filterParam: Int) {
    /**
     * Gson reads the JSON string "default" as this constant.
     */
    @SerializedName(value = "default")
    DEFAULT("default", hasFilterButton = false, filterParam = 3),

    @SerializedName(value = "filtered")
    FILTERED("filtered", hasFilterButton = true, filterParam = 1);

    fun isDefault(): Boolean {
        return DEFAULT == this
    }

    fun isFiltered(): Boolean {
        return FILTERED == this
    }
}
