package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lorrevik.android.R
import com.lorrevik.android.activities.CollabRecordActivity
import com.lorrevik.android.activities.RecordActivity

/**
 * Keeps RecordingService in the foreground while a recording runs, with an "On recording"
 * notification that brings the recording screen back.
 */
class RecordingController(
    private val context: Context,
    private val foregroundController: ForegroundController
) {

    private val notificationManager = NotificationManagerCompat.from(context)
    private var isForeground = false

    /**
     * Shows the recording notification and enters the foreground; a second call only refreshes
     * the notification.
     */
    fun startRecording(isCollab: Boolean) {
        val notification = buildNotification(isCollab)
        notificationManager.notify(RECORDING_NOTIFICATION_ID, notification)
        if (!isForeground) {
            foregroundController.startForeground(RECORDING_NOTIFICATION_ID, notification)
            isForeground = true
        }
    }

    /**
     * Leaves the foreground and removes the notification.
     */
    fun stopRecording() {
        if (isForeground) {
            foregroundController.stopForeground(true)
            isForeground = false
        }
        notificationManager.cancel(RECORDING_NOTIFICATION_ID)
    }

    /**
     * Releases what the controller holds; call stopRecording first.
     */
    fun release() {
        isForeground = false
    }

    private fun buildNotification(isCollab: Boolean): Notification {
        // On O and above the channel must exist before notifying.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationChannels.createChannels(context)
        return NotificationCompat.Builder(context, context.getString(R.string.recording_channel_id))
            .setContentIntent(createContentIntent(isCollab))
            .setSmallIcon(R.drawable.ic_nana)
            .setAutoCancel(true)
            .setOngoing(false)
            .setContentTitle("nana")
            .setContentText(context.getString(R.string.lbl_title_on_recording))
            .build()
    }

    private fun createContentIntent(isCollab: Boolean): PendingIntent {
        val intent = if (isCollab) {
            CollabRecordActivity.createIntentFromNotification(context)
        } else {
            RecordActivity.createIntent(context)
        }
        // Brings the running recording screen to the front instead of opening another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(
            context,
            RECORDING_NOTIFICATION_ID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        const val RECORDING_NOTIFICATION_ID = 5
    }
}
