package com.lorrevik.android.data.util

import android.os.Handler

private const val PREVENT_TIME = 1000L
private const val PREVENT_TIME_SHORT = 500L

/**
 * Default implementation of Tap prevention manager.
 */
class PreventTapImpl(private val handler:Handler): PreventTap() {

    /**
     * Handler() binds to the calling thread's Looper, so construct this on a thread that has one.
     */
    constructor(): this(Handler())

    /**
     * When the tap is prevented, isPrevented returns true.
     */
    override var isPrevented = false

    private val resetRunnable = Runnable { isPrevented = false }

    /**
     * Prevents taps by the delayMillis milliseconds.
     */
    override fun preventTapButtons(delayMillis: Long) {
        isPrevented = true
        // isPrevented turns true at once; the reset runs on the handler's thread after
        // delayMillis. Each call replaces any pending reset.
        handler.removeCallbacks(resetRunnable)
        handler.postDelayed(resetRunnable, delayMillis)
    }

    /**
     * Prevents tap by 500 milliseconds.
     */
    override fun preventTapButtonsShort() {
        preventTapButtons(PREVENT_TIME_SHORT)
    }

    /**
     * Prevents tap by 1000 milliseconds.
     */
    override fun preventTapButtons() {
        preventTapButtons(PREVENT_TIME)
    }
}
