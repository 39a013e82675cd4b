/*
 * Presents a promotion page loaded into a web view, and also acts as an analytics delegate. The
 * presenter holds a nullable view that attachView sets and onDestroyView clears, so view calls
 * made outside that span do nothing. Loading runs as startLoading, optionally onNetworkError, then
 * onLoadFinished. The error flag is read only at the end, where it picks the no-internet view or
 * the normal one. requestLoadUrl stores the PromotionData it loads so onRetry can load the same
 * data again, and each analytics method forwards its arguments unchanged to the injected
 * analyticsDelegate.
 */
package unnamed

import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PartyReserveRefererType
import com.lorrevik.android.model.PremiumErrorDialogData
import com.lorrevik.android.model.PromotionData
import com.lorrevik.android.model.ShareSoundSelectAppType
import com.lorrevik.android.model.SignUpType

/**
 * Implements AnalyticsDelegate by passing each call through to the constructor's
 * analyticsDelegate, so code holding the presenter can log events without a separate delegate
 * reference.
 */
class PromotionPresenterImpl(
    @JvmField val analyticsDelegate: AnalyticsDelegate
) : PromotionPresenter, AnalyticsDelegate {

    /**
     * Null before attachView and after onDestroyView. Every use goes through ?. so calls made in
     * those states are skipped rather than failing.
     */
    @JvmField
    var view: PromotionView? = null

    // Set when loading fails, so the no-internet view is shown once loading ends
    @JvmField
    var hasNetworkError: Boolean = false

    /**
     * Last value given to requestLoadUrl, and it is kept across onDestroyView. onRetry reloads it,
     * and if requestLoadUrl was never called it stays null and onRetry passes null.
     */
    @JvmField
    var promotionData: PromotionData? = null

    /**
     * Logs the payment screen event first, before the view is stored. The view is assigned before
     * initActionBar and initVariables, so presenter calls made from inside those methods already
     * reach it. Stored promotionData is not reloaded here.
     */
    override fun attachView(view: PromotionView) {
        trackScreenPayment()
        this.view = view
        view.initActionBar()
        view.initVariables()
    }

    /**
     * Clears the error flag so that a failure from an earlier attempt does not make this attempt
     * end on the no-internet view. The progress bar shows only if a view is attached.
     */
    override fun startLoading() {
        hasNetworkError = false
        view?.showProgressBar()
    }

    /**
     * Picks the end state from hasNetworkError. For example, startLoading, onNetworkError,
     * onLoadFinished shows the no-internet view, while startLoading then onLoadFinished hides it,
     * and the progress bar is hidden in both cases. With no view attached nothing happens, and the
     * flag keeps its value until the next startLoading.
     */
    override fun onLoadFinished() {
        view?.let {
            if (hasNetworkError) {
                it.showNoInternetView()
            } else {
                it.hideNoInternetView()
            }
            it.hideProgressBar()
        }
    }

    /**
     * Only records the failure; nothing changes on screen until onLoadFinished reads the flag.
     */
    override fun onNetworkError() {
        hasNetworkError = true
    }

    /**
     * Hides the progress bar and releases the web view while the reference is still held, then
     * drops it. Clearing the view first would skip the release, because the ?.apply block would
     * not run. The error flag and promotionData are left as they are.
     */
    override fun onDestroyView() {
        view?.apply {
            hideProgressBar()
            releaseWebView()
        }
        view = null
    }

    /**
     * Repeats the last requested load with the stored promotionData instead of taking new input.
     */
    override fun onRetry() {
        view?.loadUrl(promotionData)
    }

    /**
     * Stores the data before loading, even when no view is attached, so a later onRetry after
     * attachView can still load it.
     */
    override fun requestLoadUrl(promotionData: PromotionData?) {
        this.promotionData = promotionData
        view?.loadUrl(promotionData)
    }

    /**
     * The three secret-post confirmation methods have no track prefix, unlike the others, but
     * forward to analyticsDelegate in the same way.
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
     * postId stays nullable and is forwarded as it is, null included. The same holds for the
     * other-sound and previous-sound variants below.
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
     * Each payment event passes its BillingEventType through unchanged. Nothing in this presenter
     * records which payment step has been reached.
     */
    override fun trackEventPaymentBegin(fromView: BillingEventType) {
        analyticsDelegate.trackEventPaymentBegin(fromView)
    }

    override fun trackEventPaymentCanceled(fromView: BillingEventType) {
        analyticsDelegate.trackEventPaymentCanceled(fromView)
    }

    /**
     * The error dialog data is forwarded as given, together with the billing type.
     */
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

    /**
     * The party methods that take a Boolean forward isEnabled untouched; this class never derives
     * or checks it.
     */
    override fun trackPartyCancelReserve(isEnabled: Boolean) {
        analyticsDelegate.trackPartyCancelReserve(isEnabled)
    }

    override fun trackPartyComment(isEnabled: Boolean) {
        analyticsDelegate.trackPartyComment(isEnabled)
    }

    override fun trackPartyEndChannel() {
        analyticsDelegate.trackPartyEndChannel()
    }

    override fun trackPartyEndPlay(isEnabled: Boolean) {
        analyticsDelegate.trackPartyEndPlay(isEnabled)
    }

    override fun trackPartyHandOverMic() {
        analyticsDelegate.trackPartyHandOverMic()
    }

    override fun trackPartyMoveToReserve(isEnabled: Boolean) {
        analyticsDelegate.trackPartyMoveToReserve(isEnabled)
    }

    override fun trackPartyMute(isEnabled: Boolean) {
        analyticsDelegate.trackPartyMute(isEnabled)
    }

    override fun trackPartyNowPlayingEditCaption(isEnabled: Boolean) {
        analyticsDelegate.trackPartyNowPlayingEditCaption(isEnabled)
    }

    override fun trackPartyOpenCandidate(isEnabled: Boolean) {
        analyticsDelegate.trackPartyOpenCandidate(isEnabled)
    }

    override fun trackPartyOpenNowPlaying(isEnabled: Boolean) {
        analyticsDelegate.trackPartyOpenNowPlaying(isEnabled)
    }

    override fun trackPartyOpenReservation(isEnabled: Boolean) {
        analyticsDelegate.trackPartyOpenReservation(isEnabled)
    }

    override fun trackPartyReservationEditCaption(isEnabled: Boolean) {
        analyticsDelegate.trackPartyReservationEditCaption(isEnabled)
    }

    /**
     * Forwards the enabled flag and the PartyReserveRefererType in the order they are received.
     */
    override fun trackPartyReserve(isEnabled: Boolean, type: PartyReserveRefererType) {
        analyticsDelegate.trackPartyReserve(isEnabled, type)
    }

    override fun trackPartyReturnMic() {
        analyticsDelegate.trackPartyReturnMic()
    }

    override fun trackPartyRobMic() {
        analyticsDelegate.trackPartyRobMic()
    }

    override fun trackPartyStartChannel(isEnabled: Boolean) {
        analyticsDelegate.trackPartyStartChannel(isEnabled)
    }

    override fun trackPartyStartPlay(isEnabled: Boolean) {
        analyticsDelegate.trackPartyStartPlay(isEnabled)
    }

    override fun trackPartyStopPlay(isEnabled: Boolean) {
        analyticsDelegate.trackPartyStopPlay(isEnabled)
    }

    override fun trackPartyUnmute(isEnabled: Boolean) {
        analyticsDelegate.trackPartyUnmute(isEnabled)
    }

    /**
     * value reaches the delegate without any range or sign check here.
     */
    override fun trackPurchasePoint(billingEventType: BillingEventType, value: Int) {
        analyticsDelegate.trackPurchasePoint(billingEventType, value)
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

    /**
     * attachView also calls this, so each attach sends one payment-screen event to the delegate,
     * on top of any direct calls.
     */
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

    /**
     * The gift type is forwarded without being mapped or checked.
     */
    override fun trackSendGift(type: PartyGiftType) {
        analyticsDelegate.trackSendGift(type)
    }

    override fun trackSendSupportAdPoints() {
        analyticsDelegate.trackSendSupportAdPoints()
    }

    override fun trackSendUtadama() {
        analyticsDelegate.trackSendUtadama()
    }

    /**
     * packageName is passed on as given, with no validation in this class.
     */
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

    /**
     * Last of the pass-through methods. Like the others, it adds no behaviour beyond the
     * forwarding call.
     */
    override fun trackUsePremiumTicket() {
        analyticsDelegate.trackUsePremiumTicket()
    }
}
