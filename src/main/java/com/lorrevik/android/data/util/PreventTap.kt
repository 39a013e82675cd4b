package com.lorrevik.android.data.util

/**
 * Tap prevention manager.
 */
abstract class PreventTap {

    /**
     * When the tap is prevented, isPrevented returns true.
     */
    abstract var isPrevented: Boolean

    /**
     * The same as reading isPrevented, for the callers that ask it as a function.
     */
    @JvmName("isPreventedNow")
    fun isPrevented(): Boolean = isPrevented

    /**
     * Prevents taps by the delayMillis milliseconds.
     */
    abstract fun preventTapButtons(delayMillis: Long)

    /**
     * Prevents tap by 500 milliseconds.
     */
    abstract fun preventTapButtonsShort()

    /**
     * Prevents tap by 1000 milliseconds.
     */
    abstract fun preventTapButtons()
}
