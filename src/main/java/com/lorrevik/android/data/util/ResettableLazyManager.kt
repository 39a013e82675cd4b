package com.lorrevik.android.data.util

import java.util.LinkedList

/**
 * This is the manager that will work in conjunction with a
 * delegate that implements the Resettable interface to allow that delegate to be
 * reset mid process.
 */
class ResettableLazyManager {
    val managedDelegates = LinkedList<Resettable>()

    fun register(managed: Resettable) {
        // register is called from whichever thread first reads a delegate, so the list is locked.
        synchronized(managedDelegates) {
            managedDelegates.add(managed)
        }
    }

    fun reset() {
        synchronized(managedDelegates) {
            managedDelegates.forEach { it.reset() }
            // Delegates re-register themselves on their next read after being reset.
            managedDelegates.clear()
        }
    }
}
