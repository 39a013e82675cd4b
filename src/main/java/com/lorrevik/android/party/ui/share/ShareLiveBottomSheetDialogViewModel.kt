/*
 * Backs a share bottom sheet. Each button click records an analytics event tagged with the
 * viewer's role, then publishes the current enterChannelEntity on its own one-shot event. The view
 * observes these events to open Facebook sharing, the Twitter dialog or another share screen.
 * Facebook and Twitter clicks first check the network; when offline they only publish a snackbar
 * message and send no analytics. The caller must assign enterChannelEntity before any click, since
 * both the role and the payload are read from it at that moment.
 */
package com.lorrevik.android.party.ui.share

import android.view.View

import androidx.lifecycle.ViewModel

import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.EnterChannelEntity
import com.lorrevik.android.party.R

import java.util.HashMap

import unnamed.FlurryTrackEventUseCase
import unnamed.NetworkChecker

class ShareLiveBottomSheetDialogViewModel(
        private val networkChecker: NetworkChecker,
        private val resourceProvider: ResourceProvider,
        private val flurryTrackEventUseCase: FlurryTrackEventUseCase
) : ViewModel() {

    /**
     * Starts as a default-constructed entity, so a click before assignment publishes that default
     * and reports its role.
     */
    var enterChannelEntity: EnterChannelEntity = EnterChannelEntity()

    internal val navigateToFacebookShareActivity = SingleLiveEvent<EnterChannelEntity>()
    internal val showTwitterShareDialog = SingleLiveEvent<EnterChannelEntity>()
    internal val navigateToOtherShareActivity = SingleLiveEvent<EnterChannelEntity>()
    val snackBarMessage = SingleLiveEvent<String>()

    /**
     * An offline click stops at the snackbar, so neither the analytics event nor the navigation
     * happens.
     */
    fun onClickFacebookButton(view: View?) {
        if (!networkChecker.isNetworkAvailable()) {
            showSnackbarMessage(resourceProvider.getString(R.string.lbl_no_internet_connection))
            return
        }
        sendFlurryForFacebookShare()
        navigateToFacebookShareActivity.value = enterChannelEntity
    }

    fun onClickTwitterButton(view: View?) {
        if (!networkChecker.isNetworkAvailable()) {
            showSnackbarMessage(resourceProvider.getString(R.string.lbl_no_internet_connection))
            return
        }
        sendFlurryForTwitterShare()
        showTwitterShareDialog.value = enterChannelEntity
    }

    /**
     * Unlike the Facebook and Twitter buttons, this path skips the network check, so it always
     * tracks and publishes.
     */
    fun onClickOtherButton(view: View?) {
        sendFlurryForOthersShare()
        navigateToOtherShareActivity.value = enterChannelEntity
    }

    /**
     * Maps isHost to the Role value: true gives "Host", false gives "Guest".
     */
    private fun isHostFlurryEvent(): String =
            if (enterChannelEntity.isHost) "Host" else "Guest"

    private fun sendFlurryEvent(eventId: String, params: Map<String, String>) {
        flurryTrackEventUseCase.execute(eventId, params)
    }

    /**
     * Each share sends one event whose only parameter is Role; for example, a guest tapping
     * Facebook sends "Party/FacebookShare" with Role=Guest.
     */
    private fun sendFlurryForFacebookShare() {
        val flurryEventParams = HashMap<String, String>()
        flurryEventParams["Role"] = isHostFlurryEvent()
        sendFlurryEvent("Party/FacebookShare", flurryEventParams)
    }

    private fun sendFlurryForTwitterShare() {
        val flurryEventParams = HashMap<String, String>()
        flurryEventParams["Role"] = isHostFlurryEvent()
        sendFlurryEvent("Party/TwitterShare", flurryEventParams)
    }

    private fun sendFlurryForOthersShare() {
        val flurryEventParams = HashMap<String, String>()
        flurryEventParams["Role"] = isHostFlurryEvent()
        sendFlurryEvent("Party/OthersShare", flurryEventParams)
    }

    private fun showSnackbarMessage(message: String) {
        snackBarMessage.value = message
    }
}
