/*
 * Callbacks for entering or leaving foreground with a notification and for leaving a live channel.
 */
package unnamed

import android.app.Notification
import com.lorrevik.android.model.live.EnterLive

interface LiveServiceCallbacks {

    fun startForeground(notificationId: Int, notification: Notification)

    fun stopForeground(stopService: Boolean)

    fun leaveChannel(enterLive: EnterLive)
}
