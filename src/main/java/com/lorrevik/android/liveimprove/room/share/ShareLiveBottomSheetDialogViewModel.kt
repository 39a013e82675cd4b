/*
 * Backs a share sheet for a live. It keeps the EnterLive to share and turns taps on the Facebook,
 * Twitter and other buttons into one-shot events that the view observes to open the right share
 * screen. Each tap first records an event through both the Flurry delegate and the Firebase log
 * calls. Facebook and Twitter then need a network connection; without one, a snackbar message is
 * published instead. setEnterLive should run before any tap, because until then the events carry a
 * default EnterLive. The long tail of overrides adds no logic; it only passes analytics calls
 * through to the injected delegate.
 */
package com.lorrevik.android.liveimprove.room.share

import android.view.View
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.interfaces.FirebaseAnalyticsLogDelegate
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PartyReserveRefererType
import com.lorrevik.android.model.PremiumErrorDialogData
import com.lorrevik.android.model.ShareSoundSelectAppType
import com.lorrevik.android.model.SignUpType
import com.lorrevik.android.model.live.EnterLive
import com.lorrevik.android.party.R
import unnamed.FlurryAnalyticsDelegate
import unnamed.NetworkChecker

/**
 * networkChecker gates the Facebook and Twitter paths and resourceProvider supplies the offline
 * message text. flurryAnalyticsViewModelDelegate receives every Flurry call this class overrides.
 * firebaseAnalytics fulfils the property that FirebaseAnalyticsLogDelegate declares, so the
 * Firebase log calls made by the click handlers depend on it being a working instance.
 */
