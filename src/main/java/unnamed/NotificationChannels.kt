/*
 * Creates notification channels on Android O and later. Both public methods go through create,
 * which reads the channel id from a string resource and uses it as the channel's id and name
 * alike. Callers must check the SDK level themselves.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.lorrevik.android.R

/**
 * The app's notification channels: playback, recording, live rooms and push messages. Creating a
 * channel that already exists changes nothing, so these may run before every notification.
 */
object NotificationChannels {

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannels(context: Context) {
        // Low importance makes playback notifications silent.
        create(context, R.string.music_channel_id, NotificationManager.IMPORTANCE_LOW)
        create(context, R.string.recording_channel_id, NotificationManager.IMPORTANCE_DEFAULT)
        create(context, R.string.live_channel_id, NotificationManager.IMPORTANCE_DEFAULT)
        create(context, R.string.push_channel_id, NotificationManager.IMPORTANCE_DEFAULT)
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun createLiveChannel(context: Context) {
        create(context, R.string.live_channel_id, NotificationManager.IMPORTANCE_DEFAULT)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun create(context: Context, idResId: Int, importance: Int) {
        // Without a manager nothing is created, and no error is raised.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        val id = context.getString(idResId)
        // The visible name is the id string itself.
        manager.createNotificationChannel(NotificationChannel(id, id, importance))
    }
}
