/*
 * Runs as a started, non-bindable service whose job is showing a live-streaming notification
 * through a NotificationLive created in onCreate and torn down in onDestroy. Callers build the
 * start intent with createIntent, which packs a NotificationLiveRequest as a serializable extra.
 * onStartCommand reads that request back and hands it to NotificationLive. The service stops
 * itself when the app's task is removed.
 */
package com.lorrevik.android.party.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.lorrevik.android.model.NotificationLiveRequest
import com.lorrevik.android.party.ui.widget.NotificationLive
import unnamed.NotificationLiveListener

internal class LiveStreamingService : Service(), NotificationLiveListener {

    private var notificationLive: NotificationLive? = null

    override fun onCreate() {
        super.onCreate()
        notificationLive = NotificationLive(this, this)
    }

    override fun onDestroy() {
        // Clears whatever notification onStartCommand showed and unregisters the same instance
        // before the service is destroyed.
        notificationLive?.run {
            dismissNotification()
            unregister()
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every path returns START_NOT_STICKY, so the system does not restart the service with a
        // null intent after killing it.
        intent ?: return START_NOT_STICKY
        if (!intent.hasExtra(ARG_NOTIFICATION_LIVE_REQUEST)) return START_NOT_STICKY

        val notificationLiveRequest =
            intent.getSerializableExtra(ARG_NOTIFICATION_LIVE_REQUEST) as? NotificationLiveRequest

        notificationLiveRequest?.let {
            notificationLive?.showLiveNotification(it)
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // Removing the task stops the service, which runs onDestroy and so also dismisses the
        // notification.
        stopSelf()
    }

    companion object {
        private const val ARG_NOTIFICATION_LIVE_REQUEST = "ARG_NOTIFICATION_LIVE_REQUEST"

        fun createIntent(context: Context, notificationLiveRequest: NotificationLiveRequest) =
            Intent(context, LiveStreamingService::class.java).apply {
                putExtra(ARG_NOTIFICATION_LIVE_REQUEST, notificationLiveRequest)
            }
    }
}
