package unnamed

import android.Manifest

/**
 * The permissions the party channel list asks for: the microphone, and from Android 12 the
 * Bluetooth connection with it.
 */
object ChannelListPermissions {

    @JvmStatic
    fun permissions(): Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)

    @JvmStatic
    fun getRequiredPermissions(): Array<String> =
        arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
}
