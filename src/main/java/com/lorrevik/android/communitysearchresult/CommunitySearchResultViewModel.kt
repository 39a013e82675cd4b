/*
 * Holds pager state for a community search results screen: two observable binding fields with
 * fixed start values, and three one-shot events that the screen observes. Each page change is
 * mapped to a tab, passed to the repository and counted, and the counter decides whether
 * hideProgress fires. Tab clicks and tab-page selections are passed on as scrollToTop and
 * tabSelected.
 */
package com.lorrevik.android.communitysearchresult

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.R
import com.lorrevik.android.model.CommunitySearchResultTab
import unnamed.CommunitySearchRepository
import unnamed.PageSelectionCounter

class CommunitySearchResultViewModel(application: Application,
                                     val repository: CommunitySearchRepository)
    : AndroidViewModel(application), LifecycleObserver {

    private val viewPagerSelectedCounter = PageSelectionCounter()

    val indicatorColor: ObservableField<Int> = ObservableField()
    val offscreenPageLimit: ObservableField<Int> = ObservableField()

    internal val hideProgress: SingleLiveEvent<Void> = SingleLiveEvent()
    internal val scrollToTop: SingleLiveEvent<Void> = SingleLiveEvent()
    internal val tabSelected: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * Start values are set at construction, so they are in place before any binding reads the
     * fields.
     */
    init {
        indicatorColor.set(R.color.white)
        offscreenPageLimit.set(1)
    }

    fun onPageSelected(position: Int) {
        // The repository is told about the tab before the counter check, so even a selection that
        // returns early still changes the selected tab.
        val searchTab = CommunitySearchResultTab.forOrder(position)
        repository.selectTab(searchTab)
        viewPagerSelectedCounter.increment()
        if (viewPagerSelectedCounter.isFirstSelection()) {
            return
        }
        hideProgress.call()
    }

    fun onTabClick() {
        scrollToTop.call()
    }

    fun onTabsPageSelected() {
        tabSelected.call()
    }

    fun sendTrackScreenEvent() {
        repository.trackScreenEvent()
    }

}
