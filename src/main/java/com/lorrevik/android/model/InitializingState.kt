/*
 * Two-state initialization flag; isInitialized is true only for Initialized.
 */
package com.lorrevik.android.model

enum class InitializingState {
    Initializing,
    Initialized;

    val isInitialized: Boolean
        get() = this == Initialized
}
