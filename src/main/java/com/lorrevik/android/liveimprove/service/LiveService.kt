/*
 * Runs one live room in a service: onStartCommand reads an EnterLive and a notification Intent,
 * shows the live notification, starts the set-list controller and keep-alive timer, and relays the
 * controller's play, pause, stop and token-renewal events to LiveDataSource. Network calls run on
 * the default dispatcher, while the retry counters and isPostingToken change on the main thread.
 * Failed token renewals and server-side keep-alive failures are re-posted as delayed Runnables on
 * main-looper Handlers. onDestroy stops the timer, releases the controller, hides the notification
 * and removes any pending retries.
 */
package com.lorrevik.android.liveimprove.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.lorrevik.android.data.source.datasource.UsersDataSource
import com.lorrevik.android.data.source.datasource.live.LiveDataSource
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.liveimprove.helper.NotificationLive
import com.lorrevik.android.model.live.EnterLive
import com.lorrevik.android.model.live.SetList
import com.lorrevik.android.model.util.EventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppInitializer
import unnamed.ErrorLogger
import unnamed.KeepAliveCallback
import unnamed.LiveKeepAliveTimer
import unnamed.LiveRenewTokenFailedManager
import unnamed.LiveServiceCallbacks
import unnamed.LiveFinishManager
import unnamed.SetListController
import unnamed.UiState
import kotlin.math.pow

class LiveService : LifecycleService(), LiveServiceCallbacks {

    /**
     * These public lateinit dependencies are never assigned in this class, so they must be set
     * before onStartCommand or onDestroy reads them, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var usersDataSource: UsersDataSource

    lateinit var liveDataSource: LiveDataSource

    lateinit var userPreferences: UserPreferences

    lateinit var liveRenewTokenFailedManager: LiveRenewTokenFailedManager

    lateinit var liveSetListManager: SetListController

    lateinit var liveKeepAliveTimer: LiveKeepAliveTimer

    lateinit var liveFinishManager: LiveFinishManager

    private lateinit var notificationLive: NotificationLive

    private val defaultDispatcher = Dispatchers.Default

    /**
     * Must match the literal keys used in createStartIntent, or onStartCommand finds no extras and
     * returns early.
     */
    private val ARGS_ENTER_LIVE = "enter_live"

    private val ARGS_NOTIFY_INTENT = "notify_intent"

    private var retryRenewTokenHandler: Handler? = null

    /**
     * The lambda reads enterLive when it runs, not when it is built, so a retry uses the room set
     * by the latest onStartCommand.
     */
    private var retryRenewTokenRunnable: Runnable? = Runnable { postToken(enterLive) }

    private var retryKeepAliveHandler: Handler? = null

    private var retryKeepAliveRunnable: Runnable? = Runnable { postKeepAlive(enterLive) }

    private val RETRY_RENEW_TOKEN_INTERVAL_MILLS = 10 * 1000L // 10s

    /**
     * Counted before each re-post: failures at counts 0, 1 and 2 schedule retries 10s apart, so
     * there are at most four attempts before showFailure.
     */
    private val RETRY_RENEW_TOKEN_COUNT_LIMIT = 3 // max 3 times

    private val RETRY_KEEP_ALIVE_BASE_INTERVAL_MILLS = 1000L

    /**
     * Only ErrorResponseException with status 500 or above is retried; 4xx responses and other
     * exceptions are only logged.
     */
    private val THRESHOLD_SERVER_ERROR_CODE = 500

    /** base of the exponent **/
    private val RETRY_KEEP_ALIVE_BASE_OF_EXPONENT = 2.0

    /**
     * With base 2 and 1000 ms, retries wait 1, 2, 4, 8 and 16 s; at count 5 no further retry is
     * posted until a success resets the count.
     */
    private val RETRY_KEEP_ALIVE_COUNT_LIMIT = 5 // max 5 times

    private lateinit var enterLive: EnterLive

    /**
     * Stays true through every token retry, so renew events that arrive meanwhile are ignored; it
     * is cleared only on success or after giving up.
     */
    internal var isPostingToken = false

    internal var retryRenewTokenCount = 0

    internal var retryKeepAliveCount = 0

    /**
     * A host deletes the whole room and a guest only leaves it; either way the service then stops
     * itself.
     */
    override fun leaveChannel(enterLive: EnterLive) {
        if (enterLive.isHost) {
            deleteLive(enterLive.roomId)
        } else {
            leaveLive(enterLive.roomId, userPreferences.userId)
        }
    }

