/*
 * Backs a sheet that lists stocked utadama. setArguments fills two data-binding labels and
 * publishes the list through LiveData. onClickClose fires a close event, and onResume records a
 * screen view through the delegated analytics interface. Until setArguments runs, the labels show
 * the empty-count string and an empty string.
 */
package com.lorrevik.android.party.ui.utadamastock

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
import unnamed.FlurryAnalyticsDelegate

class UtadamaStockListViewModel(
        private val resourceProvider: ResourceProvider,
        flurryAnalyticsViewModelDelegate: FlurryAnalyticsDelegate
) : ViewModel(), LifecycleObserver, FlurryAnalyticsDelegate by flurryAnalyticsViewModelDelegate {

    val utadamaCountLabel = ObservableField<String>(resourceProvider.getString(R.string.empty_utadama_count))
    val continuableMinutesLabel = ObservableField<String>("")

    internal val closeSheet = SingleLiveEvent<Unit>()

    private val _utadamaStockListLoaded = MutableLiveData<List<UtadamaStockData>>()
    val utadamaStockListLoaded: LiveData<List<UtadamaStockData>> = _utadamaStockListLoaded

    fun onClickClose(view: View?) {
        closeSheet.call()
    }

    /**
     * This only runs if the ViewModel is added as an observer to a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        trackScreenPartyUtadamaStockList()
    }

    fun setArguments(openUtadamaStockListData: OpenUtadamaStockListData) {
        // Zero or a negative count shows the empty-count string instead of a number: count 3 shows
        // "3", count 0 shows the resource text.
        utadamaCountLabel.set(if (openUtadamaStockListData.count > 0) {
            openUtadamaStockListData.count.toString()
        } else {
            resourceProvider.getString(R.string.empty_utadama_count)
        })
        continuableMinutesLabel.set(openUtadamaStockListData.statusMessage)
        // Assigning value directly means this must be called on the main thread.
        _utadamaStockListLoaded.value = openUtadamaStockListData.list
    }
}
