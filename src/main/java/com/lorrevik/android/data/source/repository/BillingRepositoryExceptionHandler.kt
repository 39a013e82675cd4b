/*
 * Coroutine exception handler that reports every exception it receives to ErrorLogger; the key
 * passed in becomes its context key.
 */
package com.lorrevik.android.data.source.repository

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import unnamed.ErrorLogger

private class BillingRepositoryExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.log(exception)
    }
}
