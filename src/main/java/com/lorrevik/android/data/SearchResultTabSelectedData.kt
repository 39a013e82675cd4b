/*
 * Mutable holder for a search type, null until something assigns it.
 */
package com.lorrevik.android.data

class SearchResultTabSelectedData {

    var searchType: SearchType? = null
}
