/*
 * Defines a single callback through which a Feed is delivered.
 */
package unnamed

import com.lorrevik.android.model.Feed

interface FeedListener {
    fun onFeed(feed: Feed)
}
