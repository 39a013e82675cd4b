package unnamed

import android.app.Notification
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lorrevik.android.R

/**
 * The ongoing "Movie uploading" notification that keeps PostService in the foreground while a
 * movie collab uploads.
 */
class PostNotification(private val context: Context, private val service: Service) {

    private val notificationManager = NotificationManagerCompat.from(context)
    private var isForeground = false

    /**
     * Shows the upload progress (indeterminate) and puts the service in the foreground.
     */
    fun showProgress() {
        val notification = buildNotification()
        notificationManager.notify(POSTING_NOTIFICATION_ID, notification)
        if (!isForeground) {
            service.startForeground(POSTING_NOTIFICATION_ID, notification)
            isForeground = true
        }
    }

    /**
     * Leaves the foreground state and removes the notification.
     */
    fun clear() {
        if (isForeground) {
            @Suppress("DEPRECATION")
            service.stopForeground(true)
            isForeground = false
        }
        notificationManager.cancel(POSTING_NOTIFICATION_ID)
    }

    /**
     * Releases the notification for good; call clear first.
     */
    fun close() {
        isForeground = false
    }

    private fun buildNotification(): Notification {
        // On O and above the channel must exist before notifying.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationChannels.createChannels(context)
        return NotificationCompat.Builder(context, context.getString(R.string.recording_channel_id))
            .setSmallIcon(R.drawable.ic_nana)
            .setContentTitle("nana")
            .setContentText(context.getString(R.string.movie_uploading))
            .setProgress(0, 0, true)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    companion object {
        const val POSTING_NOTIFICATION_ID = 6
    }
}
