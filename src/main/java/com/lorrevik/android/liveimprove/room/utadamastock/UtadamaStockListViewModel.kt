/*
 * Holds the display state for a sheet that lists stocked utadama. setArguments fills the count
 * label, the status text and the list LiveData from one OpenUtadamaStockListData. A close click
 * calls closeSheet, and each resume sends a screen-tracking call through the delegated analytics.
 * Until setArguments runs, the count shows the empty-count string and the status text is blank.
 */
package com.lorrevik.android.liveimprove.room.utadamastock

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.OpenUtadamaStockListData
import com.lorrevik.android.model.UtadamaStockData
import com.lorrevik.android.party.R
import unnamed.AnalyticsDelegate

internal class UtadamaStockListViewModel(
    private val resourceProvider: ResourceProvider,
    flurryAnalyticsViewModelDelegate: AnalyticsDelegate
) : ViewModel(),
    LifecycleObserver,
    AnalyticsDelegate by flurryAnalyticsViewModelDelegate {

    val utadamaCountLabel = ObservableField(resourceProvider.getString(R.string.empty_utadama_count))
    val continuableMinutesLabel = ObservableField("")
    internal val closeSheet = SingleLiveEvent<Unit>()
    private val _utadamaStockListLoaded = MutableLiveData<List<UtadamaStockData>>()
    val utadamaStockListLoaded: LiveData<List<UtadamaStockData>> = _utadamaStockListLoaded

    fun onClickClose(view: View?) {
        closeSheet.call()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // This runs on every ON_RESUME of whatever lifecycle this observer is registered with, so
        // returning to the sheet tracks the screen again.
        trackScreenPartyUtadamaStockList()
    }

    fun setArguments(openUtadamaStockListData: OpenUtadamaStockListData) {
        // A count above zero is shown as its number (3 becomes "3"). A count of zero or below
        // falls back to the empty-count string.
        utadamaCountLabel.set(
            if (openUtadamaStockListData.count > 0) {
                openUtadamaStockListData.count.toString()
            } else {
                resourceProvider.getString(R.string.empty_utadama_count)
            }
        )
        continuableMinutesLabel.set(openUtadamaStockListData.statusMessage)
        // Setting value replaces any earlier list and must happen on the main thread.
        _utadamaStockListLoaded.value = openUtadamaStockListData.list
    }
}
