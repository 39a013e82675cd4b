/*
 * Mutable parameters for one results search: part, optional sort, keyword, origin flags and key
 * filter, defaulting to unknown part and ALL keys.
 */
package com.lorrevik.android.data

import com.lorrevik.android.model.SearchKeyType
import com.lorrevik.android.model.SortType
import com.lorrevik.android.model.Sound

data class SearchResultData(
    var part: Sound.Part = Sound.Part.Unknown,
    var sortType: SortType? = null,
    var keyword: String = "",
    var isFromRecordTab: Boolean = false,
    var isHistorySearch: Boolean = false,
    var isKeySearch: Boolean = false,
    var searchKeyType: SearchKeyType = SearchKeyType.ALL
)
