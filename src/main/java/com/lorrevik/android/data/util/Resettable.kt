package com.lorrevik.android.data.util

/**
 * This defines an interface that you can pull off of a delegate to provide
 * resetting an existing delegate. See the ResettableLazy implementation
 * for an example implementation.
 */
interface Resettable {
    /**
     * Restores the uninitialized state; the manager calls this, then forgets the delegate.
     */
    fun reset()
}
