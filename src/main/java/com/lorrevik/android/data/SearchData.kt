/*
 * Mutable search settings defaulting to instrumental search, no default keyword and empty typed
 * input.
 */
package com.lorrevik.android.data

data class SearchData(
    var defaultSearchType: SearchType = SearchType.SearchInstrumental,
    var defaultKeyword: String? = null,
    var isFromRecordTab: Boolean = false,
    var isHistorySearch: Boolean = false,
    var inputtedKeyword: String = ""
)
