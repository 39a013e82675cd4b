/*
 * Drives a premium upsell dialog: updateViewType fills the observable header image, title,
 * description and button label from a PremiumDialogViewType. The same stored type chooses which
 * analytics screen is tracked on start and is sent with the navigation event when the button is
 * tapped. Closing is signalled through single-fire events observed by the view. updateViewType
 * must run before onStart or onButtonClick, because viewType is lateinit.
 */
package com.lorrevik.android.common.premiumdialog

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.PremiumDialogViewType
import unnamed.AnalyticsDelegate
import unnamed.GetPremiumTrialMessageUseCase

/**
 * The trackScreen calls in onStart come from the delegated AnalyticsDelegate.
 */
class PremiumDialogViewModel(
    val getPremiumTrialMessageUseCase: GetPremiumTrialMessageUseCase,
    val resourceProvider: ResourceProvider,
    val preventTap: PreventTap = PreventTapImpl(),
    flurryAnalyticsViewModelDelegate: AnalyticsDelegate
) : ViewModel(), LifecycleObserver, AnalyticsDelegate by flurryAnalyticsViewModelDelegate {
    /**
     * Fired by a button tap and by pause; dismissEventWithCallback is fired only from onClose.
     */
    val dismissEvent = SingleLiveEvent<Void>()
    val dismissEventWithCallback = SingleLiveEvent<Void>()
    val navigateToSubscriptionPortalEvent = SingleLiveEvent<PremiumDialogViewType>()

    private lateinit var viewType: PremiumDialogViewType

    val isHeaderImageVisible = ObservableBoolean(true)
    val headerImageResId = ObservableInt()
    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val buttonLabel = ObservableField<String>()

    fun onButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // After preventTapButtons has run, taps return here while isPrevented reports true, so
        // repeated taps emit a single dismiss and navigation.
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        // Dismiss is called before the navigation event carries the current viewType.
        dismissEvent.call()
        navigateToSubscriptionPortalEvent.value = viewType
    }

    fun onClose(@Suppress("UNUSED_PARAMETER") view: View) {
        dismissEventWithCallback.call()
    }

    /**
     * Pausing the observed lifecycle dismisses the dialog without the callback event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        dismissEvent.call()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Reading viewType before updateViewType throws UninitializedPropertyAccessException.
        // COLLAB_WAITING and SECRET_POST both track the secret post screen, and types not listed
        // track nothing.
        when (viewType) {
            PremiumDialogViewType.COLLAB_WAITING -> trackScreenSecretPostInvitation()
            PremiumDialogViewType.REPOST -> trackScreenRepostInvitation()
            PremiumDialogViewType.FAVORITE_NOTIFICATION -> trackScreenFavoriteNotificationInvitation()
            PremiumDialogViewType.MUTE -> trackScreenMuteInvitation()
            PremiumDialogViewType.DISABLE_AD -> trackScreenAdBlockFriendFeedTopInvitation()
            PremiumDialogViewType.SECRET_POST -> trackScreenSecretPostInvitation()
            PremiumDialogViewType.PARTY_START -> trackScreenPartyStartInvitation()
            PremiumDialogViewType.SKIP_SOUND -> trackScreenAdjustStartPointInvitation()
            PremiumDialogViewType.SOUND_CONTROL -> trackScreenAdjustSoundInvitation()
            else -> return
        }
    }

    fun updateViewType(viewType: PremiumDialogViewType) {
        this.viewType = viewType

        if (viewType.hasHeaderImage()) {
            isHeaderImageVisible.set(true)
            // When hasHeaderImage is true, headerImageResId must be non-null, or the !! throws
            // NullPointerException.
            val headerImageResId = viewType.headerImageResId!!
            this.headerImageResId.set(headerImageResId)
        } else {
            // headerImageResId keeps its previous value while the image is hidden.
            isHeaderImageVisible.set(false)
        }

        title.set(resourceProvider.getString(viewType.titleResId))
        description.set(resourceProvider.getString(viewType.descriptionResId))
        // The label comes from the use case and is the same for every view type.
        buttonLabel.set(getPremiumTrialMessageUseCase.execute())
    }
}
