/*
 * Turns app callbacks into named analytics screens and events, each with an optional map of string
 * parameters, and passes them to one of two injected use cases. Screen methods hand a fixed
 * path-like name to trackScreen. Event methods build a parameter map, either inline or through the
 * small helpers (role, app, post ID, billing referer plus locale), and then call trackEvent. The
 * locale string is captured once per class load and the share toggles once per instance, so later
 * changes to either do not show in events. A null parameter map becomes a call with no parameters.
 */
package unnamed

import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PartyReserveRefererType
import com.lorrevik.android.model.PremiumErrorDialogData
import com.lorrevik.android.model.ShareSoundSelectAppType
import com.lorrevik.android.model.SignUpType
import java.util.Locale

/**
 * resourceProvider is used only to resolve the payment error description. userPreferences is read
 * only while the instance is being constructed.
 */
class FlurryAnalyticsTracker(
        private val resourceProvider: ResourceProvider,
        private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase,
        private val flurryTrackEventUseCase: FlurryTrackEventUseCase,
        private val userPreferences: UserPreferences
) : FlurryAnalyticsDelegate {

    /**
     * Shared by every instance. If the default locale has no country, the format still adds the
     * dash, so language "ja" with an empty country gives "ja-".
     */
    companion object {
        // Computed once when the class is loaded, e.g. "ja-JP"
        private val locale: String =
                String.format("%s-%s", Locale.getDefault().language, Locale.getDefault().country)
    }

    // Read once at construction time
    private val twitterShareValue: String = if (userPreferences.isShareLiveOnTwitter) "On" else "Off"

    /**
     * Follows the same snapshot rule as twitterShareValue. Changing the preference later does not
     * change what trackPartyStartChannel sends until a new tracker is created.
     */
    private val facebookShareValue: String = if (userPreferences.isShareLiveOnFacebook) "On" else "Off"

    /**
     * Supplies the "Role" value for the party events that take an isHost flag.
     */
    private fun roleName(isHost: Boolean): String {
        return if (isHost) "Host" else "Guest"
    }

    /**
     * Uses the capitalised key "App". trackShareSoundSelectApp uses a lowercase "app" key, so the
     * key differs between these events.
     */
    private fun appParams(app: String): Map<String, String> {
        return mapOf("App" to app)
    }

    /**
     * A null postId gives a null map, and trackEvent then sends the event with no parameters
     * instead of an empty map. For example, 42L gives {"PostID": "42"}.
     */
    private fun postIdParams(postId: Long?): Map<String, String>? {
        return postId?.let {
            mapOf("PostID" to it.toString())
        }
    }

    /**
     * A new map is built on each call, with Referer set to the event type's name and Locale set to
     * the shared locale string.
     */
    private fun billingEventParams(eventType: BillingEventType): Map<String, String> {
        val params = hashMapOf<String, String>()
        params["Referer"] = eventType.eventName
        params["Locale"] = locale
        return params
    }

    /**
     * Sends the same Referer and Locale as billingEventParams. The description is resolved from
     * resourceProvider.resources when the error is tracked.
     */
    private fun paymentErrorParams(eventType: BillingEventType, data: PremiumErrorDialogData): Map<String, String> {
        val params = hashMapOf<String, String>()
        params["Referer"] = eventType.eventName
        params["Locale"] = locale
        params["PaymentErrorDescription"] = data.getMessage(resourceProvider.resources)
        return params
    }

    /**
     * Each trackScreen method sends a constant name. Where the logged name differs from the method
     * name (for example, BackgroundPlayback/Invitation or PointHistory), the string sent is the
     * logged name.
     */
    override fun trackScreenAdjustSoundInvitation() {
        trackScreen("AdjustSound/Invitation")
    }

    override fun trackScreenAdjustStartPointInvitation() {
        trackScreen("AdjustStartPoint/Invitation")
    }

    override fun trackScreenSecretPostReleaseConfirm() {
        trackScreen("SecretPostReleaseConfirm")
    }

    override fun trackScreenSecretPostInvitation() {
        trackScreen("SecretPost/Invitation")
    }

    override fun trackScreenRepostInvitation() {
        trackScreen("Repost/Invitation")
    }

    override fun trackScreenPartyStartInvitation() {
        trackScreen("PartyStartChannel/Invitation")
    }

    override fun trackScreenMuteListInvitation() {
        trackScreen("MuteList/Invitation")
    }

    override fun trackScreenMuteInvitation() {
        trackScreen("Mute/Invitation")
    }

    override fun trackScreenFavoriteNotificationListInvitation() {
        trackScreen("FavoriteNotificationList/Invitation")
    }

    override fun trackScreenFavoriteNotificationInvitation() {
        trackScreen("FavoriteNotification/Invitation")
    }

    override fun trackScreenBackgroundPlayback() {
        trackScreen("BackgroundPlayback/Invitation")
    }

    override fun trackScreenAdBlockFriendFeedTopInvitation() {
        trackScreen("AdBlock/FriendFeedTop/Invitation")
    }

    override fun trackScreenFavoriteNotificationList() {
        trackScreen("FavoriteNotificationList")
    }

    override fun trackScreenPlaybackCollaborator() {
        trackScreen("Playback/Collaborators")
    }

    override fun trackScreenPartyGuestShare() {
        trackScreen("Party/Guest/Share")
    }

    override fun trackScreenPartyPointHistory() {
        trackScreen("PointHistory")
    }

    override fun trackScreenPartyItemMenu() {
        trackScreen("PartyItemMenu")
    }

    override fun trackScreenPartyHostShare() {
        trackScreen("Party/Host/Share")
    }

    override fun trackScreenPartyUtadamaStockList() {
        trackScreen("UtadamaStockList")
    }

    override fun trackScreenPartyPointPurchaseList() {
        trackScreen("PointPurchaseList")
    }

    override fun trackScreenBlockList() {
        trackScreen("BlockList")
    }

    override fun trackScreenMuteList() {
        trackScreen("MuteList")
    }

    override fun trackScreenLiveLiveSetting() {
        trackScreen("Live/LiveSetting")
    }

    override fun trackScreenPayment() {
        trackScreen("Payment")
    }

    override fun trackScreenSignUpV2Opening() {
        trackScreen("Signup/V2/Opening")
    }

    override fun trackScreenSignUpV2Email() {
        trackScreen("Signup/V2/Email")
    }

    override fun trackScreenSignUpV2Profile() {
        trackScreen("Signup/V2/Profile")
    }

    /**
     * The Account_type value comes from signUpType.getAnalyticsLabel().
     */
    override fun trackEventSignUpV2(signUpType: SignUpType) {
        hashMapOf<String, String>().apply {
            put("Account_type", signUpType.getAnalyticsLabel())
        }.also {
            trackEvent("Signup/V2", it)
        }
    }

    override fun trackScreenSignUpV2Demographics() {
        trackScreen("Signup/V2/Demographics")
    }

    override fun trackEventSignUpV2SkipDemographics() {
        trackEvent("Signup/V2/SkipDemographics")
    }

    override fun trackScreenSignUpV2RecommendedSounds() {
        trackScreen("Signup/V2/RecommendedSounds")
    }

    override fun trackEventFollowRecommendedUsersSignUpV2() {
        trackEvent("FollowRecommendedUsers/Signup/V2")
    }

    /**
     * Builds the same "App" key as appParams, but inline. The package name is sent unchanged.
     */
    override fun trackShareInvitationCode(packageName: String) {
        hashMapOf<String, String>().apply {
            put("App", packageName)
        }.also {
            trackEvent("ShareInvitationCode", it)
        }
    }

    /**
     * The three Live tap events each take a nullable post ID. A null ID means the event is sent
     * with no parameters.
     */
    override fun trackEventLiveTapNextSound(postId: Long?) {
        trackEvent("Live/TapNextSound", postIdParams(postId))
    }

    override fun trackEventLiveTapOtherSound(postId: Long?) {
        trackEvent("Live/TapOtherSound", postIdParams(postId))
    }

    override fun trackEventLiveTapPreviousSound(postId: Long?) {
        trackEvent("Live/TapPreviousSound", postIdParams(postId))
    }

    override fun trackEventLiveAddSound() {
        trackEvent("Live/AddSound")
    }

    override fun trackEventLiveSelectShareApp() {
        trackEvent("Live/SelectShareApp")
    }

    /**
     * The three share-app methods log one event name and differ only in the App value: Twitter,
     * Facebook or Others.
     */
    override fun trackEventLiveShareSoundSelectAppTwitter() {
        trackEvent("Live/ShareLiveSelectApp", appParams("Twitter"))
    }

    override fun trackEventLiveShareSoundSelectAppFacebook() {
        trackEvent("Live/ShareLiveSelectApp", appParams("Facebook"))
    }

    override fun trackEventLiveShareSoundSelectAppOthers() {
        trackEvent("Live/ShareLiveSelectApp", appParams("Others"))
    }

    override fun trackEventLiveSelectGift() {
        trackEvent("Live/SelectGift")
    }

    /**
     * The event name includes the referer. For example, an eventName of Foo gives
     * "MoveToPaymentView/Foo", and Foo is also sent as Referer together with Locale.
     */
    override fun trackEventPaymentMoveTo(fromView: BillingEventType) {
        val event = String.format("%s/%s", "MoveToPaymentView", fromView.eventName)
        trackEvent(event, billingEventParams(fromView))
    }

    override fun trackEventPaymentBegin(fromView: BillingEventType) {
        trackEvent("BeginPayment", billingEventParams(fromView))
    }

    override fun trackEventPaymentFinish(fromView: BillingEventType) {
        trackEvent("FinishPayment", billingEventParams(fromView))
    }

    /**
     * This is the only billing event that also carries PaymentErrorDescription.
     */
    override fun trackEventPaymentError(fromView: BillingEventType, data: PremiumErrorDialogData) {
        trackEvent("PaymentError", paymentErrorParams(fromView, data))
    }

    override fun trackEventPaymentCanceled(fromView: BillingEventType) {
        trackEvent("PaymentCancelled", billingEventParams(fromView))
    }

    override fun trackCancelSendSupportAdPoints() {
        trackEvent("CancelSendSupportAdPoints")
    }

    override fun trackScreenInputSupportAdPoints() {
        trackScreen("InputSupportAdPoints")
    }

    override fun trackSendSupportAdPoints() {
        trackEvent("SendSupportAdPoints")
    }

    override fun trackSendUtadama() {
        trackEvent("SendUtadama")
    }

    override fun trackMoveToUsePremiumTicket() {
        trackEvent("MoveToUsePremiumTicket")
    }

    override fun trackUsePremiumTicket() {
        trackEvent("UsePremiumTicket")
    }

    /**
     * Unlike billingEventParams, this sends no Locale. The amount is sent as text under a
     * lowercase "amount" key, so 500 becomes "500".
     */
    override fun trackPurchasePoint(billingEventType: BillingEventType, amount: Int) {
        hashMapOf<String, String>().apply {
            put("Referer", billingEventType.eventName)
            put("amount", amount.toString())
        }.also {
            trackEvent("PurchasePoint", it)
        }
    }

    override fun trackMoveToPartyItemMenu() {
        trackEvent("MoveToPartyItemMenu")
    }

    /**
     * The Item value is the gift type's id code, not its name.
     */
    override fun trackSendGift(type: PartyGiftType) {
        hashMapOf<String, String>().apply {
            put("Item", type.id.code)
        }.also {
            trackEvent("SendGift", it)
        }
    }

    /**
     * TwitterShare and FacebookShare come from the construction-time snapshots. BackGroundImage is
     * "UserUploaded" or "Default" depending on the flag.
     */
    override fun trackPartyStartChannel(isBackgroundUserUploaded: Boolean) {
        hashMapOf<String, String>().apply {
            put("TwitterShare", twitterShareValue)
            put("FacebookShare", facebookShareValue)
            put("BackGroundImage", if (isBackgroundUserUploaded) "UserUploaded" else "Default")
        }.also {
            trackEvent("Party/StartChannel", it)
        }
    }

    override fun trackPartyEndChannel() {
        trackEvent("Party/EndChannel")
    }

    /**
     * This and the other isHost-only party events send just Role as "Host" or "Guest", built in
     * the same way each time.
     */
    override fun trackPartyMoveToReserve(isHost: Boolean) {
        hashMapOf<String, String>().apply {
            put("Role", roleName(isHost))
        }.also {
            trackEvent("Party/MoveToReserve", it)
        }
    }

    /**
     * This is the only party event that sends a Referer, taken from the reserve type's label,
     * alongside Role.
     */
    override fun trackPartyReserve(isHost: Boolean, type: PartyReserveRefererType) {
        hashMapOf<String, String>().apply {
            put("Role", roleName(isHost))
            put("Referer", type.label)
        }.also {
            trackEvent("Party/Reserve", it)
        }
    }


    override fun trackPartyCancelReserve(isHost: Boolean) {
        hashMapOf<String, String>().apply {
            put("Role", roleName(isHost))
        }.also {
            trackEvent("Party/CancelReserve", it)
        }
    }

    override fun trackPartyOpenReservation(isHost: Boolean) {
        hashMapOf<String, String>().apply {
            put("Role", roleName(isHost))
        }.also {
            trackEvent("Party/OpenReservation", it)
        }
    }

    override fun trackPartyReservationEditCaption(isHost: Boolean) {
        hashMapOf<String, String>().apply {
            put("Role", roleName(isHost))
        }.also {
            trackEvent("Party/Reservation/EditCaption", it)
        }
    }

    override fun trackPartyComment(isHost: Boolean) {
        hashMapOf<String, String>().apply {
            put("Role", roleName(isHost))
        }.also {
            trackEvent("Party/Comment", it)
        }
    }

    /**
     * The three mic events carry no role and no parameters.
     */
    override fun trackPartyRobMic() {
        trackEvent("Party/RobMic")
    }

    override fun trackPartyHandOverMic() {
        trackEvent("Party/HandOverMic")
    }

    override fun trackPartyReturnMic() {
        trackEvent("Party/ReturnMic")
    }

    override fun trackPartyMute(isHost: Boolean) {
        hashMapOf<String, String>().apply {
            put("Role", roleName(isHost))
        }.also {
            trackEvent("Party/Mute", it)
        }
    }

    override fun trackPartyUnmute(isHost: Boolean) {
        hashMapOf<String, String>().apply {
            put("Role", roleName(isHost))
        }.also {
            trackEvent("Party/Unmute", it)
        }
    }

    override fun trackPartyOpenCandidate(isHost: Boolean) {
        hashMapOf<String, String>().apply {
            put("Role", roleName(isHost))
        }.also {
            trackEvent("Party/OpenCandidate", it)
        }
    }

    override fun trackPartyStartPlay(isHost: Boolean) {
        hashMapOf<String, String>().apply {
            put("Role", roleName(isHost))
        }.also {
            trackEvent("Party/StartPlay", it)
        }
    }

    override fun trackPartyStopPlay(isHost: Boolean) {
        hashMapOf<String, String>().apply {
            put("Role", roleName(isHost))
        }.also {
            trackEvent("Party/StopPlay", it)
        }
    }

    override fun trackPartyEndPlay(isHost: Boolean) {
        hashMapOf<String, String>().apply {
            put("Role", roleName(isHost))
        }.also {
            trackEvent("Party/EndPlay", it)
        }
    }

    override fun trackPartyOpenNowPlaying(isHost: Boolean) {
        hashMapOf<String, String>().apply {
            put("Role", roleName(isHost))
        }.also {
            trackEvent("Party/OpenNowPlaying", it)
        }
    }

    override fun trackPartyNowPlayingEditCaption(isHost: Boolean) {
        hashMapOf<String, String>().apply {
            put("Role", roleName(isHost))
        }.also {
            trackEvent("Party/NowPlaying/EditCaption", it)
        }
    }

    /**
     * Sends Referer only, without the Locale that the payment events add.
     */
    override fun trackMoveToPointPurchaseList(billingEventType: BillingEventType) {
        hashMapOf<String, String>().apply {
            put("Referer", billingEventType.eventName)
        }.also {
            trackEvent("MoveToPointPurchaseList", it)
        }
    }

    override fun trackMuteInSettingList() {
        trackEvent("MuteInSettingList")
    }

    override fun trackUnmuteInSettingList() {
        trackEvent("UnmuteInSettingList")
    }

    override fun trackBlockInSettingList() {
        trackEvent("BlockInSettingList")
    }

    override fun trackUnblockInSettingList() {
        trackEvent("UnblockInSettingList")
    }

    override fun trackEnableFavoriteNotificationInSettingList() {
        trackEvent("EnableFavoriteNotificationInSettingList")
    }

    override fun trackDisableFavoriteNotificationInSettingList() {
        trackEvent("DisableFavoriteNotificationInSettingList")
    }

    /**
     * The three confirm outcomes share the SecretPostReleaseConfirm prefix and are told apart by
     * the last path segment.
     */
    override fun SecretPostReleaseConfirmOk() {
        trackEvent("SecretPostReleaseConfirm/OK")
    }

    override fun SecretPostReleaseConfirmCancel() {
        trackEvent("SecretPostReleaseConfirm/Cancel")
    }

    override fun SecretPostReleaseConfirmNeverShow() {
        trackEvent("SecretPostReleaseConfirm/NeverShow")
    }

    /**
     * The key here is lowercase "app" and holds the share type's appName.
     */
    override fun trackShareSoundSelectApp(shareSoundSelectAppType: ShareSoundSelectAppType) {
        hashMapOf<String, String>().apply {
            put("app", shareSoundSelectAppType.appName)
        }.also {
            trackEvent("ShareSoundSelectApp", it)
        }
    }

    /**
     * Used by events that never have parameters. It calls the event use case directly.
     */
    private fun trackEvent(eventName: String) {
        flurryTrackEventUseCase(eventName)
    }

    /**
     * A null map calls the event use case's single-argument form, and a non-null map calls the
     * two-argument form.
     */
    private fun trackEvent(eventName: String, params: Map<String, String>?) {
        if (params == null) {
            flurryTrackEventUseCase(eventName)
        } else {
            flurryTrackEventUseCase(eventName, params)
        }
    }

    /**
     * Screen views go to a separate use case from events.
     */
    private fun trackScreen(screenName: String) {
        flurryTrackScreenEventUseCase(screenName)
    }

}
