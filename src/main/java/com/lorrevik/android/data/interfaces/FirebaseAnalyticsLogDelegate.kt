/*
 * Gives each implementer named analytics calls that build an optional parameter Bundle and send a
 * Firebase event. Public methods go through private helpers that choose the bundle shape by app
 * name, user id or post id. Those events then pass through logEvent, which rewrites the name and
 * writes a CrashReporter line before sending. Screen views take a separate path that sends the
 * standard SCREEN_VIEW event.
 */
package com.lorrevik.android.data.interfaces

import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics

import unnamed.CrashReporter

interface FirebaseAnalyticsLogDelegate {

    /**
     * The implementing class supplies this instance, and every method here sends through it.
     */
    val firebaseAnalytics: FirebaseAnalytics

    /**
     * Skips logEvent, so screen views get no name rewriting and no CrashReporter line.
     */
    private fun logScreen(screenName: String) {
        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screenName
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun logEventLiveSelectShareApp() {
        logEvent("Live/SelectShareApp", null)
    }

    /**
     * All three share-app methods send the same event name and differ only in the App parameter
     * value.
     */
    fun logEventLiveShareSoundSelectAppTwitter() {
        logEventWithApp("Twitter")
    }

    fun logEventLiveShareSoundSelectAppFacebook() {
        logEventWithApp("Facebook")
    }

    fun logEventLiveShareSoundSelectAppOthers() {
        logEventWithApp("Others")
    }

    fun logEventProductDetailsLisEmpty(userId: Int) {
        logEventWithUserId("sku_details_list_empty", userId)
    }

    fun logEventCanNotPurChaseItem(userId: Int) {
        logEventWithUserId("can_not_purchase_item", userId)
    }

    fun logEventPurchaseValidListEmpty(userId: Int) {
        logEventWithUserId("purchase_valid_list_empty", userId)
    }

    fun logEventPurchaseMenuListEmpty(userId: Int) {
        logEventWithUserId("purchase_menu_list_empty", userId)
    }

    fun logEventLiveAddSound() {
        logEvent("Live/AddSound", null)
    }

    fun logEventLiveSelectGift() {
        logEvent("Live/SelectGift", null)
    }

    /**
     * A null postId still sends the event, but with no bundle.
     */
    fun logEventLiveTapPreviousSound(postId: Long?) {
        logEventWithPostId("Live/TapPreviousSound", postId)
    }

    fun logEventLiveTapNextSound(postId: Long?) {
        logEventWithPostId("Live/TapNextSound", postId)
    }

    fun logEventLiveTapOtherSound(postId: Long?) {
        logEventWithPostId("Live/TapOtherSound", postId)
    }

    fun logEventRankingDescriptionScreenView() {
        logScreen("S_RankingDescription")
    }

    private fun logEventWithApp(app: String) {
        val bundle = getAppBundle(app)
        logEvent("Live/ShareLiveSelectApp", bundle)
    }

    private fun logEventWithUserId(event: String, userId: Int) {
        val bundle = getUserIdBundle(userId)
        logEvent(event, bundle)
    }

    private fun logEventWithPostId(event: String, postId: Long?) {
        val bundle = getPostIdBundle(postId)
        logEvent(event, bundle)
    }

    // Firebase event names may not contain '/', so it is replaced with '_'
    private fun logEvent(eventName: String, bundle: Bundle?) {
        // For example, Live/TapNextSound is sent as Live_TapNextSound, and names without '/' pass
        // through unchanged.
        val name = eventName.replace("/", "_")
        CrashReporter.log("firebase analytics:$name bundle:${bundle?.toString()}")
        firebaseAnalytics.logEvent(name, bundle)
    }

    private fun getAppBundle(app: String): Bundle {
        val bundle = Bundle()
        bundle.putString("App", app)
        return bundle
    }

    private fun getUserIdBundle(userId: Int): Bundle {
        val bundle = Bundle()
        // The id is stored as a string, not an int, under user_id.
        bundle.putString("user_id", userId.toString())
        return bundle
    }

    private fun getPostIdBundle(postId: Long?): Bundle? {
        return postId?.let {
            val bundle = Bundle()
            bundle.putLong("PostID", it)
            return bundle
        }
    }
}
