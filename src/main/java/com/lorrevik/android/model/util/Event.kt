package com.lorrevik.android.model.util

/**
 * A value for LiveData that is to be acted on once, such as a navigation or a message: the first
 * getContentIfNotHandled returns it, later calls return null. peekContent reads it either way.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}
