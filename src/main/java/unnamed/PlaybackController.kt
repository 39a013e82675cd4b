/*
 * Implements PlaybackControl by forwarding calls to one AudioPlayer and to an optional decoding
 * task. The player is built from the constructor's credentials, model list, mic volume and debug
 * data. The constructor attaches the listener and applies the latency before any other call can
 * reach the player. Pause, resume and mute are ignored until the player is prepared. Decoding runs
 * as a separate AudioDecoder, and destroy detaches the listener, destroys the player and stops
 * that decoder if it is still running.
 */
package unnamed

import com.lorrevik.android.model.MicVolumeData
import com.lorrevik.android.model.live.DebugLiveEntity

internal class PlaybackController constructor(
        username: String,
        password: String,
        modelList: List<String>,
        private val listener: PlayerListener,
        latency: Int,
        micVolumeData: MicVolumeData,
        debugLiveEntity: DebugLiveEntity
) : PlaybackControl {
    /**
     * Holds the most recently started decoder. isTaskRunning, stopDecoding and destroy act only on
     * this one.
     */
    private var task: CancellableTask? = null
    private val player: AudioPlayer = AudioPlayer(
            username,
            password,
            modelList,
            micVolumeData,
            debugLiveEntity)

    override val isReady: Boolean
        get() = player.isPrepared && player.isReadyToPlay

    override val muted: Boolean
        get() = player.isMuted

    override fun mute() {
        if (player.isPrepared) {
            player.mute()
        }
    }

    override val isSeekable: Boolean
        get() = player.isSeekable

    override fun setVolume(volume: Double) {
        player.setVolume(volume)
    }

    override val isTaskRunning: Boolean
        get() = task?.isRunning ?: false

    override var position: Double
        get() = player.position
        set(position) {
            player.position = position
        }

    /**
     * Runs after player is constructed, because property initializers and init blocks execute in
     * declaration order.
     */
    init {
        player.setListener(listener)
        setLatency(latency)
    }

    override fun pause() {
        if (player.isPrepared) {
            player.pause()
        }
    }

    override fun start() {
        player.start()
    }

    override fun stopPlayer() {
        player.stop()
    }

    /**
     * Loading a url also starts playback at once.
     */
    override fun loadUrl(url: String) {
        player.loadUrl(url)
        player.startPlayback()
    }

    override fun startDecoding(inputPath: String, outputPath: String, decoderInterface: AudioDecoder.DecoderListener) {
        val decoder = AudioDecoder(inputPath, outputPath, decoderInterface)
        decoder.start()
        // The decoder is stored only after start() returns, so isTaskRunning reports on it from
        // then on.
        task = decoder
    }

    override fun resume() {
        if (player.isPrepared) {
            player.resume()
        }
    }

    override fun setMicVolume(micVolumeData: MicVolumeData) {
        player.setMicVolume(micVolumeData)
    }

    override fun reset() {
        player.reset()
    }

    override fun openFile(filePath: String) {
        player.openFile(filePath)
    }

    override fun getBufferSize(): Int {
        return player.bufferSize
    }

    override fun release() {
        player.release()
    }

    override fun getLatency(): Int {
        return player.latency
    }

    override fun isPrepared(): Boolean {
        return player.isPrepared
    }

    override fun stopDecoding() {
        task?.stop()
    }

    fun setLatency(latency: Int) {
        player.setLatency(latency)
    }

    override fun destroy() {
        // The listener is detached before destroy, so it is no longer registered while the player
        // shuts down.
        player.setListener(null)
        player.destroy()
        // The decoder is stopped only if it is still running. The task reference is not cleared
        // afterwards.
        if (task != null && task!!.isRunning) {
            task!!.stop()
        }
    }
}
