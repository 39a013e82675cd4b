/*
 * Implements FlurryTrackEventUseCase by passing each event name, with or without string
 * parameters, straight to FlurryDataSource and returning its CompletableTask unchanged.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.FlurryDataSource

class FlurryEventTracker constructor(
    private val dataSource: FlurryDataSource) : FlurryTrackEventUseCase {

    override fun trackEvent(eventName: String): CompletableTask {
        return dataSource.trackEvent(eventName)
    }

    override fun trackEvent(eventName: String, eventParameters: Map<String, String>): CompletableTask {
        return dataSource.trackEvent(eventName, eventParameters)
    }
}
