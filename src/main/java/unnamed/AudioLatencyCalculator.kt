/*
 * Measures audio latency by playing a reference signal on the music stream while recording, then
 * passing the recording to LatencyEngine. start() creates a worker thread, a higher-priority
 * tracker thread and a main-thread handler, and the worker then raises the volume and starts the
 * recorder and player. Each onData callback posts a sample copy to the worker and a reference
 * write to the tracker. Once the recording covers the reference plus the track buffer, the worker
 * pauses, feeds the engine and reports to LatencyListener on the main thread. state, recordedBytes
 * and buffer are shared across these threads.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.lorrevik.android.model.live.DebugLiveEntity
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class AudioLatencyCalculator(private val context: Context) : LatencyCalculator, AudioRecorder.DataListener {

    private val recorder = AudioRecorder()
    private val trackBuffer = PcmAudioTrackPlayer()
    /**
     * Guards onData against pauseRecording, which reads recordedBytes from the worker thread while
     * the recorder callback may still be adding to it.
     */
    private val lock = ReentrantLock()
    private val bufferSize = 3991050
    /**
     * Holds recorded 16-bit samples, indexed by sample rather than byte; startInternal replaces it
     * on the worker, the same thread that fills it.
     */
    private var buffer = ShortArray(bufferSize)

    private val latencyEngine = LatencyEngine(context)
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    private var workerHandler: Handler? = null
    private var trackerHandler: Handler? = null
    private var mainHandler: Handler? = null
    private var workerThread: HandlerThread? = null
    private var trackerThread: HandlerThread? = null

    /**
     * Moves Initialized → Started → Paused, then Recorded and one of Canceled, Failed or
     * Completed; Paused also leads to polling when the engine reports ready.
     */
    private var state: LatencyState = LatencyState.Initialized
    private var startTime = 0L
    /**
     * Counted in bytes; halving it gives the sample index of the next incoming chunk.
     */
    private var recordedBytes = 0
    /**
     * Stream volume captured by raiseVolume so that restoreVolume can put it back on pause or
     * reset.
     */
    private var savedVolume = 0
    private var listener: LatencyListener? = null

    override fun setListener(listener: LatencyListener) {
        this.listener = listener
    }

    /**
     * In Recorded state only the engine is released. Otherwise polling and recorder callbacks are
     * cut first, so no new work is posted while the threads are shut down.
     */
    override fun destroy() {
        if (state.isRecorded()) {
            latencyEngine.release()
        } else {
            mainHandler?.removeCallbacks(pollRunnable)
            recorder.setDataListener(null)
            if (!state.isInitialized()) {
                // Posted before releaseThreads queues the quit, so the worker's FIFO queue runs
                // the reset (volume, recorder, player, engine) before its looper stops.
                workerHandler?.post { resetInternal() }
            }
            releaseThreads()
        }
    }

    /**
     * Thread setup is skipped unless state is Initialized, but startInternal is still posted each
     * time.
     */
    override fun start() {
        initThreads()
        workerHandler?.post { startInternal() }
    }

