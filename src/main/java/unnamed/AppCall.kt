package unnamed

import android.content.Intent
import java.util.UUID

/**
 * Without a callId, a random UUID is used.
 */
class AppCall @JvmOverloads constructor(requestCode: Int, callId: UUID = UUID.randomUUID()) {
    /**
     * Gets the request code associated with this object.
     */
    val requestCode: Int
    /**
     * Gets the call id associated with this object.
     */
    val callId: UUID
    /**
     * Gets ands sets the original request intent that initiated this call.
     */
    var requestIntent: Intent? = null

    /**
     * Sets the current app call to this instance.
     * @return True if there already was a current app call.
     */
    fun replaceCurrentAppCall(): Boolean {
        // Delegates to the synchronized companion method, so swaps and pops share one lock.
        return Companion.replaceCurrentAppCall(this)
    }

    /**
     * At most one current app call exists per process.
     */
    companion object {
        /**
         * Gets the current app call associated with the process.
         * @return The app call.
         */
        var currentAppCall: AppCall? = null
            /**
             * Only replaceCurrentAppCall and popMatchingAppCall change it.
             */
            private set

        /**
         * Tries to get and nullify the current app call for the given request code and call id.
         * @param callId The call id.
         * @param requestCode The request code.
         * @return The app call.
         */
        @JvmStatic
        @Synchronized
        fun popMatchingAppCall(callId: UUID, requestCode: Int): AppCall? {
            val currentAppCall = currentAppCall
            // Both callId and requestCode must match. Otherwise the current call is left in place
            // and null is returned.
            if (currentAppCall != null && currentAppCall.callId == callId && currentAppCall.requestCode == requestCode) {
                replaceCurrentAppCall(null)
                return currentAppCall
            }
            return null
        }

        /**
         * Sets the current app call to the provided one.
         * @param appCall The new app call to set as the current one.
         * @return True if there was an existing app call.
         */
        @Synchronized
        private fun replaceCurrentAppCall(appCall: AppCall?): Boolean {
            // Records whether a call was replaced before overwriting, so a null argument also
            // reports the previous state.
            val result = currentAppCall != null
            currentAppCall = appCall
            return result
        }
    }

    /**
     * Init with request code and call id.
     * @param requestCode The request code.
     * @param callId The call id.
     */
    init {
        this.requestCode = requestCode
        this.callId = callId
    }
}
