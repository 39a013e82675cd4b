/*
 * Fetches an offerwall URL from the data source inside the view model's coroutine scope and adds
 * the advertising ID as a "sad" query parameter when one is available. It publishes the final URL
 * once through getOfferwallUrlResult. A failed fetch instead sets the isNetworkError flag and ends
 * without a result.
 */
package com.lorrevik.android.common.offerwall

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.source.datasource.OfferwallDataSource
import com.lorrevik.android.model.util.Event
import kotlinx.coroutines.launch
import unnamed.AdIdGetter

class OfferwallViewModel(
    application: Application,
    private val offerwallDataSource: OfferwallDataSource
) : AndroidViewModel(application) {

    private val adIdGetter = AdIdGetter()

    private val _isNetworkError = SingleLiveEvent<Boolean>()
    val isNetworkError: LiveData<Boolean> = _isNetworkError

    private val _getOfferwallUrlResult = SingleLiveEvent<Event<String>>()
    val getOfferwallUrlResult: LiveData<Event<String>> = _getOfferwallUrlResult

    fun getOfferwallUrl() {
        viewModelScope.launch {
            val offerwallUrl: String = try {
                offerwallDataSource.getOfferwallUrl()
            } catch (e: Throwable) {
                _isNetworkError.value = true
                // Returning here skips the ad ID lookup and the result, so only the error event
                // fires.
                return@launch
            }

            // Any failure to read the ad ID becomes null, so the URL is still delivered, just
            // without the ID.
            val adId: String? = runCatching { adIdGetter.getAdId(getApplication<Application>().applicationContext) }.getOrNull()

            // The ID is joined with "&", so a fetched "base?u=1" and ID "abc" give
            // "base?u=1&sad=abc"; a null or empty ID leaves the URL unchanged.
            val finalUrl: String = if (!adId.isNullOrEmpty())
                "$offerwallUrl&sad=$adId"
            else
                offerwallUrl

            _getOfferwallUrlResult.value = Event(finalUrl)
        }
    }
}
