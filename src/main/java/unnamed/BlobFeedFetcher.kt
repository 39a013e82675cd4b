/*
 * Declares a suspending call that returns a Feed for a given blob id.
 */
package unnamed

import com.lorrevik.android.model.Feed

interface BlobFeedFetcher {
    suspend fun fetchFeedByBlobId(blobId: String): Feed
}