//
// Private
//

    private val pollRunnable = Runnable { onPollTick() }

    /**
     * Runs only from Initialized state, so a repeated start() keeps the existing threads and
     * handlers.
     */
    private fun initThreads() {
        if (!state.isInitialized()) {
            return
        }

        HandlerThread(WORKER_THREAD_NAME, 0).also {
            it.start()
            workerHandler = Handler(it.looper)
            workerThread = it
        }
        // The tracker gets the higher scheduling priority because it feeds the player while
        // recording runs.
        HandlerThread(TRACKER_THREAD_NAME, WORKER_THREAD_PRIORITY).also {
            it.start()
            trackerHandler = Handler(it.looper)
            trackerThread = it
        }
        mainHandler = Handler(Looper.getMainLooper())

        latencyEngine.reset()
        recorder.setDataListener(this)
    }

    private fun releaseThreads() {
        if (workerThread?.isAlive == true) {
            workerHandler?.post { quitWorkerThread() }
        }
        if (trackerThread?.isAlive == true) {
            trackerHandler?.post { quitTrackerThread() }
        }
    }

    private fun quitWorkerThread() {
        workerThread?.quit()
        workerThread = null
    }

    private fun quitTrackerThread() {
        trackerThread?.quit()
        trackerThread = null
    }

    /**
     * Runs on the worker: it saves and raises the volume, zeroes the counters and buffer, then
     * starts recording before playback.
     */
    private fun startInternal() {
        raiseVolume()
        startTime = System.currentTimeMillis()
        recordedBytes = 0
        buffer = ShortArray(bufferSize)
        recorder.start(DebugLiveEntity())
        trackBuffer.startPlayback()
        state = LatencyState.Started
    }

    private fun onPollTick() {
        checkElapsed()
    }

    /**
     * Polls every 50 ms from the main thread. For example, 1030 ms after startTime it calls
     * start() again, while at 980 ms it schedules another tick.
     */
    private fun checkElapsed() {
        if (System.currentTimeMillis() - startTime > FUSE_MS) {
            start()
        } else {
            schedulePoll()
        }
    }

    private fun schedulePoll() {
        mainHandler?.postDelayed(pollRunnable, POLL_INTERVAL_MS)
    }

    private fun resetInternal() {
        restoreVolume()
        recorder.stop()
        trackBuffer.stopPlayback()
        latencyEngine.reset()
        state = LatencyState.Initialized
    }

    private fun raiseVolume() {
        audioManager?.let {
            savedVolume = it.getStreamVolume(AudioManager.STREAM_MUSIC)
            val targetVol = getTargetVolume()
            it.setStreamVolume(AudioManager.STREAM_MUSIC, targetVol, 0)
        }
    }

    /**
     * Uses 75% of the stream maximum, truncated: a maximum of 15 gives 11.25, so 11. Without an
     * AudioManager it is 0.
     */
    private fun getTargetVolume(): Int {
        return audioManager?.let {
            val maxVol = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            (maxVol * VOLUME_RAISE_RATIO).toInt()
        } ?: 0
    }

    private fun restoreVolume() {
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
    }

    /**
     * Runs on the recorder's callback thread. Chunks are ignored once the recorder has stopped or
     * when length is not positive.
     */
    override fun onData(recBuffer: ByteArray, length: Int) {
        lock.withLock {
            if (!recorder.isRecording()) {
                return
            }
            if (length <= 0) {
                return
            }
            // Byte counts map to sample indices. With 4000 bytes recorded and a 1024-byte chunk,
            // the chunk covers samples 2000 to 2512.
            val startIndex = recordedBytes / 2
            val endIndex = startIndex + length / 2

            // The recorder reuses recBuffer for its next read, so the samples are taken now.
            val samples = ShortArray(length / 2)
            AudioInitWaiter.convertToShorts(recBuffer, samples)
            workerHandler?.post {
                copyRecordedBuffer(samples, startIndex)
            }
            // Recording must cover the whole reference plus the player's buffer, both in samples,
            // so that the delayed tail of the playback is captured.
            val validRefLen = latencyEngine.getReferenceSamples().size.plus(trackBuffer.getBufferSize() / 2)

            trackerHandler?.post {
                updateTracker(length, startIndex, endIndex, validRefLen)
            }

            // Can fire on several chunks before the worker stops the recorder; the state guard in
            // pauseRecording makes the extra calls do nothing.
            if (endIndex >= validRefLen) {
                pause()
            }

            recordedBytes += length
        }
    }

    private fun updateTracker(length: Int, startIndex: Int, endIndex: Int, validRefLen: Int) {
        val inputLength = length / 2
        updateBuffer(inputLength, startIndex, endIndex, validRefLen)
    }

    private fun copyRecordedBuffer(samples: ShortArray, startIndex: Int) {
        for (idx in samples.indices) {
            buffer[startIndex + idx] = samples[idx]
        }
    }

    private fun updateBuffer(len: Int, startIndex: Int, endIndex: Int, validRefLen: Int) {
        val zeros = ShortArray(len)
        val reference = latencyEngine.getReferenceSamples()
        if (startIndex < reference.size) {
            // The reference is clipped at its own length. For example, a reference of 10000
            // samples with startIndex 9500 and endIndex 10500 writes 500 samples. Past the end,
            // silence of the same length is written.
            val playLen = if (endIndex < reference.size) len else reference.size - startIndex
            trackBuffer.writeShorts(reference, startIndex, playLen)
        } else {
            trackBuffer.writeShorts(zeros, 0, len)
        }
    }

    fun pause() {
        workerHandler?.post { pauseRecording() }
    }

    /**
     * Runs on the worker, and only once per run: later calls in Paused, Completed or Failed state
     * return at once.
     */
    private fun pauseRecording() {
        if (!state.isPaused() && !state.isCompleted() && !state.isFailed()) {
            state = LatencyState.Paused
            restoreVolume()
            if (recorder.isRecording()) {
                recorder.stop()
            }
            if (trackBuffer.isPlaying()) {
                trackBuffer.stopPlayback()
            }

            // Only recordedBytes is read under the lock. The buffer is written on this same worker
            // thread, so copies posted earlier have already run.
            latencyEngine.appendSamples(buffer, lock.withLock { recordedBytes })

            // A ready engine finishes recording and starts polling. Otherwise the result is
            // computed now.
            if (latencyEngine.isReady()) {
                latencyEngine.finishRecording()
                schedulePoll()
            } else {
                mainHandler?.post { notifyRecorded() }
                state = LatencyState.Recorded
                // notifyResult replaces Recorded with a final state, so the destroy() that follows
                // takes its reset-and-quit branch.
                notifyResult()
                destroy()
            }
        }
    }

    private fun notifyRecorded() {
        listener?.onRecordedForCalculateLatency()
    }

    private fun notifyResult() {
        val latency = latencyEngine.computeLatency()
        // The profiles are taken now: destroy() below has the worker reset the engine before the
        // main thread runs the callbacks.
        val profiles = latencyEngine.getLatencyProfiles()
        // A null latency ends as Canceled with no callback. Zero is reported as a failure, and any
        // other value as the result.
        if (latency == null) {
            state = LatencyState.Canceled
        } else if (latency == 0) {
            state = LatencyState.Failed
            mainHandler?.post { notifyFailed(profiles) }
        } else {
            state = LatencyState.Completed
            mainHandler?.post { notifyCompleted(latency, profiles) }
        }
    }

    private fun notifyFailed(profiles: List<DoubleArray>) {
        listener?.onFailedCalculateLatency(profiles)
    }

    private fun notifyCompleted(result: Int, profiles: List<DoubleArray>) {
        listener?.onCompletedCalculateLatency(result, profiles)
    }

//
// Listener
//

    interface LatencyListener {
        fun onRecordedForCalculateLatency()
        fun onCompletedCalculateLatency(latency: Int, latencyProfiles: List<DoubleArray>)
        fun onFailedCalculateLatency(latencyProfiles: List<DoubleArray>)
    }

//
// Latency Action
//

    enum class LatencyState {
        Initialized,
        Started,
        Paused,
        Recorded,
        Canceled,
        Completed,
        Failed,
        ;

        fun isInitialized() = this == Initialized
        fun isStarted() = this == Started
        fun isPaused() = this == Paused
        fun isRecorded() = this == Recorded
        fun isCanceled() = this == Canceled
        fun isCompleted() = this == Completed
        fun isFailed() = this == Failed
    }

//
// Const
//

    companion object {
        const val VOLUME_RAISE_RATIO = 0.75

        const val WORKER_THREAD_NAME = "CalculateLatencyAudioHandler"
        const val TRACKER_THREAD_NAME = "CalculateLatencyAudioHandler-audioTracker"
        const val WORKER_THREAD_PRIORITY = -16

        const val FUSE_MS = 1000L
        const val POLL_INTERVAL_MS = 50L
    }
}
