/*
 * Logs any uncaught exception from a coroutine whose context includes this handler to
 * CrashReporter.logError, because it registers under the CoroutineExceptionHandler key.
 */
package com.lorrevik.android.common.billing

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import unnamed.CrashReporter

class BillingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CrashReporter.logError(exception)
    }
}
