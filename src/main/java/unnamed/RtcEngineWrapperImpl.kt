package unnamed

import android.content.Context

/**
 * Stand-in for the RTC voice engine, which is a device and server service that can't be had here
 * (README: stand-ins). It keeps the state that the room screens set and read, so mute and the
 * volume controls behave, but carries no audio.
 */
class RtcEngineWrapperImpl(@Suppress("unused") private val context: Context) : RtcEngineWrapper {
    private var muted = false
    private var soundVolume = MAX_VOLUME
    private var micVolume = MAX_VOLUME

    override fun isMuted(): Boolean = muted

    override fun mute() {
        muted = true
    }

    override fun unmute() {
        muted = false
    }

    override fun getSoundVolume(): Int = soundVolume

    override fun setSoundVolume(volume: Int) {
        soundVolume = volume.coerceIn(0, MAX_VOLUME)
    }

    override fun getMicVolume(): Int = micVolume

    override fun setMicVolume(volume: Int) {
        micVolume = volume.coerceIn(0, MAX_VOLUME)
    }

    companion object {
        private const val MAX_VOLUME = 100
    }
}
