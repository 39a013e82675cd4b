package unnamed

import android.app.Notification

/**
 * The service that shows the party's ongoing notification while it runs in the foreground.
 */
interface NotificationLiveListener {
    fun startForeground(id: Int, notification: Notification)

    fun stopForeground(removeNotification: Boolean)
}
