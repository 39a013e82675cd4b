/*
 * Streams audio frames through an RtmpClient on a dedicated HandlerThread fed by messages. Client
 * callbacks are posted to the main thread, where they update MuxerState and notify the listener.
 * setUrl, then open(), starts the thread and queues a delayed connect. A failed open is retried
 * twice, then reset() quits the thread and returns to Initializing.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.Process.THREAD_PRIORITY_AUDIO

class RtmpMuxer(private val username: String, private val password: String, private val modelList: List<String>) {

    enum class MuxerState {
        Initializing,
        Connecting,
        Connected,
        Failed,
        Closing,
        Disconnected;

        val isClosing: Boolean get() = this == Closing

        val isConnected: Boolean get() = this == Connected

        val isConnecting: Boolean get() = this == Connecting

        val isDisconnected: Boolean get() = this == Disconnected

        val isFailed: Boolean get() = this == Failed

        val isInitializing: Boolean get() = this == Initializing
    }

    /**
     * Only the first size bytes of data, from offset 0, are sent.
     */
    class Packet(val data: ByteArray, val size: Int)

    private var listener: PlayerListener? = null
    private var handler: Handler? = null
    private var handlerThread: HandlerThread? = null
    private var retryCount = 0
    private var lastOpenTime = 0L
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * State-changing callbacks post their lambda to the main thread, so those lambdas run there
     * one at a time; the rest only log.
     */
    private val rtmpCallbacks = object : RtmpClientCallbacks {
        private val handleOpenFailed = { muxer: RtmpMuxer ->
            if (!muxer.state.isFailed) {
                muxer.state = MuxerState.Failed
                muxer.listener?.onFailed()
                // retryCount is 0, then 1, on the first two failures, so two retries are queued. A
                // third failure resets.
                if (muxer.retryCount < 2) {
                    muxer.open()
                    muxer.retryCount++
                    CrashReporter.log("Retried open() for rtmp. count : " + muxer.retryCount)
                } else {
                    muxer.reset()
                }
            }
        }
        private val handleConnectionSuccess = { muxer: RtmpMuxer ->
            if (!muxer.state.isConnected) {
                muxer.state = MuxerState.Connected
                muxer.listener?.onConnected()
                // Makes any failure after a connection reset instead of retrying, until reset()
                // sets it back to 0.
                muxer.retryCount = Integer.MAX_VALUE
            }
        }
        private val handleDisconnect = { muxer: RtmpMuxer ->
            if (!muxer.state.isDisconnected) {
                muxer.state = MuxerState.Disconnected
                muxer.listener?.onDisconnected()
                muxer.reset()
            }
        }

        override fun onBytesWritten(bytes: Long) {
        }

        override fun onAuthError() {
            CrashReporter.log("onAuthErrorRtmp")
        }

        override fun onConnectionSuccess() {
            mainHandler.post { handleConnectionSuccess(this@RtmpMuxer) }
            CrashReporter.log("onConnectionSuccessRtmp")
        }

        override fun onConnectionFailed(reason: String?) {
            mainHandler.post { handleOpenFailed(this@RtmpMuxer) }
            CrashReporter.log("onConnectionFailedRtmp")
        }

        override fun onAuthSuccess() {
            CrashReporter.log("onAuthSuccessRtmp")
        }

        override fun onDisconnect() {
            mainHandler.post { handleDisconnect(this@RtmpMuxer) }
            CrashReporter.log("onDisconnectRtmp")
        }
    }
    /**
     * Must follow rtmpCallbacks: property initializers run in order, so earlier it would get the
     * field before it is set.
     */
    private val rtmpClient = RtmpClient(rtmpCallbacks)
    private var state = MuxerState.Initializing
    private var url = ""
    fun setListener(listener: PlayerListener?) {
        this.listener = listener
    }

    /**
     * Read when open() builds its message, so set it before open().
     */
    fun setUrl(url: String) {
        this.url = url
    }
    fun requestClose() {
        state = MuxerState.Closing
        // Closing also blocks later open() calls. If no thread was started, handler is null and no
        // close is sent.
        handler?.sendEmptyMessage(MESSAGE_CLOSE)
    }

    fun closeGracefully(callback: () -> Unit) {
        state = MuxerState.Closing
        val t = System.currentTimeMillis() - lastOpenTime
        // Waits until 10 s after the last open: opened 4000 ms ago means the callback runs at 6000
        // ms and the disconnect at 6300 ms.
        val delay = if (t < CLOSE_DELAY_MILLIS) CLOSE_DELAY_MILLIS - t else 0L
        handler?.postDelayed({ callback() }, delay)
        handler?.sendEmptyMessageDelayed(MESSAGE_CLOSE, delay + POST_CLOSE_DELAY)
    }

    fun startThread() {
        // Only creates a thread from Initializing, which reset() restores, so repeated open()
        // calls share one thread.
        if (!state.isInitializing) return
        val thread = HandlerThread("Muxer", THREAD_PRIORITY_AUDIO)
        handlerThread = thread
        thread.start()
        handler = Handler(thread.looper, handlerCallback)
    }

    val isConnected2: Boolean
        get() = state.isConnected

    fun open() {
        startThread()
        // Failed and Disconnected fall through, so retries can queue a new open.
        if (state.isConnecting) return
        if (state.isConnected) return
        if (state.isClosing) return

        val message = handler?.obtainMessage(MESSAGE_OPEN, url)
        handler?.sendMessageDelayed(message!!, OPEN_DELAY_MILLIS)
    }

    fun initializeEncoder(providedModelList: List<String>): Boolean {
        // prepareAudio runs only if applyModelList succeeds.
        return (rtmpClient.applyModelList(providedModelList) && rtmpClient.prepareAudio(AAC_BPS, AAC_SAMPLING_RATE, AAC_IS_STEREO, 0))
    }

    fun enqueueFrame(data: ByteArray, size: Int) {
        // Early drop on the caller's thread; handleMessage checks again because the state may
        // change meanwhile.
        if (!state.isConnected && !state.isClosing) return
        handler?.let { it.sendMessage(it.obtainMessage(MESSAGE_ENQUEUE_FRAME, Packet(data, size))) }
    }

    fun reset() {
        // The quit is queued behind pending messages on the old thread, while state and retries
        // reset at once.
        if (handlerThread != null && handlerThread!!.isAlive) {
            handler?.post { quitThread() }
        }
        state = MuxerState.Initializing
        retryCount = 0
    }

    private fun notifyReady() {
        listener?.onReady()
    }

    private fun quitThread() {
        // Runs on the muxer thread being quit, which may no longer be the current handlerThread.
        val looper = Looper.myLooper()
        looper?.quit()
        if (handlerThread?.looper === looper) handlerThread = null
    }

    private val handlerCallback = Handler.Callback { msg -> this.handleMessage(msg) }

    /**
     * Always returns false, so the Handler also runs its own handleMessage.
     */
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MESSAGE_CLOSE -> {
                rtmpClient.disconnect()
            }
            MESSAGE_ENQUEUE_FRAME -> {
                if (!state.isConnected && !state.isClosing) return false
                val packet = msg.obj as? Packet
                packet?.apply {
                    rtmpClient.sendFrame(data, 0, size)
                }
            }
            MESSAGE_OPEN -> {
                // Opens queued before a close or disconnect are discarded. lastOpenTime feeds
                // closeGracefully's delay.
                if (state.isClosing || state.isDisconnected) return false
                lastOpenTime = System.currentTimeMillis()
                state = MuxerState.Connecting
                rtmpClient.setAuthorization(username, password)
                // On encoder setup failure no connect is tried, and onReady is sent on the main
                // thread.
                if (initializeEncoder(modelList)) {
                    rtmpClient.connect(msg.obj as String)
                } else {
                    mainHandler.post { notifyReady() }
                }
            }
        }
        return false
    }

    private companion object {
        private const val AAC_BPS = 64000
        private const val AAC_IS_STEREO = false
        private const val AAC_SAMPLING_RATE = 44100

        private const val CLOSE_DELAY_MILLIS = 10_000L
        private const val POST_CLOSE_DELAY = 300L

        private const val OPEN_DELAY_MILLIS = 2_000L

        private const val MESSAGE_CLOSE = 1
        private const val MESSAGE_ENQUEUE_FRAME = 3
        private const val MESSAGE_OPEN = 0
    }
}