    private fun deleteLive(roomId: String) {
        lifecycleScope.launch(defaultDispatcher) {
            // runCatching drops any failure so that stopSelf still runs even if the request fails.
            runCatching {
                liveDataSource.deleteLive(roomId)
            }
            withContext(CoroutinePlugin.mainDispatcher) {
                stopSelf()
            }
        }
    }

    private fun leaveLive(roomId: String, userId: Int) {
        lifecycleScope.launch(defaultDispatcher) {
            runCatching {
                liveDataSource.leaveLive(roomId, userId)
            }
            withContext(CoroutinePlugin.mainDispatcher) {
                stopSelf()
                // Only a leaving guest is shown the finish screen; a host deleting the room is
                // not.
                liveFinishManager.show()
            }
        }
    }

    private fun postKeepAlive(live: EnterLive) {
        lifecycleScope.launch(defaultDispatcher) {
            runCatching {
                liveDataSource.postKeepAlive(live.roomId)
            }.onSuccess {
                withContext(CoroutinePlugin.mainDispatcher) {
                    // Reset on the main thread, where retryPostKeepAlive reads and increments it,
                    // so the two never race.
                    retryKeepAliveCount = 0
                }
            }.onFailure {
                withContext(CoroutinePlugin.mainDispatcher) {
                    ErrorLogger.log(it)
                    if (it is ErrorResponseException && it.statusCode >= THRESHOLD_SERVER_ERROR_CODE) {
                        if (retryKeepAliveCount < RETRY_KEEP_ALIVE_COUNT_LIMIT) {
                            retryPostKeepAlive()
                        }
                    }
                }
            }
        }
    }

    /**
     * Pause, play and stop reports are fire-and-forget: a failure is logged and not retried.
     */
    private fun postPause(live: EnterLive) {
        lifecycleScope.launch(defaultDispatcher) {
            runCatching {
                liveDataSource.postLivePause(live.roomId)
            }.onFailure {
                ErrorLogger.log(it)
            }
        }
    }

    private fun postPlay(live: EnterLive, item: SetList.Item) {
        lifecycleScope.launch(defaultDispatcher) {
            runCatching {
                liveDataSource.postLivePlay(live.roomId, item.key)
            }.onFailure {
                ErrorLogger.log(it)
            }
        }
    }

    private fun postStop(live: EnterLive) {
        lifecycleScope.launch(defaultDispatcher) {
            runCatching {
                liveDataSource.postLiveStop(live.roomId)
            }.onFailure {
                ErrorLogger.log(it)
            }
        }
    }

    private fun postToken(live: EnterLive) {
        lifecycleScope.launch(defaultDispatcher) {
            runCatching {
                liveDataSource.postToken(live.roomId)
            }.onSuccess {
                withContext(CoroutinePlugin.mainDispatcher) {
                    isPostingToken = false
                    retryRenewTokenCount = 0
                    // Hands the new token to the controller, which is started with the token from
                    // liveConfig.
                    liveSetListManager.setToken(it.token)
                }
            }.onFailure {
                withContext(CoroutinePlugin.mainDispatcher) {
                    ErrorLogger.log(it)
                    if (retryRenewTokenCount < RETRY_RENEW_TOKEN_COUNT_LIMIT) {
                        retryPostToken()
                    } else {
                        isPostingToken = false
                        retryRenewTokenCount = 0
                        liveRenewTokenFailedManager.showFailure()
                    }
                }
            }
        }
    }

    internal fun retryPostKeepAlive() {
        // Each call builds a new Handler and keeps only the last one in the field; the delay uses
        // the count before the increment.
        retryKeepAliveRunnable?.let { runnable ->
            retryKeepAliveHandler = Handler(Looper.getMainLooper()).also {
                // e.g., if "2^0 * 1000" retry after 1s, "2^1 * 1000" retry after 2s, "2^2 * 1000" retry after 4s
                val delay = RETRY_KEEP_ALIVE_BASE_OF_EXPONENT.pow(retryKeepAliveCount).toInt()
                    .times(RETRY_KEEP_ALIVE_BASE_INTERVAL_MILLS)
                retryKeepAliveCount++
                it.postDelayed(
                    runnable,
                    delay
                )
            }
        }
    }

