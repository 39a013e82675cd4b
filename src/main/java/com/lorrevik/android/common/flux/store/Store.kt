/*
 * Base ViewModel for flux stores that runs registered callbacks when the ViewModel is cleared.
 */
package com.lorrevik.android.common.flux.store

import androidx.lifecycle.ViewModel
import com.lorrevik.android.model.DispatcherTag

open class Store : ViewModel() {
    var dispatcherTag = DispatcherTag()
    private val onClearHooks: MutableList<() -> Unit> = mutableListOf()

    /**
     * Add hook which is invoked when onCleared is invoked.
     */
    fun addHook(hook: () -> Unit) {
        onClearHooks.add(hook)
    }

    public override fun onCleared() {
        super.onCleared()
        // Hooks run in the order they were added, after the base cleanup.
        onClearHooks.forEach { it() }
    }
}
