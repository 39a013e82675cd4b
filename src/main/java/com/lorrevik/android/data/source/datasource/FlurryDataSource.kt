package com.lorrevik.android.data.source.datasource

import unnamed.CompletableTask

/**
 * Flurry analytics events. The event is logged when the call is made; the returned task is already
 * complete.
 */
interface FlurryDataSource {

    fun trackEvent(eventName: String): CompletableTask

    fun trackEvent(eventName: String, eventParameters: Map<String, String>): CompletableTask
}