class ShareLiveBottomSheetDialogViewModel(
        private val networkChecker: NetworkChecker,
        private val resourceProvider: ResourceProvider,
        private val flurryAnalyticsViewModelDelegate: FlurryAnalyticsDelegate,
        override val firebaseAnalytics: FirebaseAnalytics
) : ViewModel(), FlurryAnalyticsDelegate, FirebaseAnalyticsLogDelegate {
    /**
     * The live that every share event carries. It is a var and not a lateinit, so it always holds
     * a value. It starts as a fresh EnterLive() from init and changes only through setEnterLive;
     * the click handlers read it at tap time, not at construction time.
     */
    private var enterLive: EnterLive

    init {
        // The property has no initializer, so this assignment is what makes the non-null var valid
        // before any click handler can read it.
        enterLive = EnterLive()
    }

    /**
     * One-shot event that tells the view to start the Facebook share flow with the current live.
     * It is internal, so only code in the same module can observe it.
     */
    internal val navigateToFacebookShareActivity = SingleLiveEvent<EnterLive>()
    /**
     * Fired only by onClickTwitterButton, and only when the network check passes.
     */
    internal val showTwitterShareDialog = SingleLiveEvent<EnterLive>()
    /**
     * Fired by onClickOtherButton on every tap, because that path has no network check.
     */
    internal val navigateToOtherShareActivity = SingleLiveEvent<EnterLive>()

    /**
     * Public so the view can observe it. It carries already-resolved text, so the observer does
     * not need to look up any resource.
     */
    val snackBarMessage = SingleLiveEvent<String>()

    /**
     * The only writer of snackBarMessage in this class; both network-gated handlers route their
     * offline message through it.
     */
    private fun showSnackbarMessage(message: String) {
        snackBarMessage.value = message
    }

    /**
     * Replaces the live that later taps will emit. Taps that happened earlier are not re-sent. If
     * this is never called, all three events emit the default EnterLive created in init.
     */
    fun setEnterLive(enterLive: EnterLive) {
        this.enterLive = enterLive
    }

    /**
     * Analytics come first, so a tap is recorded even when the device is offline and no share
     * follows. For example, with no network the Flurry and Firebase events are both logged, the
     * snackbar shows the no-connection text, and navigateToFacebookShareActivity is not set.
     */
    fun onClickFacebookButton(view: View?) {
        trackEventLiveShareSoundSelectAppFacebook()
        logEventLiveShareSoundSelectAppFacebook()
        // The early return keeps the view from opening a share screen that needs connectivity;
        // without it, the snackbar and the navigation would both fire.
        if (!networkChecker.isNetworkAvailable()) {
            showSnackbarMessage(resourceProvider.getString(R.string.lbl_no_internet_connection))
            return
        }
        // Emits the enterLive value held at tap time, so a later setEnterLive does not change what
        // this event already carried.
        navigateToFacebookShareActivity.value = enterLive
    }

    /**
     * Follows the same order as the Facebook handler: record the tap, check the network, then
     * either show the snackbar and stop or emit the Twitter event.
     */
    fun onClickTwitterButton(view: View?) {
        trackEventLiveShareSoundSelectAppTwitter()
        logEventLiveShareSoundSelectAppTwitter()
        if (!networkChecker.isNetworkAvailable()) {
            showSnackbarMessage(resourceProvider.getString(R.string.lbl_no_internet_connection))
            return
        }
        // Asks the view for a dialog rather than a screen change; which share UI to build is left
        // to the observer.
        showTwitterShareDialog.value = enterLive
    }

    /**
     * Unlike the Facebook and Twitter handlers, this path never consults networkChecker. The event
     * is emitted after the analytics calls even when offline, and the receiving screen must cope
     * with that.
     */
    fun onClickOtherButton(view: View?) {
        trackEventLiveShareSoundSelectAppOthers()
        logEventLiveShareSoundSelectAppOthers()
        // Reached on every call, so each tap on this button produces exactly one event.
        navigateToOtherShareActivity.value = enterLive
    }

    //region secret post release confirm
    override fun SecretPostReleaseConfirmCancel() {
        // Every override from here to the end of the class passes its call and arguments unchanged
        // to flurryAnalyticsViewModelDelegate. Changing what any of them records therefore means
        // changing the delegate, not this view model.
        flurryAnalyticsViewModelDelegate.SecretPostReleaseConfirmCancel()
    }

    override fun SecretPostReleaseConfirmNeverShow() {
        flurryAnalyticsViewModelDelegate.SecretPostReleaseConfirmNeverShow()
    }

    override fun SecretPostReleaseConfirmOk() {
        flurryAnalyticsViewModelDelegate.SecretPostReleaseConfirmOk()
    }
    //endregion

    //region  follow recommended users
    override fun trackEventFollowRecommendedUsersSignUpV2() {
        flurryAnalyticsViewModelDelegate.trackEventFollowRecommendedUsersSignUpV2()
    }

    //endregion

    override fun trackScreenRepostInvitation() {
        flurryAnalyticsViewModelDelegate.trackScreenRepostInvitation()
    }

    override fun trackSendSupportAdPoints() {
        flurryAnalyticsViewModelDelegate.trackSendSupportAdPoints()
    }

    //region party tips
    override fun trackSendUtadama() {
        flurryAnalyticsViewModelDelegate.trackSendUtadama()
    }

    override fun trackScreenPartyUtadamaStockList() {
        flurryAnalyticsViewModelDelegate.trackScreenPartyUtadamaStockList()
    }

    //endregion

    //region purchase
    override fun trackScreenPartyPointPurchaseList() {
        flurryAnalyticsViewModelDelegate.trackScreenPartyPointPurchaseList()
    }

    override fun trackEventPaymentCanceled(fromView: BillingEventType) {
        // The BillingEventType received here is handed straight on; this class neither inspects
        // nor maps it, and the same holds for the other payment events below.
        flurryAnalyticsViewModelDelegate.trackEventPaymentCanceled(fromView)
    }

    override fun trackEventPaymentError(fromView: BillingEventType, data: PremiumErrorDialogData) {
        flurryAnalyticsViewModelDelegate.trackEventPaymentError(fromView, data)
    }

    override fun trackEventPaymentFinish(fromView: BillingEventType) {
        flurryAnalyticsViewModelDelegate.trackEventPaymentFinish(fromView)
    }

    override fun trackEventPaymentBegin(fromView: BillingEventType) {
        flurryAnalyticsViewModelDelegate.trackEventPaymentBegin(fromView)
    }

    override fun trackCancelSendSupportAdPoints() {
        flurryAnalyticsViewModelDelegate.trackCancelSendSupportAdPoints()
    }

    override fun trackScreenInputSupportAdPoints() {
        flurryAnalyticsViewModelDelegate.trackScreenInputSupportAdPoints()
    }

    override fun trackEventPaymentMoveTo(fromView: BillingEventType) {
        flurryAnalyticsViewModelDelegate.trackEventPaymentMoveTo(fromView)
    }

    override fun trackPurchasePoint(billingEventType: BillingEventType, productType: Int) {
        // Both values, including the productType Int, go through untouched, so their meaning is
        // whatever the delegate gives them.
        flurryAnalyticsViewModelDelegate.trackPurchasePoint(billingEventType, productType)
    }

    override fun trackScreenPayment() {
        flurryAnalyticsViewModelDelegate.trackScreenPayment()
    }

    override fun trackMoveToPointPurchaseList(billingEventType: BillingEventType) {
        flurryAnalyticsViewModelDelegate.trackMoveToPointPurchaseList(billingEventType)
    }

    //endregion

    //region party bottom navi
    override fun trackShareInvitationCode(packageName: String) {
        flurryAnalyticsViewModelDelegate.trackShareInvitationCode(packageName)
    }

    override fun trackMoveToUsePremiumTicket() {
        flurryAnalyticsViewModelDelegate.trackMoveToUsePremiumTicket()
    }

    override fun trackUsePremiumTicket() {
        flurryAnalyticsViewModelDelegate.trackUsePremiumTicket()
    }

    override fun trackScreenPartyPointHistory() {
        flurryAnalyticsViewModelDelegate.trackScreenPartyPointHistory()
    }

    override fun trackMoveToPartyItemMenu() {
        flurryAnalyticsViewModelDelegate.trackMoveToPartyItemMenu()
    }

    override fun trackShareSoundSelectApp(shareSoundSelectAppType: ShareSoundSelectAppType) {
        flurryAnalyticsViewModelDelegate.trackShareSoundSelectApp(shareSoundSelectAppType)
    }

    override fun trackScreenPartyHostShare() {
        flurryAnalyticsViewModelDelegate.trackScreenPartyHostShare()
    }

    override fun trackScreenPartyItemMenu() {
        flurryAnalyticsViewModelDelegate.trackScreenPartyItemMenu()
    }

    override fun trackScreenPartyGuestShare() {
        flurryAnalyticsViewModelDelegate.trackScreenPartyGuestShare()
    }
    //endregion

    //region party item menu
    override fun trackSendGift(type: PartyGiftType) {
        flurryAnalyticsViewModelDelegate.trackSendGift(type)
    }
    //endregion

    //region party
    override fun trackPartyUnmute(isHost: Boolean) {
        // The isHost flag travels unchanged; this view model does not know whether the current
        // user is host, so the caller must supply it.
        flurryAnalyticsViewModelDelegate.trackPartyUnmute(isHost)
    }

    override fun trackPartyEndPlay(isHost: Boolean) {
        flurryAnalyticsViewModelDelegate.trackPartyEndPlay(isHost)
    }

    override fun trackPartyOpenNowPlaying(isHost: Boolean) {
        flurryAnalyticsViewModelDelegate.trackPartyOpenNowPlaying(isHost)
    }

    override fun trackPartyStopPlay(isHost: Boolean) {
        flurryAnalyticsViewModelDelegate.trackPartyStopPlay(isHost)
    }

    override fun trackPartyHandOverMic() {
        flurryAnalyticsViewModelDelegate.trackPartyHandOverMic()
    }

    override fun trackPartyComment(isHost: Boolean) {
        flurryAnalyticsViewModelDelegate.trackPartyComment(isHost)
    }

    override fun trackPartyStartPlay(isHost: Boolean) {
        flurryAnalyticsViewModelDelegate.trackPartyStartPlay(isHost)
    }

    override fun trackPartyNowPlayingEditCaption(isHost: Boolean) {
        flurryAnalyticsViewModelDelegate.trackPartyNowPlayingEditCaption(isHost)
    }

    override fun trackPartyReservationEditCaption(isHost: Boolean) {
        flurryAnalyticsViewModelDelegate.trackPartyReservationEditCaption(isHost)
    }

    override fun trackPartyOpenCandidate(isHost: Boolean) {
        flurryAnalyticsViewModelDelegate.trackPartyOpenCandidate(isHost)
    }

    override fun trackPartyStartChannel(isHost: Boolean) {
        flurryAnalyticsViewModelDelegate.trackPartyStartChannel(isHost)
    }

    override fun trackPartyEndChannel() {
        flurryAnalyticsViewModelDelegate.trackPartyEndChannel()
    }

    override fun trackPartyMoveToReserve(isHost: Boolean) {
        flurryAnalyticsViewModelDelegate.trackPartyMoveToReserve(isHost)
    }

    override fun trackPartyReturnMic() {
        flurryAnalyticsViewModelDelegate.trackPartyReturnMic()
    }

    override fun trackPartyReserve(isHost: Boolean, type: PartyReserveRefererType) {
        // Both the host flag and the PartyReserveRefererType argument pass through in their
        // original order.
        flurryAnalyticsViewModelDelegate.trackPartyReserve(isHost, type)
    }

    override fun trackPartyCancelReserve(isHost: Boolean) {
        flurryAnalyticsViewModelDelegate.trackPartyCancelReserve(isHost)
    }

    override fun trackScreenPartyStartInvitation() {
        flurryAnalyticsViewModelDelegate.trackScreenPartyStartInvitation()
    }

    override fun trackPartyRobMic() {
        flurryAnalyticsViewModelDelegate.trackPartyRobMic()
    }

    override fun trackPartyOpenReservation(isHost: Boolean) {
        flurryAnalyticsViewModelDelegate.trackPartyOpenReservation(isHost)
    }

    override fun trackPartyMute(isHost: Boolean) {
        flurryAnalyticsViewModelDelegate.trackPartyMute(isHost)
    }
    //endregion

    //region sign up
    override fun trackScreenSignUpV2Opening() {
        flurryAnalyticsViewModelDelegate.trackScreenSignUpV2Opening()
    }

    override fun trackEventSignUpV2(signUpType: SignUpType) {
        flurryAnalyticsViewModelDelegate.trackEventSignUpV2(signUpType)
    }

    override fun trackEventSignUpV2SkipDemographics() {
        flurryAnalyticsViewModelDelegate.trackEventSignUpV2SkipDemographics()
    }

    override fun trackScreenSignUpV2Email() {
        flurryAnalyticsViewModelDelegate.trackScreenSignUpV2Email()
    }

    override fun trackScreenSignUpV2RecommendedSounds() {
        flurryAnalyticsViewModelDelegate.trackScreenSignUpV2RecommendedSounds()
    }

    override fun trackScreenSignUpV2Demographics() {
        flurryAnalyticsViewModelDelegate.trackScreenSignUpV2Demographics()
    }

    override fun trackScreenSignUpV2Profile() {
        flurryAnalyticsViewModelDelegate.trackScreenSignUpV2Profile()
    }

    //endregion

    //region live share activity
    override fun trackEventLiveTapPreviousSound(postId: Long?) {
        // The nullable postId reaches the delegate as given, including null; nothing here checks
        // it or swaps in a default.
        flurryAnalyticsViewModelDelegate.trackEventLiveTapPreviousSound(postId)
    }

    override fun trackEventLiveTapNextSound(postId: Long?) {
        flurryAnalyticsViewModelDelegate.trackEventLiveTapNextSound(postId)
    }

    override fun trackEventLiveTapOtherSound(postId: Long?) {
        flurryAnalyticsViewModelDelegate.trackEventLiveTapOtherSound(postId)
    }

    override fun trackEventLiveShareSoundSelectAppOthers() {
        // This and the next two forwarders are the Flurry calls the share buttons above make, so
        // each button's Flurry tracking actually runs through these overrides.
        flurryAnalyticsViewModelDelegate.trackEventLiveShareSoundSelectAppOthers()
    }

    override fun trackEventLiveShareSoundSelectAppTwitter() {
        flurryAnalyticsViewModelDelegate.trackEventLiveShareSoundSelectAppTwitter()
    }

    override fun trackEventLiveShareSoundSelectAppFacebook() {
        // Called from onClickFacebookButton before the network check, which is why offline
        // Facebook taps still reach Flurry.
        flurryAnalyticsViewModelDelegate.trackEventLiveShareSoundSelectAppFacebook()
    }
    //endregion

    // region ScreenSecretPostInvitation
    override fun trackScreenSecretPostInvitation() {
        flurryAnalyticsViewModelDelegate.trackScreenSecretPostInvitation()
    }
    // endregion

    //region ScreenSecretPostReleaseConfirm
    override fun trackScreenSecretPostReleaseConfirm() {
        flurryAnalyticsViewModelDelegate.trackScreenSecretPostReleaseConfirm()
    }
    //endregion

    //region live and other screens
    override fun trackEventLiveSelectShareApp() {
        // Forwards without any dependence on enterLive or the network state.
        flurryAnalyticsViewModelDelegate.trackEventLiveSelectShareApp()
    }

    override fun trackEventLiveSelectGift() {
        flurryAnalyticsViewModelDelegate.trackEventLiveSelectGift()
    }

    override fun trackEventLiveAddSound() {
        flurryAnalyticsViewModelDelegate.trackEventLiveAddSound()
    }

    override fun trackScreenLiveLiveSetting() {
        flurryAnalyticsViewModelDelegate.trackScreenLiveLiveSetting()
    }

    override fun trackScreenBlockList() {
        flurryAnalyticsViewModelDelegate.trackScreenBlockList()
    }

    override fun trackUnblockInSettingList() {
        flurryAnalyticsViewModelDelegate.trackUnblockInSettingList()
    }

    override fun trackBlockInSettingList() {
        flurryAnalyticsViewModelDelegate.trackBlockInSettingList()
    }

    override fun trackScreenMuteList() {
        flurryAnalyticsViewModelDelegate.trackScreenMuteList()
    }

    override fun trackScreenMuteListInvitation() {
        flurryAnalyticsViewModelDelegate.trackScreenMuteListInvitation()
    }

    override fun trackUnmuteInSettingList() {
        flurryAnalyticsViewModelDelegate.trackUnmuteInSettingList()
    }

    override fun trackMuteInSettingList() {
        flurryAnalyticsViewModelDelegate.trackMuteInSettingList()
    }

    override fun trackScreenFavoriteNotificationList() {
        flurryAnalyticsViewModelDelegate.trackScreenFavoriteNotificationList()
    }

    override fun trackScreenFavoriteNotificationListInvitation() {
        flurryAnalyticsViewModelDelegate.trackScreenFavoriteNotificationListInvitation()
    }

    override fun trackDisableFavoriteNotificationInSettingList() {
        flurryAnalyticsViewModelDelegate.trackDisableFavoriteNotificationInSettingList()
    }

    override fun trackEnableFavoriteNotificationInSettingList() {
        flurryAnalyticsViewModelDelegate.trackEnableFavoriteNotificationInSettingList()
    }

    override fun trackScreenAdjustSoundInvitation() {
        flurryAnalyticsViewModelDelegate.trackScreenAdjustSoundInvitation()
    }

    override fun trackScreenFavoriteNotificationInvitation() {
        flurryAnalyticsViewModelDelegate.trackScreenFavoriteNotificationInvitation()
    }

    override fun trackScreenAdjustStartPointInvitation() {
        flurryAnalyticsViewModelDelegate.trackScreenAdjustStartPointInvitation()
    }

    override fun trackScreenBackgroundPlayback() {
        flurryAnalyticsViewModelDelegate.trackScreenBackgroundPlayback()
    }

    override fun trackScreenPlaybackCollaborator() {
        flurryAnalyticsViewModelDelegate.trackScreenPlaybackCollaborator()
    }

    override fun trackScreenMuteInvitation() {
        flurryAnalyticsViewModelDelegate.trackScreenMuteInvitation()
    }

    override fun trackScreenAdBlockFriendFeedTopInvitation() {
        // The last of the forwarders; none of them read or change this view model's state.
        flurryAnalyticsViewModelDelegate.trackScreenAdBlockFriendFeedTopInvitation()
    }
    //endregion
}
