package com.lorrevik.android.model

/**
 * The state of the network currently in use
 */
enum class NetworkState {

    Normal, Failed;

    /**
     * The network state has an error
     */
    val isError: Boolean get() = when(this) {
        // Only Failed counts as an error, so any constant added later defaults to non-error.
        NetworkState.Failed -> true
        else -> false
    }
}
