/*
 * Builds a dialog URI from an action and its parameters and opens it in a Custom Tab, which can be
 * limited to one browser package. Each entry point first asks CrashShield whether this object or
 * class is flagged as crashing. It then passes any Throwable to CrashShield and returns false or
 * null instead of throwing.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabsIntent

import com.facebook.login.CustomTabPrefetchHelper

open class CustomTabLauncher(action: String, parameters: Bundle?) {
    /**
     * A null parameter bundle is replaced by an empty one. The URI is built once at construction
     * and can be reassigned later.
     */
    var uri: Uri = urlBuilder.buildDialogUri(action, parameters ?: Bundle())
        set(value) {
            if (CrashShield.isObjectCrashing(this)) {
                return
            }
            try {
                field = value
            } catch (ex: Throwable) {
                CrashShield.handleThrowable(ex, this)
            }
        }

    fun launch(activity: Activity, packageName: String?): Boolean {
        if (CrashShield.isObjectCrashing(this)) {
            return false
        }
        try {
            val s = CustomTabPrefetchHelper.getPreparedSessionOnce()
            val intent: CustomTabsIntent = CustomTabsIntent.Builder(s).build()
            // A null package name leaves the intent unrestricted, so the system chooses the
            // handler.
            intent.intent.setPackage(packageName)
            try {
                intent.launchUrl(activity, uri)
                return true
            } catch (e: ActivityNotFoundException) {
            }

            // This is reached when no activity can handle the intent. That case returns false and
            // is not passed to CrashShield.
            return false
        } catch (ex: Throwable) {
            CrashShield.handleThrowable(ex, this)
        }
        return false
    }

    class UrlBuilder {
        fun buildDialogUri(action: String, parameters: Bundle?): Uri {
            val apiVersion = SdkSettings.getApiVersion()
            // The path is the API version, then dialog, then the action. For example, the action
            // share gives <apiVersion>/dialog/share, which is then joined to the dialog host.
            val dialogPath = String.format("%s/dialog/%s", apiVersion, action)
            return UriUtils.buildUri(
                ServerHosts.getDialogAuthority(),
                dialogPath,
                parameters
            )
        }
    }

    companion object {
        @JvmField
        val urlBuilder = UrlBuilder()

        @JvmStatic
        fun buildDialogUri(action: String, parameters: Bundle?): Uri? {
            if (CrashShield.isObjectCrashing(CustomTabLauncher::class.java)) {
                return null
            }

            try {
                return urlBuilder.buildDialogUri(action, parameters)
            } catch (th: Throwable) {
                CrashShield.handleThrowable(th, CustomTabLauncher::class.java)
            }

            return null
        }
    }
}
