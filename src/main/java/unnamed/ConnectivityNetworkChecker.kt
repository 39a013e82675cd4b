/*
 * Reports network availability from the system connectivity service's active network info; a
 * connection still being set up counts as available.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

class ConnectivityNetworkChecker(private val appContext: Context) : NetworkChecker {
    override fun isNetworkAvailable(): Boolean {
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing service, a service that is not a ConnectivityManager, or no active network all
        // give false.
        return manager?.activeNetworkInfo?.isConnectedOrConnecting ?: false
    }

    companion object {
        @JvmStatic
        fun create(context: Context): ConnectivityNetworkChecker = ConnectivityNetworkChecker(context)
    }
}
