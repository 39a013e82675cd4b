/*
 * Suspending loader of TipHistoryData, taking an optional maxId that defaults to null.
 */
package unnamed

import com.lorrevik.android.model.TipHistoryData

interface TipHistorySource {
    suspend fun execute(
        maxId: Int? = null
    ): TipHistoryData
}
