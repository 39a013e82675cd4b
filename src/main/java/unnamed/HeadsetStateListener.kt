package unnamed

/**
 * Told when a wired headset is plugged or unplugged and when a Bluetooth headset connects or
 * disconnects.
 */
interface HeadsetStateListener {
    fun onHeadsetPlugged()

    fun onHeadsetUnplugged()

    fun onBluetoothHeadsetConnected()

    fun onBluetoothHeadsetDisconnected()
}
