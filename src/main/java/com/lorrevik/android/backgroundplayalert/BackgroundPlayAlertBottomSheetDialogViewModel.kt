package com.lorrevik.android.backgroundplayalert

import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.event.SingleLiveEvent
import unnamed.AnalyticsDelegate

/**
 * The alert shown when playback would go on in the background: the navigate button leads to the
 * subscription portal, the positive button closes the alert.
 */
class BackgroundPlayAlertBottomSheetDialogViewModel(
    flurryAnalyticsDelegate: AnalyticsDelegate
) : ViewModel(), LifecycleObserver, AnalyticsDelegate by flurryAnalyticsDelegate {
    val snackBarMessage = SingleLiveEvent<String>()
    val navigateToSubscriptionPortalEvent = SingleLiveEvent<Void>()
    val dismissEvent = SingleLiveEvent<Void>()

    fun sendTrackScreenEvent() {
        trackScreenBackgroundPlayback()
    }

    fun onClickPositiveButton(@Suppress("UNUSED_PARAMETER") view: View) {
        dismissEvent.call()
    }

    fun onClickNavigateButton(@Suppress("UNUSED_PARAMETER") view: View) {
        dismissEvent.call()
        navigateToSubscriptionPortalEvent.call()
    }
}
