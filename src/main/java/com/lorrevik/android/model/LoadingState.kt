/*
 * Two-state loading flag; isLoading is true only while Loading.
 */
package com.lorrevik.android.model

enum class LoadingState {
    Loading,
    Loaded;

    val isLoading: Boolean
        get() = this == Loading
}
