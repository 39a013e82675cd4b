/*
 * Records mono 16-bit PCM at 44100 Hz from the default audio source and streams it in 2048-byte
 * reads to a DataListener on its own audio-priority HandlerThread. start builds the thread and the
 * AudioRecord, waits for the record to initialize, attaches the effects the DebugLiveEntity
 * enables, then starts recording and posts the read loop. stop releases the record and effects and
 * queues a quit on the thread. The read loop ends by itself once recording has stopped.
 */
package unnamed

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import com.lorrevik.android.model.live.DebugLiveEntity

class AudioRecorder {

    val bufferSize: Int = computeMinBufferSize()

    private var audioRecord: AudioRecord? = null
    private var audioEffects: AudioEffects? = null
    private var recordingThread: HandlerThread? = null
    private var handler: Handler? = null

    fun computeMinBufferSize(): Int {
        return AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING)
    }

    fun isInitialized(): Boolean {
        return audioRecord?.run { state == AudioRecord.STATE_INITIALIZED } ?: false
    }

    fun isRecording(): Boolean {
        return audioRecord?.run { recordingState == AudioRecord.RECORDSTATE_RECORDING } ?: false
    }

    fun start(debugLiveEntity: DebugLiveEntity) {
        val thread = HandlerThread("AudioRecorder-record", Process.THREAD_PRIORITY_AUDIO).also {
            it.start()
        }
        recordingThread = thread
        handler = Handler(thread.looper)
        audioRecord = AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)

        // If the record never initializes, start returns with the thread and record already
        // created, and stop still releases both.
        if (!awaitInitialized()) {
            return
        }

        applyAudioEffects(debugLiveEntity)

        audioRecord?.let { record ->
            record.startRecording()
            handler?.post {
                readLoop(record)
            }
        }
    }

    fun stop() {
        audioRecord?.let {
            if (it.state == AudioRecord.STATE_INITIALIZED) {
                it.stop()
            }
            it.release()
        }
        audioEffects?.run {
            releaseEchoCanceler()
            releaseNoiseSuppressor()
        }
        audioRecord = null

        recordingThread?.let { thread ->
            recordingThread = null
            if (thread.isAlive) {
                // The quit is posted rather than called so it runs after readLoop, which holds the
                // looper until it sees that recording has stopped.
                handler?.post {
                    thread.quit()
                }
            }
        }
    }

    fun setDataListener(listener: DataListener?) {
        dataListener = listener
    }

    private var dataListener: DataListener? = null

    /**
     * Checks up to maxTries + 1 times, with a wait after each check; e.g. maxTries 2 checks at i =
     * 0, 1 and 2 and returns false after the third wait.
     */
    fun awaitInitialized(): Boolean {
        var i = 0
        val maxTries = AudioConfig.maxAttempts()
        if (maxTries < 0) {
            return false
        }
        while (true) {
            if (isInitialized()) {
                return true
            }
            AudioInitWaiter.waitOnce()
            if (i == maxTries) {
                return false
            }
            i++
        }
    }

    fun applyAudioEffects(entity: DebugLiveEntity) {
        if (entity.isEnabledLiveEchoCanceler || entity.isEnabledLiveNoiseSuppression) {
            audioRecord?.also { record ->
                audioEffects = AudioEffects(audioSessionId = record.audioSessionId).also { effects ->
                    if (entity.isEnabledLiveEchoCanceler) {
                        effects.enableEchoCanceler()
                    }
                    if (entity.isEnabledLiveNoiseSuppression) {
                        effects.enableNoiseSuppressor()
                    }
                }
            }
        }
    }

    private fun quitThread() {
        recordingThread?.quit()
        recordingThread = null
    }

    private fun readLoop(record: AudioRecord) {
        val buffer = ByteArray(LOOP_BUFFER_SIZE)
        while (true) {
            // The read comes before the state check, so data read after stop is dropped rather
            // than delivered.
            val size = record.read(buffer, 0, LOOP_BUFFER_SIZE)
            if (!isRecording()) {
                break
            }

            if (size <= 0) break

            // The same buffer is refilled on every pass, so only its first size bytes are valid
            // and a listener must copy what it keeps.
            dataListener?.onData(buffer, size)
        }
    }

    companion object {
        private const val SAMPLE_RATE = 44100
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        private const val LOOP_BUFFER_SIZE = 2048
    }

    interface DataListener {
        fun onData(buffer: ByteArray, size: Int)
    }
}
