/*
 * Implements AppsFlyerEventSender by passing each call to AppsFlyerAnalytics.trackEvent with a
 * fixed event, purchase or leave.
 */
package unnamed

import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics

class AppsFlyerEventSenderImpl(
        private val appsFlyerAnalytics: AppsFlyerAnalytics
) : AppsFlyerEventSender {

    override fun sendAppsFlyerPurchaseEvent() {
        appsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.PURCHASE)
    }

    override fun sendAppsFlyerLeaveEvent() {
        appsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.LEAVE)
    }
}