    internal fun retryPostToken() {
        // Null after onDestroy, so a failure that arrives late schedules nothing.
        retryRenewTokenRunnable?.let { runnable ->
            retryRenewTokenCount++
            retryRenewTokenHandler = Handler(Looper.getMainLooper()).also {
                it.postDelayed(runnable, RETRY_RENEW_TOKEN_INTERVAL_MILLS)
            }
        }
    }

    override fun onCreate() {
        AppInitializer.init(this)
        super.onCreate()
        notificationLive = NotificationLive(this, this)
    }

    /**
     * Pending retry Runnables are removed and then nulled, which turns later calls to
     * retryPostToken and retryPostKeepAlive into no-ops.
     */
    override fun onDestroy() {
        liveKeepAliveTimer.stop()
        liveSetListManager.release()
        notificationLive.hideLiveNotification()
        notificationLive.unregisterFinishReceiver()

        retryRenewTokenRunnable?.let {
            retryRenewTokenHandler?.removeCallbacks(it)
        }

        retryRenewTokenHandler = null
        retryRenewTokenRunnable = null

        retryKeepAliveRunnable?.let {
            retryKeepAliveHandler?.removeCallbacks(it)
        }
        retryKeepAliveHandler = null
        retryKeepAliveRunnable = null
        super.onDestroy()
    }

    /**
     * Every exit returns START_NOT_STICKY. A null intent, a missing EnterLive, a missing notify
     * Intent or a null liveConfig each stop setup at that point. If only the notify Intent is
     * missing, enterLive has already been assigned.
     */
    override fun onStartCommand(startIntent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(startIntent, flags, startId)
        if (startIntent == null) return Service.START_NOT_STICKY

        startIntent.getParcelableExtra<EnterLive>(ARGS_ENTER_LIVE)?.let {
            this.enterLive = it
        } ?: return Service.START_NOT_STICKY

        startIntent.getParcelableExtra<Intent>(ARGS_NOTIFY_INTENT)?.let {
            notificationLive.showLiveNotification(enterLive, it)
        } ?: return Service.START_NOT_STICKY

        enterLive.liveConfig?.let {
            liveSetListManager.create(this)
            liveSetListManager.start(enterLive.isHost, it.token, it.key, userPreferences.userId)
            // Observing with the service as LifecycleOwner removes these observers when the
            // service is destroyed.
            liveSetListManager.currentItem.observe(this, { item ->
                postPlay(enterLive, item)
            })

            liveSetListManager.uiState.observe(this, { state ->
                when (state) {
                    // Only PAUSED and STOPPED are reported; any other state is ignored.
                    UiState.PAUSED -> postPause(enterLive)
                    UiState.STOPPED -> postStop(enterLive)
                    else -> Unit
                }
            })

            liveSetListManager.tokenRenewEvent.observe(this, EventObserver {
                if (!isPostingToken) {
                    isPostingToken = true
                    postToken(enterLive)
                }
            })

            // The timer calls onKeepAlive at the interval from usersDataSource, and each call may
            // start its own retry chain.
            liveKeepAliveTimer.start(usersDataSource.keepALiveInterval, object : KeepAliveCallback {

                override fun onKeepAlive() {
                    postKeepAlive(enterLive)
                }
            })

            return Service.START_NOT_STICKY

        } ?: return START_NOT_STICKY
    }

    /**
     * Removing the task only stops the service; no leave or delete request is sent from here.
     */
    override fun onTaskRemoved(intent: Intent) {
        super.onTaskRemoved(intent)
        stopSelf()
    }

    companion object {
        fun createStartIntent(context: Context, enterLive: EnterLive, notifyIntent: Intent): Intent {
            val intent = Intent(context, LiveService::class.java).apply {
                putExtra("enter_live", enterLive)
                putExtra("notify_intent", notifyIntent)
            }
            return intent
        }

        /**
         * Carries no extras, so if it is passed to startService, onStartCommand returns
         * START_NOT_STICKY without any setup.
         */
        fun createStopIntent(context: Context): Intent {
            return Intent(context, LiveService::class.java)
        }

        @JvmStatic
        fun createIntent(context: Context, live: EnterLive, intent: Intent): Intent {
            return createStartIntent(context, live, intent)
        }

        @JvmStatic
        fun createIntentForStop(context: Context): Intent {
            return createStopIntent(context)
        }

    }
}
