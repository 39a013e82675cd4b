/*
 * Passes events to FlurryAnalytics.Flurry.trackEvent when trackEvent is called and returns a task
 * that is already complete, so subscribing to it does nothing more.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.FlurryDataSource
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import io.reactivex.Completable
import unnamed.CompletableTask

/**
 * Logs events through [FlurryAnalytics] at once, since callers do not subscribe to the result.
 */
class FlurryRepository : FlurryDataSource {

    override fun trackEvent(eventName: String): CompletableTask {
        FlurryAnalytics.Flurry.trackEvent(eventName)
        // A caller that never subscribes has still logged the event.
        return Completable.complete()
    }

    override fun trackEvent(eventName: String, eventParameters: Map<String, String>): CompletableTask {
        FlurryAnalytics.Flurry.trackEvent(eventName, eventParameters)
        return Completable.complete()
    }
}
