/*
 * Mutable paging flags, all false on creation, which callers update in place.
 */
package com.lorrevik.android.model

class LoadingStateData(
        var isLoadedInitialData: Boolean = false,
        var hasLastNextItem: Boolean = false,
        var isLoading: Boolean = false
)
