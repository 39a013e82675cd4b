package unnamed

import android.content.res.AssetManager
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.NoiseSuppressor
import com.lorrevik.android.EffectBankJNI

/**
 * The audio effects of a recording. The shared [INSTANCE] drives the effect bank (libEffectBank
 * through EffectBankJNI): the effect chain applied to the take, its pre-delay and the sound-detail
 * (pre-effect) module. An instance made for an AudioRecord session puts the platform's echo
 * canceler and noise suppressor on that session (live rooms).
 */
class AudioEffects(private val audioSessionId: Int = 0) {

    private var echoCanceler: AcousticEchoCanceler? = null
    private var noiseSuppressor: NoiseSuppressor? = null

    fun enableEchoCanceler() {
        if (AcousticEchoCanceler.isAvailable()) {
            echoCanceler = AcousticEchoCanceler.create(audioSessionId)?.apply { enabled = true }
        }
    }

    fun releaseEchoCanceler() {
        echoCanceler?.release()
        echoCanceler = null
    }

    fun enableNoiseSuppressor() {
        if (NoiseSuppressor.isAvailable()) {
            noiseSuppressor = NoiseSuppressor.create(audioSessionId)?.apply { enabled = true }
        }
    }

    fun releaseNoiseSuppressor() {
        noiseSuppressor?.release()
        noiseSuppressor = null
    }

    /** Loads the effect bank and hands it its assets; done when a recording session is created. */
    fun initialize(assetManager: AssetManager) {
        loadLibrary()
        EffectBankJNI.initialize(assetManager)
    }

    /** Starts the effect chain of a new or restored session from a clean state. */
    fun createEffects() {
        loadLibrary()
        EffectBankJNI.resetAllEffects()
    }

    fun uninitialize() {
        EffectBankJNI.uninitialize()
    }

    fun selectEffects(effectIds: IntArray) = EffectBankJNI.selectEffects(effectIds)

    fun resetAllEffects() = EffectBankJNI.resetAllEffects()

    fun getPreDelaySample(effectIndex: Int): Int = EffectBankJNI.getPreDelaySample(effectIndex)

    fun process(pcm: ByteArray, sampleNum: Int) = EffectBankJNI.process(pcm, sampleNum)

    fun sounddetailProcessMulti(pcm: ByteArray, offset: Int, size: Int, channelCount: Int, outChannelCount: Int) =
        EffectBankJNI.sounddetailProcessMulti(pcm, offset, size, channelCount, outChannelCount)

    fun sounddetailEventloop() = EffectBankJNI.sounddetailEventloop()

    fun sounddetailResume() = EffectBankJNI.sounddetailResume()

    fun sounddetailSuspend() = EffectBankJNI.sounddetailSuspend()

    fun sounddetailSetBlockSize(value: Int) = EffectBankJNI.sounddetailSetBlockSize(value)

    companion object {
        @JvmField
        val INSTANCE = AudioEffects()

        private var libraryLoaded = false

        @Synchronized
        private fun loadLibrary() {
            if (!libraryLoaded) {
                EffectBankJNI.loadNativeLibrary()
                libraryLoaded = true
            }
        }
    }
}
