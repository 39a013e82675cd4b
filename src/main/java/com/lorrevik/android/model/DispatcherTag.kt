/*
 * Mutable holder for one Int, defaulting to 0, that can be shared and updated by reference.
 */
package com.lorrevik.android.model

data class DispatcherTag(
        var value: Int = 0
)
