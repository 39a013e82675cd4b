/*
 * Models an outcome without a value: one shared Success object, or a Failure holding its
 * Throwable.
 */
package com.lorrevik.android.model.util

/**
 * Result representing success or failure
 */
sealed class ResultSimple {
    object Success : ResultSimple()
    data class Failure(val e: Throwable) : ResultSimple()

    companion object {
        /**
         * Both factories return the ResultSimple supertype.
         */
        fun success(): ResultSimple = Success
        fun failure(e: Throwable): ResultSimple = Failure(e)
    }
}
