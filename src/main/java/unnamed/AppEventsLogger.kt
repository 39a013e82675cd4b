/*
 * Delegates logging to an AppEventsLoggerImpl built by one of three constructors: from a context,
 * from a context and an application id, or from an activity name, application id and access token.
 * Every event and purchase method does nothing unless SdkStatus reports the SDK as initialized.
 * flush and setUserProperty delegate unconditionally. The companion reads the executor, flush
 * behavior and application id from the impl and passes user data to UserDataStore.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.annotation.RestrictTo
import com.facebook.AccessToken
import java.math.BigDecimal
import java.util.Currency
import java.util.concurrent.Executor

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class AppEventsLogger(private val loggerImpl: AppEventsLoggerImpl) {

    /**
     * The application id and access token are passed as null.
     */
    constructor(context: Context?) : this(AppEventsLoggerImpl(context, null, null))

    constructor(context: Context?, applicationId: String?) : this(AppEventsLoggerImpl(context, applicationId, null))

    constructor(
        activityName: String,
        applicationId: String?,
        accessToken: AccessToken?
    ) : this(AppEventsLoggerImpl(activityName, applicationId, accessToken))

    fun flush() {
        loggerImpl.flush()
    }

    /**
     * Logs the SDK settings change when bit 2 of "previous" is set or the SDK is initialized.
     */
    fun logSdkSettingsChanged(parameters: Bundle) {
        // Bundle.getInt returns 0 for a missing key. For example, previous = 3 (binary 11) has bit
        // 0x2 set, so the event is logged even before initialization, while previous = 1 gives 0
        // and logging then depends on initialization.
        if ((parameters.getInt("previous") and 0x2) != 0 || SdkStatus.isInitialized()) {
            loggerImpl.logEventImpl("fb_sdk_settings_changed", null, parameters)
        }
    }

    fun logEventWithValue(eventName: String?, valueToSum: Double, parameters: Bundle?) {
        // While the SDK is not initialized the call returns without reaching the impl, so the
        // event is dropped rather than held.
        if (SdkStatus.isInitialized()) {
            loggerImpl.logEventWithValue(eventName, valueToSum, parameters)
        }
    }

    fun logEventWithParams(eventName: String?, parameters: Bundle?) {
        if (SdkStatus.isInitialized()) {
            loggerImpl.logEventWithParams(eventName, parameters)
        }
    }

    fun setUserProperty(name: String?, value: String?) {
        // Not gated on initialization, unlike the logging methods.
        loggerImpl.setUserProperty(name, value)
    }

    fun logEvent(eventName: String?) {
        if (SdkStatus.isInitialized()) {
            loggerImpl.logEventImpl(eventName, null, null)
        }
    }

    fun logEventWithBundle(eventName: String?, parameters: Bundle?) {
        if (SdkStatus.isInitialized()) {
            loggerImpl.logEventImpl(eventName, null, parameters)
        }
    }

    /**
     * Unlike logEventWithValue, the sum may be null here, and the call goes through logEventImpl.
     */
    fun logEventWithValueToSum(eventName: String?, valueToSum: Double?, parameters: Bundle?) {
        if (SdkStatus.isInitialized()) {
            loggerImpl.logEventImpl(eventName, valueToSum, parameters)
        }
    }

    fun logPurchaseEvent(
        eventName: String?,
        purchaseAmount: BigDecimal?,
        currency: Currency?,
        parameters: Bundle?
    ) {
        if (SdkStatus.isInitialized()) {
            loggerImpl.logPurchaseEventImpl(eventName, purchaseAmount, currency, parameters)
        }
    }

    fun logPurchase(purchaseAmount: BigDecimal?, currency: Currency?, parameters: Bundle?) {
        if (SdkStatus.isInitialized()) {
            loggerImpl.logPurchaseImpl(purchaseAmount, currency, parameters)
        }
    }

    companion object {
        /**
         * Read from the impl on each access; nothing is cached here.
         */
        val executor: Executor
            get() = AppEventsLoggerImpl.getExecutor()

        val flushBehavior: AppEvents.FlushBehavior
            get() = AppEventsLoggerImpl.getFlushBehavior()

        val applicationId: String?
            get() = AppEventsLoggerImpl.getApplicationId()

        @RestrictTo(RestrictTo.Scope.GROUP_ID)
        fun setUserData(ud: Map<String, String>) {
            // A companion function, so it needs no logger instance.
            UserDataStore.setUserData(ud)
        }
    }
}
