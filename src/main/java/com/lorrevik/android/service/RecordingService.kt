/*
 * Records audio in a started, unbound service. onCreate builds one RecordingController, passing
 * the service as both context and ForegroundController. onStartCommand starts recording with the
 * intent's collab flag, and onDestroy stops and releases the controller.
 */
package com.lorrevik.android.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import unnamed.AudioSessionManager
import unnamed.ForegroundController
import unnamed.RecordingController

class RecordingService : Service(), ForegroundController {

    private var recorder: RecordingController? = null

    override fun onCreate() {
        super.onCreate()
        recorder = RecordingController(this, this)
    }

    override fun onDestroy() {
        recorder?.let {
            it.stopRecording()
            it.release()
        }
        super.onDestroy()
    }

    override fun onStartCommand(startIntent: Intent?, flags: Int, startId: Int): Int {

        // A null intent, or one without the collab extra, starts nothing. Every path returns
        // START_NOT_STICKY, so the system does not recreate the service after killing it.
        if (startIntent == null) return Service.START_NOT_STICKY

        val isCollab = if (startIntent.hasExtra("ARG_IS_COLLAB")) {
            startIntent.getBooleanExtra("ARG_IS_COLLAB", true)
        } else {
            return Service.START_NOT_STICKY
        }

        recorder?.startRecording(isCollab)

        return Service.START_NOT_STICKY
    }

    /**
     * Releases the session and stops the service when the app's task is removed.
     */
    override fun onTaskRemoved(intent: Intent) {
        super.onTaskRemoved(intent)
        AudioSessionManager.INSTANCE.releaseSession()
        stopSelf()
    }

    /**
     * Returning null means the service cannot be bound; it is driven only by start intents like
     * the one createIntent builds.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {

        @JvmStatic
        fun createIntent(context: Context, isCollab: Boolean): Intent {
            return Intent(context, RecordingService::class.java).apply {
                putExtra("ARG_IS_COLLAB", isCollab)
            }
        }
    }
}
