/*
 * Suspending source that yields one ResultSimple per call.
 */
package unnamed

import com.lorrevik.android.model.util.ResultSimple

interface SimpleResultSource {
    suspend fun fetchResult(): ResultSimple
}
