package com.lorrevik.android.model

/**
 * Data class shown on the NewsFilterList column.
 *
 * @property newsFilterList List of NewsFilterData.
 */
data class NewsFilterListData(val newsFilterList: List<NewsFilterData>) {
    /**
     * The contents of the filter.
     *
     * @property type Filter type.
     * @property filter Filter flag.
     * @property displayName Display name shown on the screen.
     * @property iconUrl The URL of the icon shown on the screen.
     */
    data class NewsFilterData(
            val type: String,
            val filter: Boolean,
            val displayName: String,
            val iconUrl: String
    )
}
