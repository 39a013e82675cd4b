/*
 * Holds the observable caption text and visibility flags that the caption layout binds to, filled
 * by setArguments from the reservation entity; analytics calls are forwarded to the injected
 * delegate.
 */
package com.lorrevik.android.party.ui.caption

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.lorrevik.android.model.ReservationDetailEntity
import unnamed.FlurryAnalyticsDelegate

class CaptionViewModel(
    flurryAnalyticsViewModelDelegate: FlurryAnalyticsDelegate
) : ViewModel(),
    FlurryAnalyticsDelegate by flurryAnalyticsViewModelDelegate {
    val caption = ObservableField("")
    val captionViewVisible = ObservableBoolean(true)

    // Shown instead of the caption when a reservation has no caption
    val emptyViewVisible = ObservableBoolean(false)

    fun setArguments(reservationDetailEntity: ReservationDetailEntity) {
        caption.set(reservationDetailEntity.post.caption)
        // Only an empty caption while reserving swaps the views; the flags are never set back, so
        // otherwise the defaults stay.
        if (reservationDetailEntity.post.caption.isEmpty() && reservationDetailEntity.captionDialogType.isReserving) {
            captionViewVisible.set(false)
            emptyViewVisible.set(true)
        }
    }
}
