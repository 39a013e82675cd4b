/*
 * Two notification navigation targets, each with a matching boolean check.
 */
package com.lorrevik.android.model

enum class NotificationNavigationType {
    TO_INSIDE,
    TO_OUTSIDE;

    val isShouldNavigateToInside: Boolean
        get() = TO_INSIDE == this

    val isShouldNavigateToOutside: Boolean
        get() = TO_OUTSIDE == this
}
