/*
 * Declares two parameterless hooks, one for a leave event and one for a purchase event.
 */
package unnamed

interface AppsFlyerEventSender {
    fun sendAppsFlyerLeaveEvent()
    fun sendAppsFlyerPurchaseEvent()
}
