/*
 * A pair of callbacks for when a Bluetooth headset service connects or disconnects.
 */
package unnamed

import android.bluetooth.BluetoothHeadset

interface BluetoothHeadsetListener {

    fun onBluetoothServiceConnected(bluetoothHeadset: BluetoothHeadset)

    fun onBluetoothServiceDisconnected()
}
