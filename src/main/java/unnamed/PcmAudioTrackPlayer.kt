/*
 * Plays 16-bit mono PCM at 44100 Hz through an AudioTrack. startPlayback releases any previous
 * track, builds a new one, waits for it to initialize, writes a short block of silence and starts
 * playback. writeBytes and writeShorts push data only while the track is playing, and stopPlayback
 * stops, flushes and releases it.
 */
package unnamed

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Build

class PcmAudioTrackPlayer {

    /**
     * Five times the platform minimum for this format. For example, a minimum of 3528 bytes gives
     * 17640.
     */
    @JvmField
    val bufferSize = 5 * AudioTrack.getMinBufferSize(
        44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT
    )

    fun getBufferSize(): Int {
        return bufferSize
    }

    @JvmField
    var audioTrack: AudioTrack? = null

    fun isTrackReady(): Boolean {
        return audioTrack?.state == AudioTrack.STATE_INITIALIZED
    }

    fun isPlaying(): Boolean {
        return audioTrack?.playState == AudioTrack.PLAYSTATE_PLAYING
    }

    fun startPlayback() {
        stopPlayback()
        // From API 23 the Builder is used; older versions use the legacy constructor in
        // MODE_STREAM. Both set the same format and buffer size.
        audioTrack = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioTrack.Builder()
                .setAudioAttributes(AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build())
                .setAudioFormat(AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setSampleRate(44100)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .build())
                .setBufferSizeInBytes(bufferSize)
                .build()
        } else {
            AudioTrack(
                AudioManager.STREAM_MUSIC,
                44100,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                bufferSize,
                AudioTrack.MODE_STREAM
            )
        }.apply {
            playbackHeadPosition = 0
        }

        // If the track never initializes, it stays assigned but is neither written to nor played.
        if (waitUntilReady().not()) {
            return
        }

        audioTrack?.run {
            val bytes = ByteArray(size = 2048)
            // Writes 2002 zero bytes starting at index 46, which ends exactly at the 2048-byte end
            // of the array. Zero samples are silence in 16-bit PCM.
            write(bytes, 46, 2002)
            play()
        }
    }

    fun stopPlayback() {
        // An initialized track is stopped and flushed. Every track is then released and cleared.
        audioTrack?.run {
            if (state == AudioTrack.STATE_INITIALIZED) {
                stop()
                flush()
            }
            release()
        }
        audioTrack = null
    }

    // Waits for the track to initialize, giving up after the configured number of attempts
    fun waitUntilReady(): Boolean {
        // A negative limit gives up at once. Otherwise the limit is checked after each wait, so
        // maxTries = 3 allows four waits, at attempts 0 to 3, before returning false, and maxTries
        // = 0 allows one.
        val maxTries = AudioConfig.maxAttempts()
        if (maxTries < 0) {
            return false
        }
        var attempt = 0
        while (!isTrackReady()) {
            AudioInitWaiter.waitOnce()
            if (attempt == maxTries) {
                return false
            }
            attempt++
        }
        return true
    }

    fun writeBytes(buffer: ByteArray) {
        // Data written while the track is not playing is dropped, not queued.
        if (isPlaying().not()) {
            return
        }
        audioTrack?.write(buffer, 0, buffer.size)
    }

    fun writeShorts(buffer: ShortArray, offset: Int, size: Int) {
        if (isPlaying().not()) {
            return
        }
        audioTrack?.write(buffer, offset, size)
    }
}
