/*
 * Requests the login bonus from PointBonusDataSource on the IO dispatcher and exposes an earned
 * bonus as a LiveData event. Requests are held back while one is running and until the refresh
 * time the last result returned. Separately, it holds one campaign popup payload until
 * checkCampaignPopUpDataExists releases it as an event and clears it.
 */
package com.lorrevik.android.common.pointbonus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrevik.android.data.source.datasource.PointBonusDataSource
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.CampaignPopupData
import com.lorrevik.android.model.PlaceType
import com.lorrevik.android.model.PointBonus
import com.lorrevik.android.model.util.Event
import kotlinx.coroutines.launch
import unnamed.CrashReporter

class PointBonusViewModel(private val pointBonusDataSource: PointBonusDataSource) : ViewModel() {

    private val checkLoginBonusEvent = MutableLiveData<Event<PointBonus>>()
    private val showCampaignPopupEvent = MutableLiveData<Event<Pair<CampaignPopupData, PlaceType>>>()


    @Volatile
    private var cachedRefreshTime: Long? = null
    private var pendingCampaignPopupData: Pair<CampaignPopupData, PlaceType>? = null
    @Volatile
    private var isRunningCheckLoginBonus = false

    /**
     * Allows a request only when none is in flight and the cached refresh time has passed or is
     * unset. With refreshTime 5000 and the clock at 4999 it returns false; at 5000 it returns
     * true.
     */
    private fun isNeedRefresh(): Boolean {
        if (isRunningCheckLoginBonus) return false
        val refreshTime = cachedRefreshTime
        return refreshTime == null || refreshTime <= System.currentTimeMillis()
    }

    fun checkCampaignPopUpDataExists() {
        pendingCampaignPopupData?.let {
            // Uses setValue, so this must run on the main thread. Clearing the payload afterwards
            // means it is emitted at most once.
            showCampaignPopupEvent.value = Event(it)
        }
        pendingCampaignPopupData = null
    }

    fun checkLoginBonus() {
        if (!isNeedRefresh()) return

        // Set before launching, so a second call in the meantime is rejected by isNeedRefresh.
        isRunningCheckLoginBonus = true
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            val pointBonus = try {
                pointBonusDataSource.postPointBonus()
            } catch (e: Throwable) {
                // On failure cachedRefreshTime is left unchanged, so the next call retries
                // whenever the old time allows it.
                isRunningCheckLoginBonus = false
                CrashReporter.getInstance().report(e)
                return@launch
            }

            if (pointBonus.isEarnedBonus) {
                // Uses postValue because this code runs on the IO dispatcher, not the main thread.
                checkLoginBonusEvent.postValue(Event(pointBonus))
            }
            cachedRefreshTime = pointBonus.refreshTime
            isRunningCheckLoginBonus = false
        }
    }

    fun checkLoginBonusEvent(): LiveData<Event<PointBonus>> {
        return checkLoginBonusEvent
    }

    fun holdCampaignPopUpData(campaignPopupData: Pair<CampaignPopupData, PlaceType>) {
        pendingCampaignPopupData = campaignPopupData
    }

    fun showCampaignPopupEvent(): LiveData<Event<Pair<CampaignPopupData, PlaceType>>> {
        return showCampaignPopupEvent
    }
}
