/*
 * Holds the two share texts for a sound-sharing bottom sheet and reacts to its four app buttons.
 * Each button first reports the chosen app to the analytics tracker, then publishes a text on its
 * own one-shot event for the view to act on. The copy button publishes copyMessage, and the other
 * three publish message. setMessages must run before any click, because reading an unset lateinit
 * field throws.
 */
package com.lorrevik.android.sharesound

import android.view.View
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PartyReserveRefererType
import com.lorrevik.android.model.PremiumErrorDialogData
import com.lorrevik.android.model.ShareSoundSelectAppType
import com.lorrevik.android.model.SignUpType
import unnamed.FlurryAnalyticsDelegate

/**
 * Kotlin class delegation forwards analytics calls such as trackShareSoundSelectApp to the
 * injected delegate.
 */
class ShareSoundBottomSheetDialogViewModel(flurryAnalyticsViewModelDelegate: FlurryAnalyticsDelegate) :
    ViewModel(), FlurryAnalyticsDelegate by flurryAnalyticsViewModelDelegate {

    private lateinit var copyMessage: String
    private lateinit var message: String

    internal val copyMessageAction = SingleLiveEvent<String>()
    internal val showTwitterShareDialog = SingleLiveEvent<String>()
    internal val navigateToLineShareActivity = SingleLiveEvent<String>()
    internal val navigateToOtherShareActivity = SingleLiveEvent<String>()

    /**
     * A later call replaces both texts for clicks that follow it.
     */
    fun setMessages(copyMessage: String, message: String) {
        this.copyMessage = copyMessage
        this.message = message
    }

    fun onClickCopyButton(view: View?) {
        trackShareSoundSelectApp(ShareSoundSelectAppType.COPY)
        copyMessageAction.value = copyMessage
    }

    fun onClickTwitterButton(view: View?) {
        trackShareSoundSelectApp(ShareSoundSelectAppType.TWITTER)
        showTwitterShareDialog.value = message
    }

    fun onClickLineButton(view: View?) {
        trackShareSoundSelectApp(ShareSoundSelectAppType.LINE)
        navigateToLineShareActivity.value = message
    }

    fun onClickOtherButton(view: View?) {
        trackShareSoundSelectApp(ShareSoundSelectAppType.OTHERS)
        navigateToOtherShareActivity.value = message
    }

}
