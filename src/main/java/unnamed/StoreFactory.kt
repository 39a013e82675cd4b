/*
 * Static factory methods; each call builds a new MemoryCacheStore or LivePublishingTimer and
 * returns it as its interface type.
 */
package unnamed

import com.lorrevik.android.data.util.ResourceProvider

abstract class StoreFactory {
    companion object {
        @JvmStatic
        fun createStore(): CacheStore {
            return MemoryCacheStore()
        }

        @JvmStatic
        fun createStringProvider(resourceProvider: ResourceProvider): PlayerControl {
            return LivePublishingTimer(resourceProvider)
        }
    }
}
