/*
 * Fetches the offerwall URL. The API Single is awaited on CoroutinePlugin.ioDispatcher and only
 * its offerwallUrl field is returned, so a failed request reaches the suspending caller as an
 * exception.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.OfferwallDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.util.CoroutinePlugin
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class OfferwallRepository(private val nanaApiService: NanaApiService) :
    OfferwallDataSource {
    override suspend fun getOfferwallUrl(): String = withContext(CoroutinePlugin.ioDispatcher) {
        nanaApiService.getOfferwallUrl().await().offerwallUrl
    }
}
