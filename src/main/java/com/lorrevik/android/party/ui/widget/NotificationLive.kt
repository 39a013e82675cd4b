/*
 * Manages the ongoing live notification: it posts the notification, promotes the owner to
 * foreground through NotificationLiveListener and listens for the Finish action.
 * showLiveNotification posts with a placeholder icon, registers this receiver for the finish
 * broadcast, then asks Glide for the host's icon. IconTarget reposts the same ID with that bitmap
 * once it arrives. isStarted blocks a second post and late icon results, while isForeground keeps
 * the startForeground and stopForeground calls paired. Pressing Finish dismisses the notification
 * and publishes FinishLiveEvent on the Rx bus; unregister must be called separately to remove the
 * receiver.
 */
package com.lorrevik.android.party.ui.widget

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.Html
import androidx.core.app.NotificationCompat
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.model.NotificationLiveRequest
import com.lorrevik.android.model.event.FinishLiveEvent
import com.lorrevik.android.party.R
import com.lorrevik.android.party.ui.PublishRtmpActivity
import com.bumptech.glide.request.target.SimpleTarget
import unnamed.ErrorLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import unnamed.NotificationChannels
import unnamed.NotificationLiveListener

class NotificationLive(private val context: Context, private val listener: NotificationLiveListener) :
    BroadcastReceiver() {
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val iconTarget: IconTarget = IconTarget()
    /**
     * True from showLiveNotification until dismissNotification or unregister. IconTarget reads it
     * to discard icons that arrive after dismissal.
     */
    private var isStarted: Boolean = false
    private var isForeground: Boolean = false
    /**
     * Kept so IconTarget can rebuild the notification with the same title and text once the bitmap
     * loads.
     */
    private var request: NotificationLiveRequest? = null

    init {
        // Clears every notification this app has posted, not only the live one, as soon as the
        // object is built.
        cancelNotifications()
    }

    private fun cancelNotifications() {
        try {
            notificationManager.cancelAll()
        } catch (e: SecurityException) {
            ErrorLogger.log(Exception("cancelNotification: ${e.message}"))
        }
    }

    /**
     * Opens the publish screen. FLAG_UPDATE_CURRENT makes a repeat call refresh the existing
     * PendingIntent's extras instead of creating a second one.
     */
    private fun createContentIntent(): PendingIntent {
        val intent = PublishRtmpActivity.createIntentFromNotification(context)
        return PendingIntent.getActivity(
            context,
            ID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createFinishIntent(): PendingIntent {
        // Restricting the broadcast to this app's package means only receivers in this app get the
        // finish action.
        val intent = Intent(INTENT_LIVE_FINISH).setPackage(context.packageName)
        return PendingIntent.getBroadcast(
            context,
            FINISH_ID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun buildNotification(request: NotificationLiveRequest, icon: Bitmap?): Notification {
        // On Android O and later the channel must exist before a notification that uses its id is
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationChannels.createChannels(context)
        val contentTitle = "<font color=#89000000><b>${request.title}</b></font>"
        val iconBitmap =
            icon ?: BitmapFactory.decodeResource(context.resources, R.drawable.ic_feed_placeholder)
        val notificationBuilder = NotificationCompat.Builder(
            context,
            context.getString(R.string.recording_channel_id)
        ).apply {
            setContentIntent(createContentIntent())
            setSmallIcon(R.drawable.ic_nana)
            setAutoCancel(true)
            setOngoing(false)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setLargeIcon(iconBitmap)
            setContentTitle(fromHtml2(contentTitle))
            setContentText(request.hostUserName)
            @Suppress("DEPRECATION")
            addAction(0, context.getString(R.string.lbl_finish), createFinishIntent())
        }
        return notificationBuilder.build()
    }

    fun unregister() {
        isStarted = false
        isForeground = false
        try {
            // Throws IllegalArgumentException if the receiver was never registered or was already
            // removed; the exception is logged rather than rethrown.
            context.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
            ErrorLogger.log(e)
        }
    }

    private fun fromHtml2(string: String): CharSequence {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(string)
        }
    }

    private fun startForegroundNotification(id: Int, notification: Notification) {
        // Only the first call promotes the owner. Later calls are skipped until
        // stopForegroundNotification resets the flag.
        if (isForeground) return
        isForeground = true
        listener.startForeground(id, notification)
    }

    private inner class IconTarget : SimpleTarget<Bitmap>() {
        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            // Drops a bitmap that arrives after dismissNotification or unregister, so a dismissed
            // notification is not posted again.
            if (!isStarted) return
            this@NotificationLive.request?.let { req ->
                val notification = buildNotification(req, bitmap)
                notificationManager.notify(ID, notification)
            }
        }
    }

    fun showLiveNotification(notificationLiveRequest: NotificationLiveRequest) {
        if (isStarted) return
        this.request = notificationLiveRequest

        // The first post uses the placeholder icon so the notification and foreground state are in
        // place before the network load finishes.
        val notification = buildNotification(notificationLiveRequest, null)
        startForegroundNotification(ID, notification)
        notificationManager.notify(ID, notification)

        // Set before the Glide request starts so IconTarget accepts the loaded icon.
        isStarted = true
        val filter = IntentFilter().apply { addAction(INTENT_LIVE_FINISH) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and later need an explicit export flag. The receiver stays unexported
            // because only this app sends the action.
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, filter)
        }

        // Glide scales the icon to a square of this many pixels on each side.
        val size = context.resources.getDimensionPixelSize(R.dimen.glide_large_icon_width_dp)
        Glide.with(context)
            .asBitmap()
            .load(notificationLiveRequest.hostUserIconUrl)
            .override(size, size)
            .dontAnimate()
            .into(iconTarget)
    }

    private fun stopForegroundNotification() {
        if (!isForeground) {
            return
        }
        isForeground = false
        listener.stopForeground(true)
    }

    fun dismissNotification() {
        if (!isStarted) return
        // Cleared first so a repeated call, or an icon that arrives later, does nothing.
        isStarted = false
        try {
            notificationManager.cancel(ID)
        } catch (e: IllegalArgumentException) {
            // ignored
        }
        stopForegroundNotification()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any broadcast that reaches this receiver dismisses the notification, but only the finish
        // action also tells the rest of the app to end the live.
        dismissNotification()
        if (intent?.action == INTENT_LIVE_FINISH) {
            RxBusProvider.getInstance().send(FinishLiveEvent())
        }
    }

    companion object {
        /**
         * ID is both the notification id and the request code of the content PendingIntent.
         * FINISH_ID is different so the two PendingIntents do not replace each other.
         */
        private const val ID = 6
        private const val FINISH_ID = 200
        private const val INTENT_LIVE_FINISH = "com.lorrevik.android.party.live.finish"
    }
}
