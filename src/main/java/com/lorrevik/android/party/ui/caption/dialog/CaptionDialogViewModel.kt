/*
 * Backs a caption dialog bound through data binding. setArguments copies a reservation post's
 * title, artist, user name and picture URL into observable fields and decides whether the cancel
 * button shows. Clicks and page changes become one-shot events that the view observes.
 * setArguments must run before any page selection, because onPageSelected reads the dialog type it
 * stores.
 */
package com.lorrevik.android.party.ui.caption.dialog

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.model.CaptionDialogType
import com.lorrevik.android.model.ReservationDetailEntity
import unnamed.FlurryAnalyticsViewModelDelegate
import unnamed.PageSelectionCounter
import unnamed.ReservationTab

/**
 * Analytics methods are forwarded to the injected delegate through Kotlin interface delegation.
 */
class CaptionDialogViewModel(
        flurryAnalyticsViewModelDelegate: FlurryAnalyticsViewModelDelegate
) : ViewModel(), FlurryAnalyticsViewModelDelegate by flurryAnalyticsViewModelDelegate {

    internal val dialogDismissEvent = SingleLiveEvent<Void>()
    internal val cancelReservation = SingleLiveEvent<Void>()
    internal val editMemoCompleted = SingleLiveEvent<Void>()
    private val viewPagerSelectedCounter = PageSelectionCounter()
    internal val hideProgress: SingleLiveEvent<Void> = SingleLiveEvent()
    internal val scrollToTop: SingleLiveEvent<Void> = SingleLiveEvent()
    internal val navigateToSearch: SingleLiveEvent<Void> = SingleLiveEvent()
    /**
     * Reading this before setArguments throws UninitializedPropertyAccessException.
     */
    private lateinit var captionDialogType: CaptionDialogType

    val songTitleLabel: ObservableField<String> = ObservableField("")
    val artistLabel: ObservableField<String> = ObservableField("")
    val userNameLabel: ObservableField<String> = ObservableField("")
    val profileUrl: ObservableField<String> = ObservableField()
    val isCancelReservationButtonVisible = ObservableBoolean(true)

    /**
     * Fires the memo-completion event first, then the dismiss event.
     */
    fun onBackgroundClick(@Suppress("UNUSED_PARAMETER") v: View) {
        editMemoCompleted.call()
        dialogDismissEvent.call()
    }

    fun onClickReservationCancel(@Suppress("UNUSED_PARAMETER") view: View?) {
        cancelReservation.call()
    }

    /**
     * Each selection sends a screen event for the tab at that page index. Progress is hidden on
     * every selection except one the counter reports as the first.
     */
    fun onPageSelected(page: Int) {
        val tab = ReservationTab.fromOrdinal(page)

        tab.sendScreenFlurryEvent(captionDialogType)

        viewPagerSelectedCounter.increment()
        if (viewPagerSelectedCounter.isFirstSelection()) {
            return
        }
        hideProgress.call()
    }

    fun setArguments(reservationDetailEntity: ReservationDetailEntity) {
        captionDialogType = reservationDetailEntity.captionDialogType
        reservationDetailEntity.post.run {
            songTitleLabel.set(title)
            artistLabel.set(artist)
            userNameLabel.set(user.screenName)
            profileUrl.set(user.picUrl)
        }
        // For example, a preparing dialog with a mic guest hides the button; it shows only when
        // preparing and there is no mic guest.
        isCancelReservationButtonVisible.set(
                captionDialogType.isPreparing && !reservationDetailEntity.hasMicGuest
        )
    }
}
