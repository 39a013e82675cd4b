/*
 * Shows the ongoing notification for a live session and keeps the hosting service in the
 * foreground through LiveServiceCallbacks. showLiveNotification stores the session and tap intent,
 * posts a notification with a placeholder icon, and registers this receiver for the finish action.
 * It then starts a Glide load of the host picture, and the notification is re-posted with that
 * picture when it arrives. isShowing and isForeground make repeated show and hide calls no-ops,
 * and the notification's finish button comes back through onReceive as a leaveChannel call.
 */
package com.lorrevik.android.liveimprove.helper

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.model.live.EnterLive

import com.bumptech.glide.request.target.CustomTarget
import unnamed.ErrorLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import unnamed.LiveServiceCallbacks
import unnamed.NotificationChannels

internal class NotificationLive(private val context: Context, private val listener: LiveServiceCallbacks) :
    BroadcastReceiver() {
    /**
     * Must be set before createContentIntent runs; showLiveNotification assigns it before building
     * the first notification.
     */
    private lateinit var notifyIntent: Intent
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private var isShowing = false
    private var isForeground = false

    init {
        // Clears any notification already posted under the same id, so a new instance never starts
        // with a stale one on screen.
        notificationManager.cancel(FG_NOTIFY_ID)
    }

    companion object {
        const val FG_NOTIFY_ID = 8

        const val BROADCAST_FINISH = "com.lorrevik.android.liveimprove.live.finish"
        const val EXTRA_ENTER_LIVE = "enter_live"
    }

    private fun createContentIntent(): PendingIntent {
        // FLAG_UPDATE_CURRENT with the fixed request code makes the latest notifyIntent's extras
        // replace those of any earlier PendingIntent.
        return PendingIntent.getActivity(
            context, FG_NOTIFY_ID, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createFinishIntent(enterLive: EnterLive): PendingIntent {
        val intent = Intent(BROADCAST_FINISH)
        intent.setPackage(context.packageName)
        intent.putExtra(EXTRA_ENTER_LIVE, enterLive)
        // Request code 200 keeps this broadcast separate from the content intent, and
        // FLAG_UPDATE_CURRENT makes the newest enterLive extra win.
        return PendingIntent.getBroadcast(context, 200,
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun createNotification(enterLive: EnterLive, icon: Bitmap? = null): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later the channel has to exist before a notification is posted to
            // it.
            NotificationChannels.createLiveChannel(context)
        }
        val message = "<font color=#89000000><b>${enterLive.name}</b></font>"
        // Without a loaded picture, the placeholder drawable is used until iconTarget delivers the
        // host image.
        val largeIcon =
            icon ?: BitmapFactory.decodeResource(context.resources, R.drawable.ic_feed_placeholder)

        val builder = NotificationCompat.Builder(context, context.getString(R.string.live_channel_id))
            .setContentIntent(createContentIntent())
            .setSmallIcon(R.drawable.ic_nana)
            .setAutoCancel(true)
            .setOngoing(false)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setLargeIcon(largeIcon)
            .setContentTitle(message.toSpanned())
            .setContentText(enterLive.host.screenName)
            .addAction(0, context.getString(R.string.lbl_finish), createFinishIntent(enterLive))

        return builder.build()
    }

    /**
     * Also clears both flags, so a later hideLiveNotification returns early; call
     * hideLiveNotification first if the notification should be removed.
     */
    fun unregisterFinishReceiver() {
        isShowing = false
        isForeground = false

        try {
            context.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
            ErrorLogger.d(e)
        }
    }

    private fun String.toSpanned(): CharSequence {
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(this)
        }
    }

    private fun startForegroundNotification(notification: Notification) {
        // startForeground is called at most once until stopForegroundNotification clears the flag.
        if (isForeground) return
        isForeground = true
        listener.startForeground(FG_NOTIFY_ID, notification)
    }

    private lateinit var enterLive: EnterLive

    fun showLiveNotification(enterLive: EnterLive, notifyIntent: Intent) {
        // While a notification is showing, later calls are ignored, even with a different session.
        if (isShowing) return
        // Both fields are lateinit and are read by createNotification and iconTarget, so they are
        // set first.
        this.enterLive = enterLive
        this.notifyIntent = notifyIntent

        val notification = createNotification(enterLive)
        startForegroundNotification(notification)
        isShowing = true
        notificationManager.notify(FG_NOTIFY_ID, notification)

        // Not exported, and the finish intent targets this package, so only broadcasts from this
        // app reach onReceive.
        // (ContextCompat.registerReceiver needs androidx.core 1.9, whose resources aapt v1 can't build: its platform call)
        val filter = IntentFilter().apply { addAction(BROADCAST_FINISH) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, filter)
        }

        val largeIconSize = context.resources.getDimensionPixelSize(R.dimen.glide_large_icon_width_dp)
        // The picture is circle-cropped at the large-icon dimension, and iconTarget receives it
        // asynchronously.
        Glide.with(context).asBitmap().load(enterLive.host.pictureUrl)
            .override(largeIconSize, largeIconSize)
            .circleCrop()
            .into(iconTarget)
    }

    private fun stopForegroundNotification() {
        if (!isForeground) {
            return
        }

        isForeground = false
        // Passes true to the listener's stopForeground; the notification was already cancelled
        // above.
        listener.stopForeground(true)
    }

    fun hideLiveNotification() {
        if (!isShowing) {
            return
        }

        isShowing = false

        try {
            notificationManager.cancel(FG_NOTIFY_ID)
        } catch (ignored: IllegalArgumentException) {
        }

        stopForegroundNotification()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Only the finish action is handled; an intent without the session extra is dropped
        // silently.
        when (intent?.action) {
            BROADCAST_FINISH -> {
                val enterLive = intent?.getParcelableExtra<EnterLive>(EXTRA_ENTER_LIVE) ?: return

                // Leaving is delegated to the listener, and this method does not hide the
                // notification itself.
                listener.leaveChannel(enterLive)
            }
        }
    }

    // Replaces the notification once the host picture has loaded
    private val iconTarget = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // A picture that arrives after hideLiveNotification is discarded, so the notification
            // is not posted again.
            if (!isShowing) return
            val notification = createNotification(enterLive, resource)
            notificationManager.notify(FG_NOTIFY_ID, notification)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // no-op
        }
    }
}
