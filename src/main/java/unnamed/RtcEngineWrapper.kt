package unnamed

/**
 * The live room's voice engine as the room screens see it: microphone mute and the playback and
 * microphone volumes (0..100).
 */
interface RtcEngineWrapper {
    fun isMuted(): Boolean
    fun mute()
    fun unmute()
    fun getSoundVolume(): Int
    fun setSoundVolume(volume: Int)
    fun getMicVolume(): Int
    fun setMicVolume(volume: Int)
}
