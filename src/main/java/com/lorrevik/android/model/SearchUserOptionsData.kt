/*
 * Counts load-more requests, starting at 1 and resetting back to 1.
 */
package com.lorrevik.android.model

data class SearchUserOptionsData(var loadMoreCount: Int = 1) {

    fun incrementLoadMoreCount() {
        loadMoreCount++
    }

    fun resetLoadMoreCount() {
        loadMoreCount = 1
    }
}
