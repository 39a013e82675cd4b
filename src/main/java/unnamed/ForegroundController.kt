/*
 * Lets callers start foreground mode with a notification and id, and stop it.
 */
package unnamed

import android.app.Notification

interface ForegroundController {
    fun startForeground(id: Int, notification: Notification)
    fun stopForeground(removeNotification: Boolean)
}
