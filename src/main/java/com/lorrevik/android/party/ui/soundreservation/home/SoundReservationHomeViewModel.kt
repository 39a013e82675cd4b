/*
 * Holds the home screen's one-shot UI events and sends screen analytics when a page is selected or
 * keyword search is tapped. The fragment observes the three SingleLiveEvent fields, which this
 * class fires with call().
 */
package com.lorrevik.android.party.ui.soundreservation.home

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.event.SingleLiveEvent
import unnamed.FlurryTrackScreenEventUseCase
import unnamed.PageSelectionCounter
import unnamed.SoundReservationTab

class SoundReservationHomeViewModel(
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase
) : ViewModel(), LifecycleObserver {

    private val viewPagerSelectedCounter = PageSelectionCounter()
    internal val hideProgress = SingleLiveEvent<Void>()
    internal val scrollToTop = SingleLiveEvent<Void>()
    internal val navigateToSearch = SingleLiveEvent<Void>()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
    }

    private fun sendFlurryForScreen() {
        flurryTrackScreenEventUseCase.track(
            "Party/Reserve/KeywordInput"
        )
    }

    /**
     * Tracks the keyword-input screen first, then fires navigateToSearch, which the fragment
     * forwards to the host.
     */
    fun onKeywordSearchClick(view: View) {
        sendFlurryForScreen()
        navigateToSearch.call()
    }

    fun onPageSelected(position: Int) {
        SoundReservationTab.fromPosition(position).sendScreenFlurryEvent()
        viewPagerSelectedCounter.increment()
        // After the increment, if the counter reports a first selection, the method returns after
        // the screen event and does not fire hideProgress.
        if (viewPagerSelectedCounter.isFirstSelection()) {
            return
        }
        hideProgress.call()
    }

    fun onTabReselected() {
        scrollToTop.call()
    }
}
