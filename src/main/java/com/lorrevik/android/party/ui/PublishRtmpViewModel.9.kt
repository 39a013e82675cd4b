package com.lorrevik.android.party.ui

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PartyReserveRefererType
import com.lorrevik.android.model.PremiumErrorDialogData
import com.lorrevik.android.model.ShareSoundSelectAppType
import com.lorrevik.android.model.SignUpType
import com.lorrevik.android.model.live.User
import unnamed.AnalyticsDelegate
import unnamed.BgmProgressListener

// Holds the guest and host hand-over handlers, the mute and unmute callbacks, and forwarding of
// analytics calls to the analytics delegate.
class PublishRtmpViewModel constructor(
    application: Application,
    private val analyticsDelegate: AnalyticsDelegate
) : AndroidViewModel(application), LifecycleObserver, BgmProgressListener, AnalyticsDelegate {

    /**
     * Both roles start false. With neither set, a failed publish does nothing. If both were true,
     * the host branch would win because it is checked first.
     */
    private var isHost = false
    private var isGuest = false
    /**
     * Set at the start of each hand-over, before the live status changes, so the user being moved
     * is recorded before the rest of the hand-over runs. Stays null until the first hand-over.
     */
    private var currentPublishingGuestUser: User? = null
    /**
     * Holds no value until a guest-to-host hand-over sets it. Bound views are notified on each
     * set.
     */
    val guestUserIconUrl = ObservableField<String>()

    /**
     * Recovery after publishing fails. The host ends the channel outright. A guest first reports
     * the preparing-move-to-host status, then hands back to the host, and leaves the channel last,
     * so moveToHost runs while the guest is still in the channel.
     */
    private fun handleOnFailedPublish() {
        when {
            // Checked before the guest case, so a host never reaches the guest steps.
            isHost() -> deleteChannel()
            isGuest() -> {
                updateLiveStatusToPreparingMoveToHost()
                moveToHost()
                leaveChannel()
            }
        }
    }

    /**
     * Records the incoming guest, then reports the preparing-move-to-guest status before the
     * no-argument hand-over runs. Unlike the guest-to-host path, this leaves guestUserIconUrl as
     * it was.
     */
    private fun handleOnMovingHostToGuest(user: User) {
        currentPublishingGuestUser = user
        updateLiveStatusToPreparingMoveToGuest()
        handleOnMovingHostToGuest()
    }

    /**
     * Records the user and publishes their picture URL before the status update, so the icon is
     * already set when the preparing-move-to-host status is reported and the hand-over runs.
     */
    private fun handleOnMovingGuestToHost(user: User) {
        currentPublishingGuestUser = user
        guestUserIconUrl.set(user.picUrl)
        updateLiveStatusToPreparingMoveToHost()
        handleOnMovingGuestToHost()
    }

    private fun muteToServerSuccess() {
    }

    private fun muteToServerFailure(throwable: Throwable) {
    }

    private fun unmuteToServerSuccess() {
    }

    private fun unmuteToServerFailure(throwable: Throwable) {
    }

    fun toggleEffect() {
    }

    class Marker

    /**
     * Every analytics override from here on passes its arguments unchanged to analyticsDelegate
     * and returns. This view model adds no filtering, buffering or extra fields, so it can stand
     * in wherever an AnalyticsDelegate is expected.
     */
    override fun SecretPostReleaseConfirmCancel() {
        analyticsDelegate.SecretPostReleaseConfirmCancel()
    }

    override fun SecretPostReleaseConfirmNeverShow() {
        analyticsDelegate.SecretPostReleaseConfirmNeverShow()
    }

    override fun SecretPostReleaseConfirmOk() {
        analyticsDelegate.SecretPostReleaseConfirmOk()
    }

    override fun trackBlockInSettingList() {
        analyticsDelegate.trackBlockInSettingList()
    }

    override fun trackCancelSendSupportAdPoints() {
        analyticsDelegate.trackCancelSendSupportAdPoints()
    }

    override fun trackDisableFavoriteNotificationInSettingList() {
        analyticsDelegate.trackDisableFavoriteNotificationInSettingList()
    }

    override fun trackEnableFavoriteNotificationInSettingList() {
        analyticsDelegate.trackEnableFavoriteNotificationInSettingList()
    }

    override fun trackEventFollowRecommendedUsersSignUpV2() {
        analyticsDelegate.trackEventFollowRecommendedUsersSignUpV2()
    }

    override fun trackEventLiveAddSound() {
        analyticsDelegate.trackEventLiveAddSound()
    }

    override fun trackEventLiveSelectGift() {
        analyticsDelegate.trackEventLiveSelectGift()
    }

    override fun trackEventLiveSelectShareApp() {
        analyticsDelegate.trackEventLiveSelectShareApp()
    }

    override fun trackEventLiveShareSoundSelectAppFacebook() {
        analyticsDelegate.trackEventLiveShareSoundSelectAppFacebook()
    }

    override fun trackEventLiveShareSoundSelectAppOthers() {
        analyticsDelegate.trackEventLiveShareSoundSelectAppOthers()
    }

    override fun trackEventLiveShareSoundSelectAppTwitter() {
        analyticsDelegate.trackEventLiveShareSoundSelectAppTwitter()
    }

    /**
     * A null postId is passed through as is. The same holds for the previous and other sound
     * variants.
     */
    override fun trackEventLiveTapNextSound(postId: Long?) {
        analyticsDelegate.trackEventLiveTapNextSound(postId)
    }

    override fun trackEventLiveTapOtherSound(postId: Long?) {
        analyticsDelegate.trackEventLiveTapOtherSound(postId)
    }

    override fun trackEventLiveTapPreviousSound(postId: Long?) {
        analyticsDelegate.trackEventLiveTapPreviousSound(postId)
    }

    /**
     * fromView is forwarded untouched. The payment begin, cancel, error, finish and move-to events
     * all share this pass-through.
     */
    override fun trackEventPaymentBegin(fromView: BillingEventType) {
        analyticsDelegate.trackEventPaymentBegin(fromView)
    }

    override fun trackEventPaymentCanceled(fromView: BillingEventType) {
        analyticsDelegate.trackEventPaymentCanceled(fromView)
    }

    override fun trackEventPaymentError(fromView: BillingEventType, data: PremiumErrorDialogData) {
        analyticsDelegate.trackEventPaymentError(fromView, data)
    }

    override fun trackEventPaymentFinish(fromView: BillingEventType) {
        analyticsDelegate.trackEventPaymentFinish(fromView)
    }

    override fun trackEventPaymentMoveTo(fromView: BillingEventType) {
        analyticsDelegate.trackEventPaymentMoveTo(fromView)
    }

    override fun trackEventSignUpV2(signUpType: SignUpType) {
        analyticsDelegate.trackEventSignUpV2(signUpType)
    }

    override fun trackEventSignUpV2SkipDemographics() {
        analyticsDelegate.trackEventSignUpV2SkipDemographics()
    }

    override fun trackMoveToPartyItemMenu() {
        analyticsDelegate.trackMoveToPartyItemMenu()
    }

    override fun trackMoveToPointPurchaseList(billingEventType: BillingEventType) {
        analyticsDelegate.trackMoveToPointPurchaseList(billingEventType)
    }

    override fun trackMoveToUsePremiumTicket() {
        analyticsDelegate.trackMoveToUsePremiumTicket()
    }

    override fun trackMuteInSettingList() {
        analyticsDelegate.trackMuteInSettingList()
    }

    override fun trackPartyCancelReserve(isSent: Boolean) {
        analyticsDelegate.trackPartyCancelReserve(isSent)
    }

    override fun trackPartyComment(isHost: Boolean) {
        analyticsDelegate.trackPartyComment(isHost)
    }

    override fun trackPartyEndChannel() {
        analyticsDelegate.trackPartyEndChannel()
    }

    override fun trackPartyEndPlay(isSent: Boolean) {
        analyticsDelegate.trackPartyEndPlay(isSent)
    }

    override fun trackPartyHandOverMic() {
        analyticsDelegate.trackPartyHandOverMic()
    }

    override fun trackPartyMoveToReserve(isSent: Boolean) {
        analyticsDelegate.trackPartyMoveToReserve(isSent)
    }

    override fun trackPartyMute(isHost: Boolean) {
        analyticsDelegate.trackPartyMute(isHost)
    }

    override fun trackPartyNowPlayingEditCaption(isEdit: Boolean) {
        analyticsDelegate.trackPartyNowPlayingEditCaption(isEdit)
    }

    override fun trackPartyOpenCandidate(isHost: Boolean) {
        analyticsDelegate.trackPartyOpenCandidate(isHost)
    }

    override fun trackPartyOpenNowPlaying(isHost: Boolean) {
        analyticsDelegate.trackPartyOpenNowPlaying(isHost)
    }

    override fun trackPartyOpenReservation(isHost: Boolean) {
        analyticsDelegate.trackPartyOpenReservation(isHost)
    }

    override fun trackPartyReservationEditCaption(isEdit: Boolean) {
        analyticsDelegate.trackPartyReservationEditCaption(isEdit)
    }

    override fun trackPartyReserve(isSent: Boolean, type: PartyReserveRefererType) {
        analyticsDelegate.trackPartyReserve(isSent, type)
    }

    override fun trackPartyReturnMic() {
        analyticsDelegate.trackPartyReturnMic()
    }

    override fun trackPartyRobMic() {
        analyticsDelegate.trackPartyRobMic()
    }

    override fun trackPartyStartChannel(isHost: Boolean) {
        analyticsDelegate.trackPartyStartChannel(isHost)
    }

    override fun trackPartyStartPlay(isSent: Boolean) {
        analyticsDelegate.trackPartyStartPlay(isSent)
    }

    /**
     * utadamaDone is forwarded as given. No state in this class is consulted or changed.
     */
    override fun trackPartyStopPlay(utadamaDone: Boolean) {
        analyticsDelegate.trackPartyStopPlay(utadamaDone)
    }

    override fun trackPartyUnmute(isHost: Boolean) {
        analyticsDelegate.trackPartyUnmute(isHost)
    }

    /**
     * purchaseType is a raw Int that is forwarded without a range check here.
     */
    override fun trackPurchasePoint(billingEventType: BillingEventType, purchaseType: Int) {
        analyticsDelegate.trackPurchasePoint(billingEventType, purchaseType)
    }

    override fun trackScreenAdBlockFriendFeedTopInvitation() {
        analyticsDelegate.trackScreenAdBlockFriendFeedTopInvitation()
    }

    override fun trackScreenAdjustSoundInvitation() {
        analyticsDelegate.trackScreenAdjustSoundInvitation()
    }

    override fun trackScreenAdjustStartPointInvitation() {
        analyticsDelegate.trackScreenAdjustStartPointInvitation()
    }

    override fun trackScreenBackgroundPlayback() {
        analyticsDelegate.trackScreenBackgroundPlayback()
    }

    override fun trackScreenBlockList() {
        analyticsDelegate.trackScreenBlockList()
    }

    override fun trackScreenFavoriteNotificationInvitation() {
        analyticsDelegate.trackScreenFavoriteNotificationInvitation()
    }

    override fun trackScreenFavoriteNotificationList() {
        analyticsDelegate.trackScreenFavoriteNotificationList()
    }

    override fun trackScreenFavoriteNotificationListInvitation() {
        analyticsDelegate.trackScreenFavoriteNotificationListInvitation()
    }

    override fun trackScreenInputSupportAdPoints() {
        analyticsDelegate.trackScreenInputSupportAdPoints()
    }

    override fun trackScreenLiveLiveSetting() {
        analyticsDelegate.trackScreenLiveLiveSetting()
    }

    override fun trackScreenMuteInvitation() {
        analyticsDelegate.trackScreenMuteInvitation()
    }

    override fun trackScreenMuteList() {
        analyticsDelegate.trackScreenMuteList()
    }

    override fun trackScreenMuteListInvitation() {
        analyticsDelegate.trackScreenMuteListInvitation()
    }

    override fun trackScreenPartyGuestShare() {
        analyticsDelegate.trackScreenPartyGuestShare()
    }

    override fun trackScreenPartyHostShare() {
        analyticsDelegate.trackScreenPartyHostShare()
    }

    override fun trackScreenPartyItemMenu() {
        analyticsDelegate.trackScreenPartyItemMenu()
    }

    override fun trackScreenPartyPointHistory() {
        analyticsDelegate.trackScreenPartyPointHistory()
    }

    override fun trackScreenPartyPointPurchaseList() {
        analyticsDelegate.trackScreenPartyPointPurchaseList()
    }

    override fun trackScreenPartyStartInvitation() {
        analyticsDelegate.trackScreenPartyStartInvitation()
    }

    override fun trackScreenPartyUtadamaStockList() {
        analyticsDelegate.trackScreenPartyUtadamaStockList()
    }

    override fun trackScreenPayment() {
        analyticsDelegate.trackScreenPayment()
    }

    override fun trackScreenPlaybackCollaborator() {
        analyticsDelegate.trackScreenPlaybackCollaborator()
    }

    override fun trackScreenRepostInvitation() {
        analyticsDelegate.trackScreenRepostInvitation()
    }

    override fun trackScreenSecretPostInvitation() {
        analyticsDelegate.trackScreenSecretPostInvitation()
    }

    override fun trackScreenSecretPostReleaseConfirm() {
        analyticsDelegate.trackScreenSecretPostReleaseConfirm()
    }

    override fun trackScreenSignUpV2Demographics() {
        analyticsDelegate.trackScreenSignUpV2Demographics()
    }

    override fun trackScreenSignUpV2Email() {
        analyticsDelegate.trackScreenSignUpV2Email()
    }

    override fun trackScreenSignUpV2Opening() {
        analyticsDelegate.trackScreenSignUpV2Opening()
    }

    override fun trackScreenSignUpV2Profile() {
        analyticsDelegate.trackScreenSignUpV2Profile()
    }

    override fun trackScreenSignUpV2RecommendedSounds() {
        analyticsDelegate.trackScreenSignUpV2RecommendedSounds()
    }

    override fun trackSendGift(type: PartyGiftType) {
        analyticsDelegate.trackSendGift(type)
    }

    override fun trackSendSupportAdPoints() {
        analyticsDelegate.trackSendSupportAdPoints()
    }

    override fun trackSendUtadama() {
        analyticsDelegate.trackSendUtadama()
    }

    override fun trackShareInvitationCode(packageName: String) {
        analyticsDelegate.trackShareInvitationCode(packageName)
    }

    override fun trackShareSoundSelectApp(shareSoundSelectAppType: ShareSoundSelectAppType) {
        analyticsDelegate.trackShareSoundSelectApp(shareSoundSelectAppType)
    }

    override fun trackUnblockInSettingList() {
        analyticsDelegate.trackUnblockInSettingList()
    }

    override fun trackUnmuteInSettingList() {
        analyticsDelegate.trackUnmuteInSettingList()
    }

    override fun trackUsePremiumTicket() {
        analyticsDelegate.trackUsePremiumTicket()
    }
}
