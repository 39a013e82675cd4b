/*
 * Holds a single RecordingFeed, readable as feed.
 */
package unnamed

import com.lorrevik.android.model.RecordingFeed

class RecordingFeedHolder(
    val feed: RecordingFeed
)
