/*
 * Lists restore states. isMain is true only for MAIN.
 */
package com.lorrevik.android.model

enum class RestoreType {
    MAIN,
    NETWORK_ERROR,
    EMPTY_VIEW,
    EMPTY_WITH_BUTTON_VIEW,
    DELETED;

    val isMain: Boolean
        get() = this == MAIN
}
