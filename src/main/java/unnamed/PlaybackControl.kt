package unnamed

import android.os.Handler
import android.os.Looper
import com.lorrevik.android.model.MicVolumeData
import com.lorrevik.android.model.live.DebugLiveEntity
import java.io.File

/**
 * Stand-in for the party's RTMP publisher (README: stand-ins): the RTMP server and the device's
 * live audio path can't be had here. It keeps the publisher's state as the party screen drives
 * it: publishing to a URL, microphone and background-music monitoring, the background music that
 * is decoded to PCM and mixed in (its position advances with time while it plays, and its end is
 * reported), and the microphone volume. It sends no audio.
 */
class PlaybackControl private constructor(private val listener: PublisherListener) {

    private val handler = Handler(Looper.getMainLooper())

    private var username = ""
    private var password = ""
    private var latency = 0
    private var debugLiveEntity = DebugLiveEntity()
    private var micVolume = 1.0
    private var recVolume = 1.0
    private var bgmVolume = 1.0
    private var brokenVideoEncoderModel = ""

    private var publishUrl: String? = null
    private var monitoring = false
    private var monitoringRec = false
    private var decoder: AudioDecoder? = null

    private var bgmFilePath: String? = null
    private var bgmDurationMs = 0
    private var bgmPositionMs = 0
    private var bgmStartedAt = 0L
    private var bgmPlaying = false

    private val bgmEnd = Runnable {
        bgmPositionMs = bgmDurationMs
        bgmPlaying = false
        listener.onBgmFinished()
    }

    fun isPublishing(): Boolean = publishUrl != null

    /** The connection's outcome is reported after the call returns, as a server's would be. */
    fun startPublish(rtmpUrl: String) {
        if (rtmpUrl.isEmpty()) {
            handler.post { listener.onPublishStartFailed() }
            return
        }
        publishUrl = rtmpUrl
        handler.post { if (publishUrl != null) listener.onPublishStarted() }
    }

    fun stopPublish() {
        publishUrl = null
        handler.post { listener.onPublishStopped() }
    }

    fun setMicVolume(micVolumeData: MicVolumeData) {
        micVolume = micVolumeData.micVolume
    }

    /** The fader's share of the microphone in the mix. */
    fun setRecVolume(volume: Double) {
        recVolume = volume
    }

    /** The fader's share of the background music in the mix. */
    fun setBgmVolume(volume: Double) {
        bgmVolume = volume
    }

    fun startMonitor() {
        monitoring = true
    }

    fun stopMonitor() {
        monitoring = false
    }

    fun isMonitoringBgm(): Boolean = monitoring

    fun isMonitoringRec(): Boolean = monitoringRec

    fun startMonitoringRec() {
        monitoringRec = true
    }

    fun stopMonitoringRec() {
        monitoringRec = false
    }

    /** Decodes the downloaded sound to PCM; the listener gets the output path. */
    fun decodeBgm(inputPath: String, outputPath: String, decoderListener: AudioDecoder.DecoderListener) {
        decoder?.stop()
        decoder = AudioDecoder(inputPath, outputPath, decoderListener).also { it.start() }
    }

    fun isDecodingBgm(): Boolean = decoder?.isDecoding == true

    fun cancelDecodeBgm() {
        decoder?.stop()
    }

    fun setBgmFilePath(path: String) {
        pauseBgm()
        bgmFilePath = path
        // 16-bit mono PCM at 44.1 kHz, as DecodeTask writes it (of a stereo track, its left channel).
        bgmDurationMs = (File(path).length() * 1000 / (PCM_SAMPLE_RATE * PCM_FRAME_BYTES)).toInt()
        bgmPositionMs = 0
    }

    fun startMix() {
        if (bgmFilePath == null || bgmPlaying) return
        bgmPlaying = true
        bgmStartedAt = System.currentTimeMillis() - bgmPositionMs
        handler.postDelayed(bgmEnd, (bgmDurationMs - bgmPositionMs).toLong().coerceAtLeast(0))
    }

    fun pauseBgm() {
        if (!bgmPlaying) return
        bgmPositionMs = getBgmCurrentPosition()
        bgmPlaying = false
        handler.removeCallbacks(bgmEnd)
    }

    fun stopMix() {
        pauseBgm()
        bgmPositionMs = 0
    }

    fun isBgmPlaying(): Boolean = bgmPlaying

    fun getBgmDuration(): Int = bgmDurationMs

    fun getBgmCurrentPosition(): Int =
        if (bgmPlaying) (System.currentTimeMillis() - bgmStartedAt).toInt().coerceAtMost(bgmDurationMs) else bgmPositionMs

    /** The level of the mixed sound in dB: silence when nothing is heard. */
    fun getAudioLevel(): Double = if (bgmPlaying && bgmVolume > 0) 20 * Math.log10(bgmVolume) else Double.NEGATIVE_INFINITY

    fun destroy() {
        cancelDecodeBgm()
        stopMix()
        monitoring = false
        monitoringRec = false
        publishUrl = null
        handler.removeCallbacksAndMessages(null)
    }

    class Builder(private val listener: PublisherListener) {
        private val publisher = PlaybackControl(listener)

        fun setCredentials(username: String, password: String) = apply {
            publisher.username = username
            publisher.password = password
        }

        fun setLatency(latency: Int) = apply { publisher.latency = latency }

        fun setDebugLiveEntity(debugLiveEntity: DebugLiveEntity) = apply { publisher.debugLiveEntity = debugLiveEntity }

        fun setMicVolumeData(micVolumeData: MicVolumeData) = apply { publisher.micVolume = micVolumeData.micVolume }

        fun setBrokenVideoEncoderModel(model: String) = apply { publisher.brokenVideoEncoderModel = model }

        fun build(): PlaybackControl = publisher
    }

    companion object {
        private const val PCM_SAMPLE_RATE = 44100L
        private const val PCM_FRAME_BYTES = 2L
    }
}
