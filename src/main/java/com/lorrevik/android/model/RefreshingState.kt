/*
 * Two-state refresh flag; isRefreshing is true only for Refreshing.
 */
package com.lorrevik.android.model

enum class RefreshingState {
    Refreshing, Refreshed;

    val isRefreshing: Boolean
        get() = this == Refreshing
}
